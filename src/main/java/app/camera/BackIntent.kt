/*
 * A CameraIntent that carries no data; the data object has one instance.
 */
package app.camera

data object BackIntent : CameraIntent
