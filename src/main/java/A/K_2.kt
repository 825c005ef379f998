/*
 * Names CameraX's ImageProxy as K_2, the image type the capture callbacks take.
 */
package A

typealias K_2 = androidx.camera.core.ImageProxy
