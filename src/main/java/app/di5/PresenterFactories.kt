/*
 * Builds a service object from the scope it is invoked with, choosing the type by an integer fixed
 * at construction. Kind 0 resolves three dependencies from the scope and wraps them in
 * ServiceHolder. Every other value, negative ones included, yields a DefaultService with no
 * lookups. The companion holds one shared instance per kind.
 */
package app.di5

import app.auth.AuthManager
import reminders.CareApi
import app.cyvato.garden.ServiceHolder
import app.service.DefaultService
import app.quarozo.mapping.ApiQuaroZoPlantReminderToDomainMapper
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Koin factory definitions without captured state; [kind] selects which object is built.
 */
class PresenterFactories(private val kind: Int) : Function2<Scope, DefinitionParameters, Any?> {
    override fun invoke(scope: Scope, params: DefinitionParameters): Any {
        return when (kind) {
            0 -> ServiceHolder(
                scope.get<CareApi>(),
                scope.get<AuthManager>(),
                scope.get<ApiQuaroZoPlantReminderToDomainMapper>()
            )
            else -> DefaultService()
        }
    }

    companion object {
        val serviceFactory: Function2<Scope, DefinitionParameters, Any?> = PresenterFactories(0)
        val presenterCompanion: Function2<Scope, DefinitionParameters, Any?> = PresenterFactories(1)
    }
}
