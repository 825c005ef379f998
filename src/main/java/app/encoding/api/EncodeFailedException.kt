/*
 * An unchecked exception that carries only a message, so callers need not declare it.
 */
package app.encoding.api

class EncodeFailedException(message: String) : RuntimeException(message)
