/*
 * Registers BillingViewModel as a factory definition inside a context qualified by the
 * MainActivity class. Each resolution in that scope is built by BillingViewModelFactory.
 */
package app.di2

import collections.BeanOptions
import com.melvario.cyvato.presentation.MainActivity
import modules.ModuleBuilder
import qualifiers.ClassQualifier
import injectscope.ContextHolder
import registry.ModuleRegistry
import definitions.FactoryDefinition
import definitions.FactoryKind
import definitionoptions.OptionsBuilder

object ViewModelModule : Function1<ModuleBuilder, Unit> {
    override fun invoke(module: ModuleBuilder) {
        // The MainActivity class qualifier names the scope that holds this definition.
        val contextHolder = ContextHolder(qualifier = ClassQualifier(value = MainActivity::class))
        // Factory kind with a null qualifier, so this is the unqualified BillingViewModel binding
        // in that scope, the one ViewModelCreator's index 0 requests with its null qualifier.
        val factoryDefinition = FactoryDefinition(
            contextHolder = contextHolder,
            clazz = BillingViewModel::class,
            qualifier = null,
            definition = BillingViewModelFactory,
            kind = FactoryKind.Factory,
            options = BeanOptions,
            binding = OptionsBuilder.build(contextHolder, "scopeDefinition", false, false)
        )
        contextHolder.register(factoryDefinition)
        ModuleRegistry.applyDefinition(factoryDefinition)
        module.contextHolders.add(contextHolder)
    }

}
