/*
 * A data-free CameraIntent; being a data object, there is exactly one instance.
 */
package app.camera

data object IncrementPhotoCountIntent : CameraIntent
