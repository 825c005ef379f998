/*
 * Adapts a RequestListener to two plain callbacks, so a caller can react when a request begins and
 * when it stops.
 */
package app.callbacks

import app.request.DrawableResult
import app.request.Request
import app.request.RequestError
import app.request.RequestListener

/**
 * Maps the four listener outcomes onto two lambdas; only handleStart reaches onStart.
 */
public class RequestCallbackAdapter(
  private val onStart: () -> Unit,
  private val onEnd: () -> Unit,
) : RequestListener {

  /**
   * Result, error and cancel all call onEnd the same way, and the request and outcome payloads are
   * ignored.
   */
  override fun handleResult(
    request: Request,
    result: DrawableResult,
  ) = onEnd()

  override fun handleError(
    request: Request,
    result: RequestError,
  ) = onEnd()

  override fun handleStart(request: Request) = onStart()

  override fun handleCancel(request: Request) = onEnd()
}
