/*
 * Gives base.BaseViewModel a second name in this package.
 */
package viewmodel

typealias EventsViewModel = base.BaseViewModel
