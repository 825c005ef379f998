/*
 * Registers how HomeViewModel is built, under a context holder keyed by HomeFragment's class. It
 * attaches a factory definition that uses HomeViewModelFactory to that holder, flags the
 * definition as a view model, and hands the holder to the module builder.
 */
package app.home

import app.di.definition.FactoryDefinition
import app.di.definition.FactoryKind
import app.di.module.ModuleBuilder
import app.di.qualifier.ClassQualifier
import app.di.scope.ContextHolder
import app.registry.ModuleRegistry
import collections.BeanOptions
import com.melvario.cyvato.presentation.screens.home.HomeFragment

class HomeModule : Function1<ModuleBuilder, Unit> {
    override fun invoke(moduleBuilder: ModuleBuilder) {
        val classQualifier = ClassQualifier(HomeFragment::class)
        // The same holder is passed to the options call and to the definition, and the definition
        // is then attached back to it.
        val contextHolder = ContextHolder(classQualifier, false, 6)
        val options = A.r_2.n(contextHolder, "scopeDefinition", false, false)
        // FactoryKind.Factory with HomeViewModelFactory.instance as the builder; null sits where
        // no extra qualifier is given.
        val definition = FactoryDefinition<HomeViewModel>(contextHolder, HomeViewModel::class, null, HomeViewModelFactory.instance, FactoryKind.Factory, BeanOptions.DEFAULT, options)
        ContextHolder.a(contextHolder, definition)
        ModuleRegistry.markViewModel(definition)
        // The holder is appended only after the definition has been attached and marked.
        moduleBuilder.c.add(contextHolder)
    }
    companion object {
        val instance: HomeModule = HomeModule()
    }
}
