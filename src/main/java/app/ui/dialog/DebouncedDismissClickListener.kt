/*
 * Guards a dialog control so that a burst of taps closes the dialog and fires its action once,
 * with mode choosing the order of the two steps. Modes 0, 1, 4 and 5 run the callback and then
 * dismiss; every other value, including 2, 3, 6 to 9 and anything unlisted, dismisses first. Each
 * instance keeps its own lastClickTime, so two buttons on one dialog are debounced separately.
 */
package app.ui.dialog

import android.view.View
import androidx.appcompat.app.AlertDialog

/**
 * Dismisses [dialog] and runs [callback], ignoring clicks that come within 600 ms of the
 * last handled one. [mode] decides whether the callback runs before or after the dismiss.
 */
class DebouncedDismissClickListener(
    val dialog: AlertDialog,
    val callback: () -> Unit,
    val mode: Int
) : View.OnClickListener {

    /**
     * Same listener with the first two arguments swapped, for callers that pass the callback
     * before the dialog.
     */
    constructor(callback: () -> Unit, dialog: AlertDialog, mode: Int) : this(dialog, callback, mode)

    /**
     * Starts at 0, so the first click always passes the 600 ms check, because the current epoch
     * time is far above 600.
     */
    var lastClickTime = 0L

    override fun onClick(v: View) {
        when (mode) {
            0 -> {
                // The window is measured from when the last handled click finished: a click
                // handled from 1000 to 1010 stores 1010, so a tap at 1500 (490 ms later) is
                // dropped and one at 1610 passes.
                if (System.currentTimeMillis() - lastClickTime >= 600L) {
                    callback()
                    dialog.dismiss()
                    // Stored only after both steps return, so if the callback throws, the time is
                    // not updated and the next tap is not held back.
                    lastClickTime = System.currentTimeMillis()
                }
            }

            1 -> {
                if (System.currentTimeMillis() - lastClickTime >= 600L) {
                    callback()
                    dialog.dismiss()
                    lastClickTime = System.currentTimeMillis()
                }
            }

            2 -> {
                if (System.currentTimeMillis() - lastClickTime >= 600L) {
                    dialog.dismiss()
                    callback()
                    lastClickTime = System.currentTimeMillis()
                }
            }

            3 -> {
                if (System.currentTimeMillis() - lastClickTime >= 600L) {
                    dialog.dismiss()
                    callback()
                    lastClickTime = System.currentTimeMillis()
                }
            }

            4 -> {
                if (System.currentTimeMillis() - lastClickTime >= 600L) {
                    callback()
                    dialog.dismiss()
                    lastClickTime = System.currentTimeMillis()
                }
            }

            5 -> {
                if (System.currentTimeMillis() - lastClickTime >= 600L) {
                    callback()
                    dialog.dismiss()
                    lastClickTime = System.currentTimeMillis()
                }
            }

            6 -> {
                if (System.currentTimeMillis() - lastClickTime >= 600L) {
                    dialog.dismiss()
                    callback()
                    lastClickTime = System.currentTimeMillis()
                }
            }

            7 -> {
                if (System.currentTimeMillis() - lastClickTime >= 600L) {
                    dialog.dismiss()
                    callback()
                    lastClickTime = System.currentTimeMillis()
                }
            }

            8 -> {
                if (System.currentTimeMillis() - lastClickTime >= 600L) {
                    dialog.dismiss()
                    callback()
                    lastClickTime = System.currentTimeMillis()
                }
            }

            9 -> {
                if (System.currentTimeMillis() - lastClickTime >= 600L) {
                    dialog.dismiss()
                    callback()
                    lastClickTime = System.currentTimeMillis()
                }
            }

            else -> {
                if (System.currentTimeMillis() - lastClickTime >= 600L) {
                    dialog.dismiss()
                    callback()
                    lastClickTime = System.currentTimeMillis()
                }
            }
        }

    }
}
