/*
 * Builds and shows a dialog for choosing a reminder's repeat count and repeat type on two number
 * pickers. The selection lives in two Ref holders shared by the pickers' change listeners and both
 * button listeners. No passes those values to cancel and Yes passes them to action, each then
 * dismissing the dialog.
 */
package app.reminders

import A.d_2
import L0.A_2
import Xa.Q_2
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.messaging.SwitchingCallback
import com.shawnlin.numberpicker.NumberPicker
import com.melvario.cyvato.domain.model.quarozo.ReminderRepeatType
import app.ui.binding.PlantNameDialogBinding
import app.util3.h_2
import i0.o_2
import kotlin.jvm.internal.Ref
import picker.ValueChangeListener

class ReminderRepeatPicker {

    /**
     * Candidate counts from 12 down to 1, kept as strings so they can serve as picker labels.
     */
    val hours = listOf("12","11","10","9","8","7","6","5","4","3","2","1")

    fun showRepeatDialog(
        period: Int,
        defaultType: ReminderRepeatType,
        activity: A_2,
        action: (Int, ReminderRepeatType) -> Unit,
        cancel: (Int, ReminderRepeatType) -> Unit
    ) {
        // Array form is needed for displayedValues; its size also sets the hours picker's
        // maxValue, and indexOf on it picks the initial value.
        val hours: Array<String> = Q_2(this.hours).toTypedArray()
        val builder = h_2(activity)
        val layoutInflater = LayoutInflater.from(activity)
        // Inflated without a parent; each required child is then looked up by id, and any that is
        // absent raises NullPointerException naming its resource.
        val view = layoutInflater.inflate(2131558464, null, false)
        // Fails on the first required child view that the layout lacks
        fun missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        val dialogPeriodPicker = d_2.q(view, 2131362395) as NumberPicker? ?: missingView(2131362395)
        val dialogHoursPicker = d_2.q(view, 2131362396) as NumberPicker? ?: missingView(2131362396)
        val dialogNoButton = d_2.q(view, 2131362627) as AppCompatTextView? ?: missingView(2131362627)
        val dialogText = d_2.q(view, 2131362647) as AppCompatTextView? ?: missingView(2131362647)
        val dialogYesButton = d_2.q(view, 2131362674) as AppCompatTextView? ?: missingView(2131362674)
        // The inflated root must be a ConstraintLayout, or this cast throws ClassCastException.
        val binding = PlantNameDialogBinding(view as ConstraintLayout, dialogPeriodPicker, dialogHoursPicker, dialogNoButton, dialogText, dialogYesButton)
        builder.d(binding.root)
        (builder.e as i.d_2).f = false
        val alertDialog = builder.c()
        // Transparent window background, so only the layout's own drawing shows around the
        // content.
        alertDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // The first face is used for unselected rows and the second for the selected row on both
        // pickers.
        val typeface = o_2.a(activity, 2131296258)
        val typefaceBld = o_2.a(activity, 2131296256)


        // Holders seeded with the incoming values; the same instances go to the pickers' listeners
        // and to both buttons, so pressing a button without scrolling reports the original period
        // and type.
        val timePeriod = period.let { Ref.IntRef().apply { element = it } }
        val timePeriodName = defaultType.let { Ref.ObjectRef<ReminderRepeatType>().apply { element = it } }
        dialogHoursPicker.setOnValueChangedListener(ValueChangeListener(timePeriod, hours))
        dialogPeriodPicker.setOnValueChangedListener(
            SwitchingCallback(
                10, timePeriodName
            )
        )
        with(dialogPeriodPicker) {
            setTypeface(typeface)
            setSelectedTypeface(typefaceBld)
            displayedValues = arrayOf(
                resources.getString(2132017397),
                resources.getString(2132017409),
                resources.getString(2132017391)
            )
            minValue = 1
            maxValue = 3
            // The three labels occupy values 1 to 3, and ordinal + 1 preselects defaultType; e.g.
            // ordinal 2 selects value 3, the third label.
            value = defaultType.ordinal + 1
        }

        with(dialogHoursPicker) {
            setTypeface(typeface)
            setSelectedTypeface(typefaceBld)
            displayedValues = hours
            minValue = 1
            maxValue = hours.size
            // Position of period among the hours labels plus 1; e.g. "5" at index 7 gives value 8.
            // A period not in the list gives indexOf -1, so value 0, below minValue.
            value = hours.indexOf(period.toString()) + 1
        }

        // The No button reports through cancel and the Yes button through action, both reading the
        // same two holders.
        dialogNoButton.setOnClickListener(
            DialogClickListener(
                cancel, timePeriod, timePeriodName, alertDialog, 0
            )
        )
        dialogYesButton.setOnClickListener(
            DialogClickListener(
                action, timePeriod, timePeriodName, alertDialog, 1
            )
        )
        alertDialog.show()
    }
}
