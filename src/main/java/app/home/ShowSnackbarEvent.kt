/*
 * Another name for ShowDialogEvent within the home screen package.
 */
package app.home

typealias ShowSnackbarEvent = ShowDialogEvent
