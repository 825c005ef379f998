/*
 * Aliases CameraX's internal camera characteristics compat wrapper in this package.
 */
package camerainfo

typealias CameraCharacteristicsReader = androidx.camera.camera2.internal.compat.CameraCharacteristicsCompat
