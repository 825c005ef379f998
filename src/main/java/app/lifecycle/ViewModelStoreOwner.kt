/*
 * The AndroidX view model store owner and ViewModelProvider, under local names.
 */
package app.lifecycle

typealias ViewModelStoreOwner = androidx.lifecycle.ViewModelStoreOwner
typealias OwnerViewModelFactory = androidx.lifecycle.ViewModelProvider
