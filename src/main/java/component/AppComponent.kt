/*
 * Holds the nine parts of a service. Its two static checks throw IllegalStateException for a null
 * component and differ only in their message.
 */
package component

import android.content.Context
import clock.Clock
import config.Config

/** The parts of a service; each is checked before it is handed out. */
class AppComponent(
    val context: Context,
    val clock: Clock,
    val config: Config,
    val clientComponent: ClientComponent,
    val releasable: Releasable,
    val sessionStore: SessionStore,
    val settingsStore: SettingsStore,
    val schemaInfo: SchemaInfo,
    val healthCheck: HealthCheck,
) {
    companion object {
        @JvmStatic
        fun ensureInitialized(component: Any?) {
            if (component == null) throw IllegalStateException("Component not created")
        }

        @JvmStatic
        fun ensureReady(component: Any?) {
            if (component == null) throw IllegalStateException("Component not initialized")
        }
    }
}
