/*
 * FactoryKind and ac.d_2 are one type under two names.
 */
package app.di.definition

typealias FactoryKind = ac.d_2
