package crashreport

/** A crash report; its text parts are encoded with [charset]. */
open class CrashReport {
    companion object {
        @JvmField
        val charset: java.nio.charset.Charset = Charsets.UTF_8
    }
}
