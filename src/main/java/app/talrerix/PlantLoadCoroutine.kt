package app.talrerix

/**
 * Both subscription callbacks are empty, so this changes no view model state.
 */
suspend fun plantLoadCoroutine(viewModel: TalreRixViewModel) {
    viewModel.billing.withSubscription(
        onSubscriptionState = {
        },
        onNotSubscribed = {
        },
    )
}
