package app.di2

import app.callbacks2.DispatchLambda
import app.callbacks2.ProductDetailsHolder

/**
 * Both callbacks are built around this view model and passed to the repository in a single call.
 */
suspend fun BillingViewModel.connectBilling() {
    val billing = billing
    val productDetailsHolder = ProductDetailsHolder(12, this)
    val dispatchLambda = DispatchLambda(7, this)
    billing.withSubscription(productDetailsHolder, dispatchLambda)
}
