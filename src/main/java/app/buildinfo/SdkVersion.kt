/*
 * Reads the platform SDK level by reflection on android.os.Build.VERSION, yielding null when the
 * lookup fails or the value isn't positive.
 */
package app.buildinfo

internal class SdkVersion {

    companion object {
        val instance = SdkVersion()

        @Suppress("unused") @JvmField
        val sdkInt = try {
            Class.forName("android.os.Build\$VERSION").getField("SDK_INT").get(null) as? Int
        } catch (t: Throwable) {
            null
        }.takeIf { it != null && it > 0 }
    }
}
