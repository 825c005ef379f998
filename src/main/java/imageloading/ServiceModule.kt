/*
 * Makes Coil's singleton entry point reachable under a second name here.
 */
package imageloading

typealias ServiceModule = coil.Coil
