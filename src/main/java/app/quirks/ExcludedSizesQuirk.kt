/*
 * Names CameraX's ExcludedSupportedSizesQuirk class within this package.
 */
package app.quirks

typealias ExcludedSizesQuirk = androidx.camera.camera2.internal.compat.quirk.ExcludedSupportedSizesQuirk
