/*
 * Wraps three SplashFragment actions behind one Function0, and kind picks which one runs. Kind 0
 * sends a retry intent to the view model and kind 1 registers an activity result callback and
 * returns its launcher. Any other kind reads the device's android_id and packs it as Koin
 * parameters.
 */
package app.splash

import android.provider.Settings
import com.melvario.cyvato.presentation.screens.splash.SplashFragment
import app.messaging.SwitchingCallback
import org.koin.core.parameter.parametersOf
import result.ResultHandler

// One class for several fragment callbacks; kind selects which one runs.
class SplashActionLambda(
    private val fragment: SplashFragment,
    private val kind: Int,
) : Function0<Any?> {

    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                fragment.getViewModel().onIntent(SplashIntents.Retry)
                return Unit
            }
            1 -> {
                val successHandler = ResultHandler(0)
                return fragment.registerForActivityResult(
                    successHandler as androidx.activity.result.contract.ActivityResultContract<String, Boolean>,
                ) { SwitchingCallback(11, fragment).n(it) }
            }
            else -> {
                val context = fragment.requireContext()
                val id: String = Settings.Secure.getString(
                    context.contentResolver,
                    "android_id",
                )
                // This single String is what SplashViewModelFactory destructures as deviceId.
                return parametersOf(id)
            }
        }
    }
}
