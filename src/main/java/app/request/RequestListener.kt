/*
 * Maps Coil's listener callbacks onto handle* methods and renames Coil types. ErrorState here
 * names ImageRequest itself, and ResultSource names Size.
 */
package app.request

import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.SuccessResult

typealias Request = ImageRequest
typealias RequestError = ErrorResult
typealias ErrorState = ImageRequest
typealias DataSource = coil.decode.DataSource
typealias ResultSource = coil.size.Size
typealias Transformation = coil.transform.Transformation

/** The result of an image request. */
abstract class ImageResult {
    abstract val source: ErrorState
}

/** A Coil request listener whose outcomes are handed to the handle* methods. */
interface RequestListener : ImageRequest.Listener {
    fun handleResult(request: Request, result: DrawableResult)
    fun handleError(request: Request, result: RequestError)
    fun handleStart(request: Request)
    fun handleCancel(request: Request)

    /**
     * These overrides replace the Listener's callbacks, so implementers write only the four handle
     * methods.
     */
    override fun onStart(request: ImageRequest) = handleStart(request)
    override fun onCancel(request: ImageRequest) = handleCancel(request)
    override fun onError(request: ImageRequest, result: ErrorResult) = handleError(request, result)
    /**
     * Success is repackaged as a DrawableResult with the drawable, request, data source, disk
     * cache key and the sampling and placeholder-cache flags, so implementers never see
     * SuccessResult.
     */
    override fun onSuccess(request: ImageRequest, result: SuccessResult) = handleResult(
        request,
        DrawableResult(result.drawable, request, 1, result.dataSource, result.diskCacheKey, result.isSampled, result.isPlaceholderCached),
    )
}
