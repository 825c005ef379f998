/*
 * Dismisses the given AlertDialog on click and drops repeat clicks that come too soon after the
 * last handled one. Every arity value, including values outside 0 to 3, runs the same
 * check-then-dismiss steps, so arity only picks which identical branch runs. The throttle state is
 * lastClickTime, kept separately by each listener instance.
 */
package app.di2

import android.view.View
import androidx.appcompat.app.AlertDialog

class DismissClickListener(
    private val dialog: AlertDialog, private val arity: Int
) : View.OnClickListener {
    /**
     * Starts at 0, so the first click always passes the check because the current epoch time is
     * far larger than 600.
     */
    private var lastClickTime: Long = 0

    /* Clicks that come within 600 ms of the last handled click are ignored. */
    override fun onClick(v: View) {
        when (arity) {
            1 -> {
                if (System.currentTimeMillis() - lastClickTime < 600) {
                    return
                } else {
                    dialog.dismiss()
                }
                // Saved only after a dismiss, so ignored clicks do not push the window forward:
                // handled at 1000, a click at 1500 returns (500 < 600) and the time stays 1000,
                // while a click at 1650 is handled (650 ≥ 600).
                lastClickTime = System.currentTimeMillis()
            }

            2 -> {
                if (System.currentTimeMillis() - lastClickTime < 600) {
                    return
                } else {
                    dialog.dismiss()
                }
                lastClickTime = System.currentTimeMillis()
            }

            0 -> {
                if (System.currentTimeMillis() - lastClickTime < 600) {
                    return
                } else {
                    dialog.dismiss()
                }
                lastClickTime = System.currentTimeMillis()
            }

            3 -> {
                if (System.currentTimeMillis() - lastClickTime < 600) {
                    return
                } else {
                    dialog.dismiss()
                }
                lastClickTime = System.currentTimeMillis()
            }

            else -> {
                if (System.currentTimeMillis() - lastClickTime < 600) {
                    return
                } else {
                    dialog.dismiss()
                }
                lastClickTime = System.currentTimeMillis()
            }
        }
    }
}
