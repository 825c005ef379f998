/*
 * Builds SelraDexViewModel from the app's Resources, taken through androidContext, and an
 * AnalyticsLoggers from the same scope. Definition parameters are ignored. The companion holds the
 * instance the module registers.
 */
package app.selradex

import app.analytics.AnalyticsLoggers
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal class SelraDexViewModelFactory :
    Function2<Scope, DefinitionParameters, SelraDexViewModel> {
    override fun invoke(scope: Scope, params: DefinitionParameters): SelraDexViewModel {
        return SelraDexViewModel(
            scope.androidContext().resources,
            scope.get<AnalyticsLoggers>()
        )
    }

    companion object {
        val INSTANCE = SelraDexViewModelFactory()
    }
}
