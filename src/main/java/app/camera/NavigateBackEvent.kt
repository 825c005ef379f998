/*
 * Same type as CloseScreenEvent: both name CameraEvent.NavigateUp, so matching either matches
 * both.
 */
package app.camera

typealias NavigateBackEvent = app.identification2.model.CameraEvent.NavigateUp
