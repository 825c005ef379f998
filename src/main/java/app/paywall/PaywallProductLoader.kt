/*
 * Loads the subscription products listed in remote config, queries billing for each product's
 * details, and builds a ProductModel with a formatted price string. It then publishes the list to
 * the view model's uiState with loading cleared. Either billing exception aborts the whole list:
 * nothing is published, the issue is reported by exception class name, and the view model is told
 * to show the non-existent product dialog.
 */
package app.paywall

import com.android.billingclient.api.ProductDetails
import com.melvario.cyvato.billing.exception.BillingQueryProductDetailsException
import com.melvario.cyvato.billing.exception.BillingUnavailableException
import contract.PaywallAction
import rb.G_2

class PaywallProductLoader(
    private val viewModel: PaywallViewModel,
) : suspend (G_2) -> Unit {
    override suspend operator fun invoke(scope: G_2) {
        val appProducts = viewModel.remoteConfig.getAppProducts()
        try {
            // Queries run one after another in product order, so a failing product stops every
            // later query.
            val products = appProducts.products.map { product ->
                val details = viewModel.billing.queryProductDetails(
                    productId = product.productId,
                    productType = "subs",
                )
                // The price text is the d of the offer that Xa.C_2.u picks from details.i,
                // formatted by E.f_2.l. For free trial products, the trial text comes from the
                // offer picked by Xa.C_2.v.
                val price = StringBuilder().apply {
                    append((details.i?.let { Xa.C_2.u(it) } as ProductDetails.SubscriptionOfferDetails?)?.d?.let { E.f_2.l(it) })
                    // Example: a trial product with price text P and trial text T yields "P, T". A
                    // blank trial text, or a product without a trial, yields only P.
                    if (product.isFreeTrial) {
                        val freeTrial = (details.i?.let { Xa.C_2.v(it) } as ProductDetails.SubscriptionOfferDetails?)?.d?.let { E.f_2.p(it) }.orEmpty()
                        if (freeTrial.isNotBlank()) {
                            append(", ")
                            append(freeTrial)
                        }
                    }
                }.toString()
                ProductModel(
                    productId = product.productId,
                    periodicity = product.periodicity,
                    formattedPrice = price,
                    isFreeTrialAvailable = product.isFreeTrial,
                    marketProduct = details,
                )
            }
            val uiState = viewModel.uiState
            // Compare-and-set loop that rereads the state and retries if another writer changed it
            // between the read and the write, so concurrent changes to other fields are kept.
            do {
                val value = uiState.value
            } while (!uiState.compareAndSet(value, value.copy(products = products, isLoading = false)))
        } catch (exception: BillingQueryProductDetailsException) {
            viewModel.reportBillingIssue(BillingQueryProductDetailsException::class.simpleName.orEmpty())
            viewModel.sendAction(PaywallAction.ShowNonExistentProductDialog)
        } catch (exception: BillingUnavailableException) {
            viewModel.reportBillingIssue(BillingUnavailableException::class.simpleName.orEmpty())
            viewModel.sendAction(PaywallAction.ShowNonExistentProductDialog)
        }
    }
}
