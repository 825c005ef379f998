/*
 * Names ac.d_2 FactoryKind, the kind passed in when definitions are built.
 */
package definitions

typealias FactoryKind = ac.d_2
