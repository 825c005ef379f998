/*
 * SessionBuilder is CameraX's SessionConfig.Builder under another name.
 */
package app.support

typealias SessionBuilder = androidx.camera.core.impl.SessionConfig.Builder
