/*
 * Another name for CameraEvent.ShowPhotoSlot, usable from the app.camera package.
 */
package app.camera

typealias ShowDiagnoseEvent = app.identification2.model.CameraEvent.ShowPhotoSlot
