/*
 * Two flags held together, compared and copied by value.
 */
package app.binding

data class FactoryBinding(val initFlag: Boolean, val featureFlag: Boolean)
