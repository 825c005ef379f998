/*
 * Gives hc.b_2 the name ContextHolder in the DI scope package.
 */
package app.di.scope

typealias ContextHolder = hc.b_2
