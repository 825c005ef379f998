/*
 * ImageContext is CameraX's Quirks collection under another name.
 */
package app.support

typealias ImageContext = androidx.camera.core.impl.Quirks
