/*
 * Builds Bundles: a() makes one sized for size entries, and b() stores one value under key with
 * the typed put call that fits it.
 */
package app.compat

import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable

/** Builds Bundles from plain key/value pairs. */
object p_2 {
    @JvmStatic
    fun a(size: Int): Bundle = Bundle(size)

    @JvmStatic
    fun b(bundle: Bundle, key: String, value: Any?) {
        // Order matters: String and Bundle come before CharSequence and Parcelable, which they
        // also are, so each gets its own put call. A value that is both Parcelable and
        // Serializable goes in as Parcelable.
        when (value) {
            // A null value is stored as a null String, so the key still exists.
            null -> bundle.putString(key, null)
            is String -> bundle.putString(key, value)
            is Boolean -> bundle.putBoolean(key, value)
            is Int -> bundle.putInt(key, value)
            is Long -> bundle.putLong(key, value)
            is Double -> bundle.putDouble(key, value)
            is Float -> bundle.putFloat(key, value)
            is CharSequence -> bundle.putCharSequence(key, value)
            is Bundle -> bundle.putBundle(key, value)
            is Parcelable -> bundle.putParcelable(key, value)
            is Serializable -> bundle.putSerializable(key, value)
            else -> throw IllegalArgumentException("Illegal value type ${value.javaClass.canonicalName} for key \"$key\"")
        }
    }
}
