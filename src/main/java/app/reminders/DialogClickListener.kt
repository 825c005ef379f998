/*
 * Button listener for the repeat dialog: on click it passes the period and repeat type currently
 * held in the shared refs to its callback, then calls dismiss on the dialog.
 */
package app.reminders

import android.view.View
import com.melvario.cyvato.domain.model.quarozo.ReminderRepeatType
import app.util3.i_2
import kotlin.jvm.internal.Ref

class DialogClickListener(
    val callback: (Int, ReminderRepeatType) -> Unit,
    val period: Ref.IntRef,
    val type: Ref.ObjectRef<ReminderRepeatType>,
    val dialog: i_2,
    val index: Int
) : View.OnClickListener {
    /**
     * The refs are read at click time, so whatever the pickers' listeners stored in them after
     * this listener was created is what the callback receives.
     */
    override fun onClick(view: View?) {
        when (index) {
            0 -> {
                callback.invoke(period.element, type.element)
                dialog.dismiss()
            }

            else -> {
                callback.invoke(period.element, type.element)
                dialog.dismiss()
            }
        }
    }
}
