/*
 * A data-free CameraIntent; as a data object there is exactly one instance.
 */
package app.camera

data object ToggleStepIntent : CameraIntent
