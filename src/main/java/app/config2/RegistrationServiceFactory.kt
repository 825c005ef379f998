/*
 * Builds the registration object from a service lookup, picking the class by device type. Fire OS
 * devices get h_2 with the app service. Android devices get t_2 when the FCM library is present,
 * or z_2 when it is not. Every other device gets y_2.
 */
package app.config2

import com.onesignal.core.internal.config.x_2
import com.onesignal.notifications.internal.registration.impl.d_2
import com.onesignal.notifications.internal.registration.impl.h_2
import com.onesignal.notifications.internal.registration.impl.t_2
import com.onesignal.notifications.internal.registration.impl.y_2
import com.onesignal.notifications.internal.registration.impl.z_2
import device.DeviceInfo
import deviceimpl.DefaultDeviceInfo
import platform.AppService
import services.ServiceLookup

object RegistrationServiceFactory : (ServiceLookup) -> Any {
    override fun invoke(it: ServiceLookup): Any {
        // The cast throws ClassCastException if the registered DeviceInfo is any other
        // implementation than DefaultDeviceInfo.
        val deviceService = it.getService(DeviceInfo::class.java) as DefaultDeviceInfo
        // Fire OS is checked first, so a device that reports both Fire OS and Android types takes
        // the h_2 branch.
        return if (deviceService.isFireOSDeviceType) {
            h_2(it.getService(AppService::class.java))
        } else if (deviceService.isAndroidDeviceType) {
            if (deviceService.hasFCMLibrary) {
                t_2(
                    it.getService(x_2::class.java),
                    it.getService(AppService::class.java),
                    it.getService(d_2::class.java),
                    deviceService,
                )
            } else {
                z_2()
            }
        } else {
            y_2(deviceService, it.getService(AppService::class.java))
        }
    }
}
