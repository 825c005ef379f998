/*
 * Names ViewModelStoreOwner as p0_2 in the androidx.lifecycle package.
 */
package androidx.lifecycle

typealias p0_2 = ViewModelStoreOwner
