/*
 * Backs a paywall screen: every analytics event carries a placement label derived from where the
 * paywall was opened, screen data lives in one state flow, and intents become one-shot actions
 * through emit. Creating the view model logs the impression, starts product loading and subscribes
 * to billing purchase updates. Each update batch is checked against active subscriptions before a
 * PurchaseCompleted event is emitted. Purchases start from launchPurchase using the selected
 * product's market details, while restore queries existing subscriptions and reports the first one
 * to Caltalia and analytics.
 */
package app.paywall

import app.analytics.AnalyticsLoggers
import app.analytics.AppsFlyerAnalyticsLogger
import app.analytics.FirebaseAnalyticsLogger
import android.app.Activity
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import billing.BillingRepository
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.caltalia.sdk.Caltalia
import com.melvario.cyvato.billing.exception.BillingQueryProductDetailsException
import com.melvario.cyvato.presentation.screens.paywall.navigation.PaywallEntryPoint
import contract.ChangeTrialUsage
import contract.NoPurchasesEvent
import contract.PaywallAction
import contract.PaywallIntent
import contract.PaywallIntentBase
import contract.PaywallUiState
import contract.PurchaseCompleted
import contract.SelectProductIntent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.remoteconfig.RemoteConfigLoader

class PaywallViewModel(
    paywallEntryPoint: PaywallEntryPoint,

    val billing: BillingRepository,
    val remoteConfig: RemoteConfigLoader,
    val analytics: AnalyticsLoggers,
    val appsflyer: AppsFlyerAnalyticsLogger,
    val firebaseAnalyticsEventLogger: FirebaseAnalyticsLogger
) : BaseViewModel() {

    /**
     * The label is fixed at construction and both home and garden screens share one value; as a
     * when expression it must stay exhaustive, so a new entry point will not compile until it is
     * mapped here.
     */
    val placement = when (paywallEntryPoint) {
        PaywallEntryPoint.HOME_SCREEN,
        PaywallEntryPoint.USER_GARDEN_SCREEN -> "Identification Limit"

        PaywallEntryPoint.DISEASE_IDENTIFICATION_SCREEN -> "Diagnose Limit"
        PaywallEntryPoint.SPLASH_SCREEN -> "On Launch"
        PaywallEntryPoint.GOALS_SCREEN -> "Onboarding"
        PaywallEntryPoint.SETTINGS_SCREEN -> "Banner in settings"
    }

    /**
     * The screen reads state, a read-only view of this flow; only this class writes uiState.
     */
    val uiState = MutableStateFlow(PaywallUiState(remoteConfigResult = false))
    val state: StateFlow<PaywallUiState> get() = uiState

    /**
     * In verifyPurchase the reason is the simple class name of the caught exception, for example
     * "NoSuchElementException".
     */
    fun reportBillingIssue(reason: String) {
        analytics.logEvent(
            "billing_issue",
            mapOf(
                "issue" to reason,
                "placement" to placement
            )
        )
    }

    init {
        analytics.logEvent(
            "paywall_shown",
            mapOf(
                "name" to "paywallGirl_coronet",
                "placement" to placement
            )
        )
        viewModelScope.launch { observePurchases() }
        viewModelScope.launch(block = PaywallProductLoader(this))
        // Collection runs on IO, but each batch is verified in its own coroutine on
        // viewModelScope, so a slow verification does not hold up the collector and batches can be
        // verified concurrently.
        viewModelScope.launch(Dispatchers.IO) {
            // Each purchase update reported by the billing client gets verified
            billing.purchaseListener.purchaseUpdates.collect { purchases ->
                viewModelScope.launch { verifyPurchase(purchases) }
            }
        }
        billing.purchaseListener.placement = placement
    }

    fun dispatch(intent: PaywallIntentBase) = handleIntent(intent)

    /** Hands each new product list to the screen, with the callback that selects one of them. */
    suspend fun collectProductList(onSuccess: (List<ProductModel>, (ProductModel) -> Unit) -> Unit, imageSize: Int) {
        // Because of distinctUntilChanged, onSuccess runs again only when the product list
        // changes, not on selection or trial toggles; the selection callback goes back through
        // handleIntent.
        uiState.map { it.products }.distinctUntilChanged().collect { products ->
            onSuccess(products) { handleIntent(SelectProductIntent(it.productId)) }
        }
    }

    fun handleIntent(intent: PaywallIntentBase) {
        when (intent) {
            PaywallIntent.ShowNonExistentProductDialog -> emit(PaywallAction.ShowNonExistentProductDialog)
            PaywallIntent.LaunchPurchase -> emit(PaywallAction.LaunchPurchase)
            PaywallIntent.RestorePurchase -> viewModelScope.launch(Dispatchers.IO) { restorePurchase() }
            PaywallIntent.DismissPaywall -> {
                analytics.logEvent(
                    "paywall_tapped", mapOf(
                        "name" to "paywallGirl_coronet",
                        "placement" to placement,
                        "element" to "Skip"
                    )
                )
                emit(PaywallAction.DismissPaywall)
            }

            // Verification here does nothing; it is driven by the purchaseUpdates collector
            // started in init.
            PaywallIntent.VerifyPurchase -> Unit

            PaywallIntent.OpenPrivacyPolicy -> emit(PaywallAction.OpenPrivacyPolicy)
            PaywallIntent.OpenTermsOfUse -> emit(PaywallAction.OpenTermsOfUse)
            is ChangeTrialUsage -> uiState.update { state ->
                val product = state.products.firstOrNull { it.isFreeTrialAvailable == intent.isEnabled }
                state.copy(isFreeTrialEnabled = intent.isEnabled, selectedProductId = product?.productId ?: state.selectedProductId)
            }

            is SelectProductIntent -> {
                uiState.update { it.copy(selectedProductId = intent.productId) }

            }
        }
    }

    fun launchPurchase(activity: Activity) {
        viewModelScope.launch { launchPurchaseFlow(activity) }
    }

    private suspend fun verifyPurchase(purchases: List<Purchase>) {
        try {
            // With no active subscription the update is ignored and nothing is emitted.
            val hasSubscription = billing.hasActiveSubscriptions()
            if (!hasSubscription) {
                return
            }
            // An empty batch makes first() throw, which the generic catch turns into a
            // billing_issue report and a dismiss.
            val purchase = purchases.first()
            val productId =
                purchase.products.firstOrNull() ?: ""
            val productDetails = billing.queryProductDetails(productId, BillingClient.ProductType.SUBS)
            // The name comes from the currently selected product in the UI state, not from the
            // purchase itself.
            val productName =
                uiState.value.products.firstOrNull { it.productId == uiState.value.selectedProductId }?.marketProduct?.productId.orEmpty()
            // Only the first offer's token is used; an empty offer list throws and is handled by
            // the catch below.
            val offerToken = productDetails.subscriptionOfferDetails?.first()?.offerToken

            val purchaseResult = PurchaseCompleted(
                purchase = purchases.first(),
                queryProductDetailsInfo = productDetails,
                placement = placement,
                productName = productName,
                offerToken = offerToken
            )

            emit(purchaseResult)

        } catch (e: BillingQueryProductDetailsException) {
            reportBillingIssue(BillingQueryProductDetailsException::class.simpleName.orEmpty())
            emit(PaywallAction.DismissPaywall)
        } catch (e: Exception) {
            reportBillingIssue(e::class.simpleName.orEmpty())
            emit(PaywallAction.DismissPaywall)
        }
    }

    private suspend fun observePurchases() {
        uiState.collect { currentState ->

        }
    }

    private suspend fun restorePurchase() {
        // Exceptions from these billing calls are not caught here and propagate out of the IO
        // coroutine launched by handleIntent.
        val restoredPurchases = billing.queryPurchases(BillingClient.ProductType.SUBS)
        if (restoredPurchases.isEmpty()){
            emit(NoPurchasesEvent())
            return
        }
        // Only the first restored subscription is tracked and logged, even if several are
        // returned.
        val purchase = restoredPurchases.first()
        val productId = purchase.products.firstOrNull() ?: ""
        val productDetails = billing.queryProductDetails(productId, BillingClient.ProductType.SUBS)
        val offerToken = productDetails.subscriptionOfferDetails?.first()?.offerToken

        Caltalia.trackPurchase(purchase, productDetails, offerToken)

        analytics.logEvent(
            "purchase_restored",
            mapOf(
                "name" to "paywallGirl_coronet",
                "placement" to placement,
                "product_name" to (purchase.products.firstOrNull() ?: "")
            )
        )
    }

    private suspend fun launchPurchaseFlow(activity: Activity) {
        // If nothing is selected or the selected product has no market details, the purchase
        // request is dropped without any action or event.
        val selectedProduct =
            uiState.value.products.firstOrNull { it.productId == uiState.value.selectedProductId }
        val productDetails = selectedProduct?.marketProduct
        if (productDetails != null) {
            billing.launchPurchaseFlow(activity, productDetails)
        }
    }

}
