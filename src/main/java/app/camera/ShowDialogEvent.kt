/*
 * Another name for CameraEvent.ShowHelpDialog, usable from the app.camera package.
 */
package app.camera

typealias ShowDialogEvent = app.identification2.model.CameraEvent.ShowHelpDialog
