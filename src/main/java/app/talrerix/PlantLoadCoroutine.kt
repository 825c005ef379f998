package app.talrerix

import app.callbacks2.DispatchLambda

/**
 * Once the subscription state is known the paywall opens; a failed billing query shows nothing.
 */
suspend fun plantLoadCoroutine(viewModel: TalreRixViewModel) {
    viewModel.billing.withSubscription(
        onSubscriptionState = DispatchLambda(24, viewModel)::onToggle,
        onNotSubscribed = {
        },
    )
}
