/*
 * Names CameraEvent.TrackTap; code matching ShowPickImageEvent matches that exact type.
 */
package app.camera

typealias ShowPickImageEvent = app.identification2.model.CameraEvent.TrackTap
