/*
 * Builds one of four objects from the scope it is invoked with, and hands each of them the
 * dispatcher given at construction. Kinds 0 and 1 build ReminderUpdater and DeleteReminderUseCase
 * over RemindersRepository, AuthManager and GardenPlantRepository, and kind 0 also takes an API
 * mapper. Kind 2 builds ReminderStore. Any other value builds GardenDataSource. Every call
 * resolves its dependencies from the given scope again.
 */
package app.di5

import api.ApiRepository
import api.RemindersRepository
import app.auth.AuthManager
import app.datasource.GardenDataSource
import app.garden.GardenPlantRepository
import app.cyvato.garden.DeleteReminderUseCase
import app.cyvato.garden.ReminderUpdater
import app.store.ReminderStore
import app.quarozo.mapping.QuaroZoPlantReminderApiMapper
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Koin factory definitions that share one dispatcher; [kind] selects which object is built.
 */
class ScreenFactories(private val dispatcher: CoroutineDispatcher, private val kind: Int) :
    Function2<Scope, DefinitionParameters, Any?> {
    override fun invoke(scope: Scope, params: DefinitionParameters): Any {
        return when (kind) {
            0 -> ReminderUpdater(
                scope.get<RemindersRepository>(),
                scope.get<AuthManager>(),
                scope.get<QuaroZoPlantReminderApiMapper>(),
                dispatcher,
                scope.get<GardenPlantRepository>()
            )
            1 -> DeleteReminderUseCase(
                scope.get<RemindersRepository>(),
                scope.get<AuthManager>(),
                dispatcher,
                scope.get<GardenPlantRepository>()
            )
            // Kind 2 and the fallback read ApiRepository rather than RemindersRepository, and 3,
            // negatives and larger values all land in the fallback.
            2 -> ReminderStore(
                scope.get<ApiRepository>(),
                dispatcher,
                scope.get<AuthManager>()
            )
            else -> GardenDataSource(
                scope.get<ApiRepository>(),
                dispatcher
            )
        }
    }
}
