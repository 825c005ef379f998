/*
 * Names ViewModelStoreOwner as n_2, the owner type that k_2 takes.
 */
package U0

typealias n_2 = androidx.lifecycle.ViewModelStoreOwner
