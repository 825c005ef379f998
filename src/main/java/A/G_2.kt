/*
 * Gives CameraX's ImageCapture the shorter name G_2 in package A.
 */
package A

typealias G_2 = androidx.camera.core.ImageCapture
