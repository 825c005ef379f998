/*
 * A CameraIntent with no data; as a data object it has a single instance.
 */
package app.camera

data object CloseRequestIntent : CameraIntent
