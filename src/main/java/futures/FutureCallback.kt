/*
 * Fixes CameraX's future callback type to untyped results under one name.
 */
package futures

typealias FutureCallback = androidx.camera.core.impl.utils.futures.FutureCallback<Any?>
