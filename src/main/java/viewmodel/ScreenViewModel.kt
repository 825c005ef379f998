/*
 * Gives the garden's QuaroZoViewModel a second name in this package.
 */
package viewmodel

typealias ScreenViewModel = app.garden.nav.QuaroZoViewModel
