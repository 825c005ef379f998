package deviceimpl

import android.os.Build
import device.DeviceInfo

/** Tells the device type from the manufacturer and the push libraries on the class path. */
class DefaultDeviceInfo : DeviceInfo {
    val hasFCMLibrary: Boolean get() = hasClass("com.google.firebase.messaging.FirebaseMessaging")
    val isFireOSDeviceType: Boolean get() = Build.MANUFACTURER.equals("Amazon", true) && hasClass("com.amazon.device.messaging.ADM")
    val isAndroidDeviceType: Boolean
        get() = !isFireOSDeviceType && (hasFCMLibrary || !hasClass("com.huawei.hms.push.HmsMessaging"))

    private fun hasClass(name: String) = try {
        Class.forName(name)
        true
    } catch (e: ClassNotFoundException) {
        false
    }
}
