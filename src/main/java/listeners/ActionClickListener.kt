package listeners

import android.view.View

/** Runs [action] on click; [kind] names the view it serves. */
class ActionClickListener(private val action: () -> Unit, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) = action()
}
