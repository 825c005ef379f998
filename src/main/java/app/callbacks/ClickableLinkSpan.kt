/*
 * Forwards a click on the span's text to the DispatchLambda, passing the clicked widget view.
 */
package app.callbacks

import android.text.style.ClickableSpan
import android.view.View
import app.callbacks2.DispatchLambda

class ClickableLinkSpan(
  private val onWidgetClick: DispatchLambda,
) : ClickableSpan() {
  override fun onClick(widget: View) { onWidgetClick(widget) }
}
