/*
 * Maps kind to a call of koin.c with a matching class: 0 NotificationBean, 1 and 2
 * PaywallScreenState, 3 CameraPermissionManager, 4 SyncBean, any other kind
 * SubscribeDialogFactory. invoke returns whatever that call gives back.
 */
package app.tordevel

import camera.CameraPermissionManager
import app.notifications.NotificationBean
import app.ui.dialog.SubscribeDialogFactory
import app.ui.dialog.SyncBean
import app.ui.state.PaywallScreenState

class KoinDependencyProvider(
    val koin: hc.a_2,
    val kind: Int,
) : () -> Any? {

    override fun invoke(): Any? {
        return when (kind) {
            0 -> koin.c(null, NotificationBean::class, null)
            1 -> koin.c(null, PaywallScreenState::class, null)
            2 -> koin.c(null, PaywallScreenState::class, null)
            3 -> koin.c(null, CameraPermissionManager::class, null)
            4 -> koin.c(null, SyncBean::class, null)
            else -> koin.c(null, SubscribeDialogFactory::class, null)
        }
    }
}
