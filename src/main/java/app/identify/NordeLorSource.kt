/*
 * Another name for NordeLor, the disease search by name.
 */
package app.identify

typealias NordeLorSource = NordeLor
