/*
 * Collects app-wide helpers: a hash of the package signatures, a scale factor for fitting one size
 * into another, and log wrappers filtered by the mutable logLevel. Each logging method checks
 * isLoggable before calling android.util.Log, so raising logLevel silences lower levels
 * everywhere.
 */
package app.util2

import android.content.Context
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.util.Base64
import android.util.Log
import app.enums.EnumOrdinals
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

object AppUtils {

    /**
     * Threshold compared with Log priorities; with the default WARN, warn and error print while
     * debug and verbose do not.
     */
    var logLevel = Log.WARN

    fun getSignatureHash(ctx: Context): String {
        val signatures: Array<Signature> = try {
            ctx.packageManager
                .getPackageInfo(ctx.packageName, PackageManager.GET_SIGNATURES)
                .signatures!!
        } catch (e: PackageManager.NameNotFoundException) {
            // A missing package yields an empty string instead of an exception, and so does an
            // unavailable SHA1 below.
            return ""
        }

        val builder = StringBuilder()

        try {
            val digest = MessageDigest.getInstance("SHA1")
            val count = signatures.size
            for (index in 0 until count) {
                digest.update(signatures[index].toByteArray())
                // digest() resets the MessageDigest, so each signature is hashed separately;
                // Base64.DEFAULT ends each part with a newline, so two signatures give
                // hash1\n:hash2\n once the trailing colon is dropped.
                builder.append(Base64.encodeToString(digest.digest(), Base64.DEFAULT))
                builder.append(":")
            }
            // drop the trailing separator
            if (builder.length > 0) {
                builder.setLength(builder.length - 1)
            }
        } catch (e: NoSuchAlgorithmException) {
            return ""
        }

        return builder.toString()
    }

    /**
     * Ratios of target to source per axis: for a 200x100 source and a 100x100 target they are 0.5
     * and 1.0, so ordinal 0 returns 1.0 and ordinal 1 returns 0.5; a zero source size gives
     * Infinity or NaN.
     */
    fun computeScale(srcWidth: Int, srcHeight: Int, dstWidth: Int, dstHeight: Int, scale: Int): Double {
        val widthRatio = dstWidth.toDouble() / srcWidth
        val heightRatio = dstHeight.toDouble() / srcHeight
        return when (EnumOrdinals.ordinal(scale)) {
            0 -> Math.max(widthRatio, heightRatio)
            1 -> Math.min(widthRatio, heightRatio)
            else -> throw NoWhenBranchMatchedException()
        }
    }

    fun isLoggable(level: Int): Boolean {
        // Lower Log priorities are more verbose, so a level passes when it is at or above
        // logLevel.
        return logLevel <= level
    }

    fun debug(tag: String?, message: String?) {
        if (isLoggable(Log.DEBUG)) {
            Log.d(tag, message.toString())
        }
    }

    fun error(tag: String?, message: String?) {
        if (isLoggable(Log.ERROR)) {
            Log.e(tag, message.toString())
        }
    }

    fun errorWithCause(tag: String?, message: String?, throwable: Throwable?) {
        if (isLoggable(Log.ERROR)) {
            // The message is passed through as is, while the other wrappers turn a null message
            // into the text null.
            Log.e(tag, message, throwable)
        }
    }

    fun verbose(tag: String?, message: String?) {
        if (isLoggable(Log.VERBOSE)) {
            Log.v(tag, message.toString())
        }
    }

    fun warn(tag: String?, message: String?) {
        if (isLoggable(Log.WARN)) {
            Log.w(tag, message.toString())
        }
    }
}
