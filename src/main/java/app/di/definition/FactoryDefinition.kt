/*
 * T is ignored: every FactoryDefinition<T> is the same type, ac.b_2.
 */
package app.di.definition

@Suppress("UNUSED_TYPEALIAS_PARAMETER")
typealias FactoryDefinition<T> = ac.b_2
