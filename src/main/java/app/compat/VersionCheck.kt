/*
 * Reports whether the device runs API 33 or later, also accepting an API 32 preview build whose
 * codename sorts at or after Tiramisu; loading the object first queries extension versions when
 * the API level is 30 or more.
 */
package app.compat

import android.os.Build
import java.util.Locale

object VersionCheck {
    init {
        val sdkInt = Build.VERSION.SDK_INT
        val extensions = ExtensionVersions
        if (sdkInt >= 30) {
            extensions.versionOf(30)
        }
        if (sdkInt >= 30) {
            extensions.versionOf(31)
        }
        if (sdkInt >= 30) {
            extensions.versionOf(33)
        }
        if (sdkInt >= 30) {
            extensions.versionOf(1000000)
        }
    }

    fun isAtLeastTiramisu(): Boolean {
        val sdkInt = Build.VERSION.SDK_INT
        if (sdkInt < 33) {
            if (sdkInt >= 32) {
                val codename = Build.VERSION.CODENAME
                // Preview builds report the upcoming release's codename instead of "REL"
                if ("REL" != codename) {
                    // Compares case-insensitively in string order, so "UpsideDownCake" passes
                    // because U sorts after T, while "Sv2" fails.
                    if (codename.uppercase(Locale.ROOT) >= "Tiramisu".uppercase(Locale.ROOT)) {
                        return true
                    }
                }
            }
            return false
        }
        return true
    }
}
