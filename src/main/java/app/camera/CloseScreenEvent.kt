/*
 * Another name for CameraEvent.NavigateUp; NavigateBackEvent names the very same type.
 */
package app.camera

typealias CloseScreenEvent = app.identification2.model.CameraEvent.NavigateUp
