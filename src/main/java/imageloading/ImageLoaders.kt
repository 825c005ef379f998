/*
 * Gives Coil's singleton image loader holder a name in this package.
 */
package imageloading

typealias ImageLoaders = coil.Coil
