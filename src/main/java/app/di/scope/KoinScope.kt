/*
 * Names hc.a_2, which InstanceProvider.create builds from the DiScope before it runs a definition.
 */
package app.di.scope

typealias KoinScope = hc.a_2
