package app.security

import java.util.concurrent.atomic.AtomicBoolean
import java.util.logging.Logger

/** Whether only FIPS-validated crypto may be used. */
object ProviderState {
    @JvmField
    val fipsEnabled = AtomicBoolean(false)
    @JvmField
    val logger: Logger = Logger.getLogger(ProviderState::class.java.name)
}
