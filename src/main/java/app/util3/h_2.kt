/*
 * Wraps AlertDialog.Builder: d sets the content view and returns this for chaining; c creates the
 * dialog, cancelable as e.f is at that moment.
 */
package app.util3

import android.content.Context
import android.view.View
import androidx.appcompat.app.AlertDialog

/** AlertDialog.Builder: d(view) = setView, e = the parameters, c() = create. */
class h_2(context: Context) {
    private val builder = AlertDialog.Builder(context)
    @JvmField val e = i.d_2()

    fun d(view: View): h_2 {
        builder.setView(view)
        return this
    }

    fun c(): AlertDialog = builder.setCancelable(e.f).create()
}
