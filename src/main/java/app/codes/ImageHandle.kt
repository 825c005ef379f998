/*
 * CameraX's ImageProxy under this package's name; it is the same type.
 */
package app.codes

typealias ImageHandle = androidx.camera.core.ImageProxy
