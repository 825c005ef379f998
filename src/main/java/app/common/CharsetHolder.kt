/*
 * Holds UTF-8 as a constant; JvmField exposes it to Java as a static field.
 */
package app.common

object CharsetHolder {
    @JvmField
    val DEFAULT_CHARSET: java.nio.charset.Charset = Charsets.UTF_8
}
