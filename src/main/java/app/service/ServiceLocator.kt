package app.service

import android.content.Context
import com.onesignal.common.services.IServiceProvider
import com.onesignal.internal.OneSignalImp

object ServiceLocator {
    /**
     * Created on first access of provider or services, not when the object loads.
     */
    val providerLazy: Lazy<OneSignalImp> = lazy {
        OneSignalImp()
    }
    private val provider by providerLazy

    val services: IServiceProvider
        get() = provider as IServiceProvider

    /**
     * Initializes the SDK with the given [Context] and no app id.
     *
     * @param context The [Context] used to initialize the services.
     */
    fun initialize(context: Context): Boolean {
        // Passes null as the app id.
        return provider.initWithContext(context, null)
    }
}
