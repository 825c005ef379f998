/*
 * Lets code in this package call Koin's definition parameters ParametersHolder by the name
 * KoinParams.
 */
package injectparams

typealias KoinParams = org.koin.core.parameter.ParametersHolder
