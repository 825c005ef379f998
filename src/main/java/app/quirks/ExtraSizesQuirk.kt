/*
 * Names CameraX's ExtraSupportedOutputSizeQuirk class within this package.
 */
package app.quirks

typealias ExtraSizesQuirk = androidx.camera.camera2.internal.compat.quirk.ExtraSupportedOutputSizeQuirk
