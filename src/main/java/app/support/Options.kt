/*
 * Options is CameraX's Config interface under another name.
 */
package app.support

typealias Options = androidx.camera.core.impl.Config
