/*
 * Gives Koin's Qualifier interface the name InjectionQualifier.
 */
package qualifiers

typealias InjectionQualifier = org.koin.core.qualifier.Qualifier
