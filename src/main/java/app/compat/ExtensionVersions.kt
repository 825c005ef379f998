package app.compat

import android.os.Build
import android.os.ext.SdkExtensions

/** The SDK extension versions of the device. */
object ExtensionVersions {
    /** The version of extension [extension]; 0 below API 30. */
    fun versionOf(extension: Int): Int = if (Build.VERSION.SDK_INT >= 30) SdkExtensions.getExtensionVersion(extension) else 0
}
