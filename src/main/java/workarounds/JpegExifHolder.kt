/*
 * Gives the CameraX incorrect-JPEG-metadata quirk a second name here.
 */
package workarounds

typealias JpegExifHolder = androidx.camera.core.internal.compat.quirk.IncorrectJpegMetadataQuirk
