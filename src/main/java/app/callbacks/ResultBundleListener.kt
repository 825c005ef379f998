/*
 * Routes a result bundle by its "result" entry to onResult or onCancel, and the request key is
 * ignored.
 */
package app.callbacks

import android.os.Bundle

public class ResultBundleListener(
  private val onCancel: () -> Unit,
  private val onResult: (Bundle) -> Unit,
) : (String, Bundle) -> Unit {

  override fun invoke(
    requestKey: String,
    bundle: Bundle,
  ) {
    // Any other value, or a missing entry, does nothing.
    when (bundle.get("result")) {
      1 -> onResult(bundle)
      2 -> onCancel()
    }
  }
}
