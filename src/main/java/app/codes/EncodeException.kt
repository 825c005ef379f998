/*
 * EncodeException and ProcessingException are one type, so catching either catches both.
 */
package app.codes

typealias EncodeException = ProcessingException
