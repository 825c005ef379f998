/*
 * A CameraIntent without data; the data object gives it one shared instance.
 */
package app.camera

data object PickImageRequestIntent : CameraIntent
