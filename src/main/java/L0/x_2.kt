/*
 * Names AndroidX Fragment as x_2, the receiver type of ViewLifecycleHolder's p extension.
 */
package L0

typealias x_2 = androidx.fragment.app.Fragment
