package contract

import app.paywall.ProductModel
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase

/** Paywall screen state: the products offered and the one the user picked. */
data class PaywallUiState(
    val remoteConfigResult: Boolean,
    val products: List<ProductModel> = emptyList(),
    val selectedProductId: String? = null,
    val isLoading: Boolean = true,
    val isFreeTrialEnabled: Boolean = true,
)

/** What the paywall screen reports to its view model. */
sealed interface PaywallIntentBase

enum class PaywallIntent : PaywallIntentBase { ShowNonExistentProductDialog, LaunchPurchase, RestorePurchase, DismissPaywall, VerifyPurchase, OpenPrivacyPolicy, OpenTermsOfUse }

data class SelectProductIntent(val productId: String) : PaywallIntentBase

/** The free-trial switch: picks the offered product with or without a trial. */
data class ChangeTrialUsage(val isEnabled: Boolean) : PaywallIntentBase

/** One-off paywall events. */
enum class PaywallAction { ShowNonExistentProductDialog, LaunchPurchase, DismissPaywall, OpenPrivacyPolicy, OpenTermsOfUse }

/** A restore found no purchase to restore. */
class NoPurchasesEvent

/** A verified purchase, with what the attribution and analytics loggers report about it. */
data class PurchaseCompleted(
    val purchase: Purchase,
    val queryProductDetailsInfo: ProductDetails,
    val placement: String,
    val productName: String,
    val offerToken: String?,
)
