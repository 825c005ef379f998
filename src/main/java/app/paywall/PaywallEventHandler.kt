/*
 * Turns values from the paywall screen's view model flows into work on the screen. For actions it
 * opens the policy links, closes the paywall, records a finished purchase with the SDK and
 * analytics before navigating, and shows notices or dialogs. For states it writes the matching
 * product's price, the title and the button label into the view binding. The handler keeps no
 * state beyond the screen and mode, so one class serves both the event collector and the state
 * collector.
 */
package app.paywall

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import app.ui.binding.ActionDialogBinding
import app.ui.dialog.DebouncedDismissClickListener
import contract.NoPurchasesEvent
import contract.PaywallAction as PaywallNavigationAction
import contract.PaywallUiState
import contract.PurchaseCompleted
import app.util.sendResult as notifyPurchaseCompleted
import app.util.openUrl as openLink
import com.caltalia.sdk.Caltalia
import com.melvario.cyvato.R
import com.melvario.cyvato.presentation.screens.paywall.girlcoronet.PaywallGirlCoronetScreen
import com.melvario.cyvato.presentation.screens.paywall.navigation.PaywallEntryPoint
import kotlinx.coroutines.flow.FlowCollector

/** Mode 0 handles one-off paywall actions, any other mode renders the paywall state. */
class PaywallEventHandler(
    private val screen: PaywallGirlCoronetScreen,
    private val mode: Int
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> {
                // Mode 0 receives the view model's one-off events.
                val action = value
                // Object actions match by equality and event classes by type, and any other value
                // is ignored.
                when (action) {
                    PaywallNavigationAction.OpenPrivacyPolicy -> {
                        screen.openLink("https://plantapp.example/privacy/")
                    }

                    PaywallNavigationAction.OpenTermsOfUse -> {
                        screen.openLink("https://plantapp.example/terms-of-use")
                    }

                    PaywallNavigationAction.DismissPaywall -> {
                        screen.closePaywall()
                    }

                    is PurchaseCompleted -> {
                        // The purchase is reported to Caltalia, the analytics logger and the
                        // AppsFlyer logger before any navigation, so all three see it even if
                        // navigation then fails.
                        Caltalia.trackPurchase(action.purchase, action.queryProductDetailsInfo, action.offerToken)
                        screen.viewModel.analytics.logEvent(
                            "checkout_complete",
                            mapOf(
                                "name" to "paywallGirl_coronet",
                                "placement" to action.placement,
                                "product_name" to action.productName
                            )
                        )
                        screen.viewModel.appsflyer.logEvent("af_purchase", emptyMap())
                        // Splash and goals entry points navigate on with a fixed action id. Entry
                        // points inside the app send the purchase result back and pop the paywall,
                        // and other entry points leave navigation alone.
                        when (screen.args.entryPoint) {
                            PaywallEntryPoint.SPLASH_SCREEN,
                            PaywallEntryPoint.GOALS_SCREEN -> {
                                screen.findNavController().navigate(ActionOnlyNavDirections(2131361851))
                            }

                            PaywallEntryPoint.SETTINGS_SCREEN,
                            PaywallEntryPoint.HOME_SCREEN,
                            PaywallEntryPoint.DISEASE_IDENTIFICATION_SCREEN,
                            PaywallEntryPoint.USER_GARDEN_SCREEN -> {
                                screen.notifyPurchaseCompleted()
                                screen.findNavController().popBackStack()
                            }

                            else -> Unit
                        }
                    }

                    is NoPurchasesEvent -> {
                        // The activity is null once the fragment is detached, and then nothing is
                        // shown.
                        val activity = screen.activity
                        if (activity != null) {
                            A2.i_2.F(2132017632, activity, false)
                        }
                    }

                    PaywallNavigationAction.ShowNonExistentProductDialog -> {
                        val context = screen.activity
                        if (context != null) {
                            val cancel = PaywallCallbackLambda(screen, 0)
                            val binding = ActionDialogBinding.inflate(LayoutInflater.from(context))
                            // With retry hidden and cancelling turned off below, the cancel text
                            // is the only way to leave this dialog.
                            binding.btnTryAgain.visibility = View.GONE
                            val builder = AlertDialog.Builder(context)
                            builder.setView(binding.root)
                            val dialog = builder.create()
                            // Clearing the window background leaves only the inflated layout's own
                            // drawing visible.
                            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                            dialog.setCanceledOnTouchOutside(false)
                            dialog.setCancelable(false)
                            // Cancel runs PaywallCallbackLambda in mode 0, which closes the
                            // paywall.
                            binding.tvCancel.setOnClickListener(DebouncedDismissClickListener(dialog, { cancel() }, 6))
                            dialog.show()
                        }
                    }

                    else -> Unit
                }
            }

            else -> {
                // Every other mode expects a PaywallUiState, and any other value throws here.
                val paywallState = value as PaywallUiState
                // Picks the first product whose trial availability matches the trial toggle: with
                // the toggle on, the first trial product is shown. If none matches, the trial text
                // keeps its old value.
                val selectedProduct = paywallState.products.find { product ->
                    product.isFreeTrialAvailable == paywallState.isFreeTrialEnabled
                }

                selectedProduct?.let { productModel ->
                    val purchaseText = StringBuilder()
                        .append(screen.getString(productModel.periodicity.descriptionResId))
                        .append(", ")
                        .append(productModel.formattedPrice)
                    // The view binding must still exist when a state arrives.
                    screen.binding!!.tvTrialInfo.text = purchaseText
                }

                // The title and the button label both follow the trial toggle.
                val titleResId = when (paywallState.isFreeTrialEnabled) {
                    true -> R.string.paywall_main_title_2
                    false -> R.string.paywall_main_title_1_04
                }

                screen.binding!!.tvPaywallMainTitle.setText(titleResId)

                val buttonTextResId = if (paywallState.isFreeTrialEnabled) R.string.paywall_subscribe_button_not_local_20 else R.string.paywall_subscribe_button_not_local_2
                screen.binding!!.btnContinue.setText(buttonTextResId)
            }
        }
    }
}
