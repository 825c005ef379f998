/*
 * A UI event carrying a Joda DateTime; its toString labels it ShowTimerPicker.
 */
package app.reminder

import org.joda.time.DateTime

data class ShowTimerPickerAction(val dateTime: DateTime) : UiEvent {
    override fun toString(): String {
        return "ShowTimerPicker(dateTime=$dateTime)"
    }
}
