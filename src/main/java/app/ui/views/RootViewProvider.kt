/*
 * Re-exports viewbinding.RootViewProvider, the getRoot contract of bindings, in this package.
 */
package app.ui.views

typealias RootViewProvider = viewbinding.RootViewProvider
