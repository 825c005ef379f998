package picker

import com.shawnlin.numberpicker.NumberPicker
import kotlin.jvm.internal.Ref

/** Keeps [period] at the number shown for the picker's 1-based value. */
class ValueChangeListener(private val period: Ref.IntRef, private val labels: Array<String>) :
    NumberPicker.OnValueChangeListener {
    override fun onValueChange(picker: NumberPicker, oldVal: Int, newVal: Int) {
        period.element = labels[newVal - 1].toInt()
    }
}
