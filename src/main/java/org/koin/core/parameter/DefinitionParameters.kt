package org.koin.core.parameter

/** Koin 2 name of ParametersHolder. */
typealias DefinitionParameters = ParametersHolder
