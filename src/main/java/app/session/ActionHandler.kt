/*
 * Turns values from upstream flows into side effects or downstream emissions, with primary and
 * secondary reinterpreted per variant as downstream collectors, a billing client, an auth
 * repository, the main activity or a navigation controller. FlowWrapper wraps its own collector in
 * variants 0 and 2. A variant paired with the wrong argument types fails with ClassCastException
 * at the casts. Auth success writes the token and JWT claims to shared preferences before emitting
 * success.
 */
package app.session

import android.util.Base64
import android.util.Log
import android.widget.Toast
import androidx.core.content.edit
import androidx.datastore.preferences.core.Preferences
import androidx.navigation.NavHostController
import auth.AuthRepository
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.google.gson.Gson
import com.melvario.cyvato.data.network.auth.AuthResponse
import com.melvario.cyvato.data.utils.Jwt
import com.melvario.cyvato.presentation.MainActivity
import com.melvario.cyvato.presentation.screens.paywall.navigation.PaywallEntryPoint
import kotlinx.coroutines.flow.FlowCollector
import result.ApiResult
import result.Failure
import result.Success
import settings.SettingsEvent
import token.PrefsTokenStore
import util.openUrl

/**
 * Collector shared by several flows; [variant] selects which values it handles:
 * 0 stored session preferences, 1 purchases to acknowledge, 2 auth results, else settings events.
 */
class ActionHandler(
    private val variant: Int,
    private val primary: Any?,
    private val secondary: Any?,
) : FlowCollector<Any?> {

    /**
     * Every call casts value and both constructor arguments again, so nothing is cached between
     * emissions.
     */
    override suspend fun emit(value: Any?) {
        when (variant) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val downstream = primary as FlowCollector<SessionData>
                val preferences = value as Preferences
                // When session_id is absent, the preferences lookup yields null, and that null is
                // still emitted inside SessionData.
                downstream.emit(SessionData(preferences[SessionKeys.sessionId]))
            }
            1 -> {
                @Suppress("UNCHECKED_CAST")
                val purchases = value as List<Purchase>
                val billingClient = secondary as BillingClient
                // Already acknowledged purchases are skipped, and each remaining one gets one
                // acknowledgement request; the listener is empty, so outcomes are not observed
                // here.
                purchases.filter { !it.isAcknowledged }.forEach { purchase ->
                    val params = AcknowledgePurchaseParams.newBuilder()
                        .setPurchaseToken(purchase.purchaseToken)
                        .build()
                    billingClient.acknowledgePurchase(params) { }
                }
            }
            2 -> {
                @Suppress("UNCHECKED_CAST")
                val downstream = primary as FlowCollector<Result<Unit>>
                val result = when (val response = value as ApiResult) {
                    is Failure -> {
                        val message = response.details
                        // A blank details string falls back to a fixed message, so the failure
                        // always carries some text.
                        Result.failure<Unit>(Exception(if (message.isBlank()) "User creation failed." else message))
                    }
                    is Success -> {
                        val repository = secondary as AuthRepository
                        (repository.tokenStore as PrefsTokenStore).prefs.edit {
                            putString("cr_access_token", (response.value as AuthResponse).authToken)
                            apply()
                        }
                        // The JWT payload is the second dot-separated part, URL-safe Base64 encoded.
                        val parts = Regex("\\.").split((response.value as AuthResponse).authToken).toTypedArray()
                        // For header.payload.signature the split gives three parts and index 1 is
                        // decoded; a token without a dot yields one part, and parts[1] throws.
                        val body = Base64.decode(parts[1], Base64.URL_SAFE)
                        Log.d("JWT_DECODED", "Body: " + String(body, Charsets.UTF_8))
                        // Gson maps the payload JSON onto Jwt, whose exp and sub fields are stored
                        // below.
                        val jwt = Gson().fromJson(
                            String(Base64.decode(parts[1], Base64.URL_SAFE), Charsets.UTF_8),
                            Jwt::class.java
                        )
                        val tokenStore = repository.tokenStore as PrefsTokenStore
                        // Expiry, user id and the logged-in flag go in three separate edits, each
                        // applied by the edit helper rather than as one transaction.
                        tokenStore.prefs.edit {
                            putString("cr_expires_in", jwt.exp)
                        }
                        tokenStore.prefs.edit {
                            putString("cr_user_id", jwt.sub)
                        }
                        tokenStore.prefs.edit {
                            putBoolean("cr_logged_in_user", true)
                        }
                        Result.success(Unit)
                    }
                }
                // Both branches meet here, so one Result is emitted per ApiResult unless the
                // success branch throws first.
                downstream.emit(result)
            }
            else -> {
                // Here primary is the activity; secondary is cast to a navigation controller only
                // for the paywall event.
                val activity = primary as MainActivity
                // Events that hand off outside the app set resumeGuard's leaving flag to true,
                // while in-app navigation passes false.
                when (value as SettingsEvent) {
                    SettingsEvent.OpenAccount -> {
                        activity.accountLauncher.start(activity) { }
                        activity.viewModel.resumeGuard.setLeavingApp(false)
                    }
                    SettingsEvent.ExternalAction -> {
                        activity.viewModel.resumeGuard.setLeavingApp(true)
                    }
                    SettingsEvent.OpenPaywall -> {
                        activity.viewModel.resumeGuard.setLeavingApp(false)
                        // The paywall route is resolved for the settings entry point and navigated
                        // to, and then the drawer is closed.
                        val route = activity.paywallRouter.routeFor(PaywallEntryPoint.SETTINGS_SCREEN)
                        (secondary as NavHostController).navigate(route)
                        activity.drawerController.drawerLayout.closeDrawers()
                    }
                    SettingsEvent.OpenPrivacyPolicy -> {
                        activity.viewModel.resumeGuard.setLeavingApp(true)
                        openUrl(activity, "https://sites.google.com/view/exampleprivacy/")
                    }
                    SettingsEvent.RateApp -> {
                        activity.viewModel.resumeGuard.setLeavingApp(true)
                        openUrl(activity, "https://play.google.com/store/apps/details?id=com.example.app")
                    }
                    SettingsEvent.OpenTermsOfUse -> {
                        activity.viewModel.resumeGuard.setLeavingApp(true)
                        openUrl(activity, "https://sites.google.com/view/exampletermsofuse")
                    }
                    is SettingsEvent.ShowError -> {
                        // Every ShowError shows the same short toast from a fixed string resource;
                        // the event's content is not read.
                        Toast.makeText(activity, 2132017186, Toast.LENGTH_SHORT).show()
                    }
                    else -> Unit
                }
            }
        }
    }
}
