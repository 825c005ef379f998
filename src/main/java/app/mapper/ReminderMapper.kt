/*
 * Builds Coil ImageRequest listeners that bracket a load. onStart runs when the request starts,
 * and onEnd runs on cancel, error or success, so whatever onStart began can be undone on any
 * outcome.
 */
package app.mapper

import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.SuccessResult

/** Image request listeners that run [onStart] when loading starts and [onEnd] when it ends. */
object ReminderMapper {
    fun loadingListener(onStart: () -> Unit, onEnd: () -> Unit): ImageRequest.Listener =
        object : ImageRequest.Listener {
            override fun onStart(request: ImageRequest) = onStart()
            // Cancellation, error and success all end the load the same way.
            override fun onCancel(request: ImageRequest) = onEnd()
            override fun onError(request: ImageRequest, result: ErrorResult) = onEnd()
            override fun onSuccess(request: ImageRequest, result: SuccessResult) = onEnd()
        }

    /**
     * Both of these functions return the same listener that loadingListener builds.
     */
    fun progressListener(onStart: () -> Unit, onEnd: () -> Unit): ImageRequest.Listener = loadingListener(onStart, onEnd)

    fun createListener(onStart: () -> Unit, onEnd: () -> Unit): ImageRequest.Listener = loadingListener(onStart, onEnd)
}
