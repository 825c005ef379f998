/*
 * Reacts to each sign-in result: a failure sends the offline effect, and a success stores the
 * Caltalia user id and then chooses the start route.
 */
package app.splash

import kotlinx.coroutines.flow.FlowCollector

class SplashUserIdCollector(
    private val model: SplashViewModel,
    private val userId: String,
) : FlowCollector<Result<*>> {

    override suspend fun emit(value: Result<*>) {
        when {
            value.isFailure -> model.sendEffect(SplashEffect.Offline)
            else -> {
                model.setCaltaLiaUserIdUserCase(userId)
                model.decideStartRoute()
            }
        }
    }
}
