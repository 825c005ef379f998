package Z2

import com.shawnlin.numberpicker.NumberPicker

/** NumberPicker value listener: d(value) receives the new value. */
interface e_2 : NumberPicker.OnValueChangeListener {
    fun d(position: Int)

    override fun onValueChange(picker: NumberPicker?, oldVal: Int, newVal: Int) = d(newVal)
}
