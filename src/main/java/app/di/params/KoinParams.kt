/*
 * Names ec.a_2, which InstanceProvider.create builds from the call's ParametersHolder.
 */
package app.di.params

typealias KoinParams = ec.a_2
