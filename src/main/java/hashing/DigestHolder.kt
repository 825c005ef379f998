/*
 * Keeps a MessageDigest in a field that Java code reads directly.
 */
package hashing

import java.security.MessageDigest

class DigestHolder(@JvmField val digest: MessageDigest)
