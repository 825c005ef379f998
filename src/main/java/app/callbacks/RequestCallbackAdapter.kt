package app.callbacks

import app.request.DrawableResult
import app.request.Request
import app.request.RequestError
import app.request.RequestListener

/**
 * Maps the four listener outcomes onto two lambdas; only handleFailure reaches onFailure.
 */
public class RequestCallbackAdapter(
  private val onFailure: () -> Unit,
  private val onSuccess: () -> Unit,
) : RequestListener {

  override fun handleResult(
    request: Request,
    result: DrawableResult,
  ) = onSuccess()

  override fun handleError(
    request: Request,
    result: RequestError,
  ) = onSuccess()

  override fun handleFailure(request: Request) = onFailure()

  override fun handleCancel(request: Request) = onSuccess()
}
