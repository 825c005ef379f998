/*
 * Gives Koin's TypeQualifier, which qualifies definitions by class, a short alias.
 */
package fc

typealias c_2 = org.koin.core.qualifier.TypeQualifier
