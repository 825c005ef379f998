/*
 * A UI event carrying a Joda DateTime; its toString labels it ShowDatePicker.
 */
package app.reminder

import org.joda.time.DateTime

data class ShowDatePickerAction(val dateTime: DateTime) : UiEvent {
    override fun toString(): String {
        return "ShowDatePicker(dateTime=$dateTime)"
    }
}
