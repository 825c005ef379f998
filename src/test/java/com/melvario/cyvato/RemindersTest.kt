/*
 * Creates, edits and deletes reminders of one garden plant through the screens, with home and the
 * garden set up by GardenSteps. openNewReminder adds "My monstera", opens its new reminder screen
 * and, when given an option, picks the reminder type from the popup. pickDay, pickTime and turn
 * then drive the Material date and time pickers and the NumberPicker wheels of the repeat dialog.
 * Results are read back from the garden card's reminder rows, the edit screen's rows and the
 * recorded request strings. One test fixes the Joda clock, which systemClock restores after every
 * test.
 */
package com.melvario.cyvato

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.timepicker.MaterialTimePicker
import com.melvario.cyvato.GardenSteps.addGardenPlant
import com.melvario.cyvato.GardenSteps.gardenPlantCard
import com.melvario.cyvato.GardenSteps.gardenPlantNames
import com.melvario.cyvato.GardenSteps.openGarden
import com.melvario.cyvato.GardenSteps.openHome
import com.melvario.cyvato.presentation.screens.garden.QuaroZoFragment
import com.melvario.cyvato.presentation.screens.reminder.createnew.NewReminderScreen
import com.melvario.cyvato.presentation.screens.reminder.edit.EditReminderScreen
import com.shawnlin.numberpicker.NumberPicker
import org.joda.time.DateTimeUtils
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.ZoneOffset
import java.util.Date
import java.util.Locale

/** Reminders of a garden plant: created on the new reminder screen, edited and deleted from the garden's reminder menu. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class RemindersTest {
    @get:Rule val app = AppRule()

    /**
     * Restores Joda's system clock so a fixed time can't carry over into the next test.
     */
    @After fun systemClock() = DateTimeUtils.setCurrentMillisSystem()

    @Test
    fun aReminderIsCreatedEditedAndDeletedFromTheGarden() {
        openNewReminder(R.id.optionWater)
        // Tomorrow, so the reminder lies in the future.
        val tomorrow = LocalDate.now().plusDays(1)
        app.activity.findViewById<View>(R.id.date)!!.performClick()
        pickDay(tomorrow)
        app.activity.findViewById<View>(R.id.time)!!.performClick()
        pickTime(9, 30)
        app.activity.findViewById<View>(R.id.btnSetReminder)!!.performClick()
        // The garden row shows the type and the day, such as "Water: " followed by the day
        // formatted as "dd MMM".
        app.waitFor("the new reminder in the garden") { reminderTexts() == listOf("Water: ${dayMonth(tomorrow)}") }
        app.screenshot("reminders")

        openEdit()
        // The edit screen shows the date as dd.MM.yyyy, and the repeat starts at "1 weeks".
        app.waitFor("the reminder's values") { rows() == listOf("My monstera", "Water", dayMonth(tomorrow, "dd.MM.yyyy"), "09:30", "1 weeks") }
        val later = tomorrow.plusDays(2)
        app.activity.findViewById<View>(R.id.date)!!.performClick()
        pickDay(later)
        app.activity.findViewById<View>(R.id.repeat)!!.performClick()
        app.waitFor("the repeat dialog") { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.tvSave)?.isShown == true }
        val repeatDialog = ShadowDialog.getLatestDialog()
        // turn moves the wheel only one step, so each target must be one step from the picker's
        // current value or the wait never holds.
        turn(repeatDialog.findViewById(R.id.hoursPicker)!!, repeatDialog.window!!.decorView, 11)  // "2"
        turn(repeatDialog.findViewById(R.id.periodPicker)!!, repeatDialog.window!!.decorView, 1)  // months
        repeatDialog.findViewById<View>(R.id.tvSave)!!.performClick()
        app.waitFor("the chosen repeat") { rows().last() == "2 months" }
        app.activity.findViewById<View>(R.id.btnSetReminder)!!.performClick()
        // Both conditions are checked together, so the garden's old text can't pass before the
        // edit shows.
        app.waitFor("the edited reminder in the garden") { app.currentFragment is QuaroZoFragment && reminderTexts() == listOf("Water: ${dayMonth(later)}") }
        assertTrue(app.server.requests.any { it.startsWith("PUT ") && it.contains("/reminders/") })
        openEdit()
        // Reopening edit shows that the repeat was saved, not only displayed.
        app.waitFor("the saved repeat") { rows().last() == "2 months" }
        app.activity.onBackPressedDispatcher.onBackPressed()
        app.waitFor("the garden") { app.currentFragment is QuaroZoFragment }

        reminderMenu(R.id.menuDelete)
        // The reminder goes away, but the plant stays.
        app.waitFor("the reminder gone") { reminderTexts().isEmpty() && gardenPlantNames(app) == listOf("My monstera") }
        assertTrue(app.server.requests.any { it.startsWith("DELETE ") && it.contains("/reminders/") })
    }

    @Test
    fun aReminderInThePastIsNotSaved() {
        // noon, so that the new reminder's default (now + 5 minutes) is still today
        DateTimeUtils.setCurrentMillisFixed(LocalDate.now().atTime(12, 0).atZone(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli())
        openNewReminder(R.id.optionFertilize)
        app.activity.findViewById<View>(R.id.date)!!.performClick()
        pickDay(LocalDate.now())
        app.activity.findViewById<View>(R.id.time)!!.performClick()
        pickTime(0, 0)  // today, already gone
        app.activity.findViewById<View>(R.id.btnSetReminder)!!.performClick()
        // The snackbar shows the future-date message and the screen stays open.
        app.waitFor("the refusal") { snackbarText() == app.activity.getString(R.string.date_should_be_in_future) }
        assertTrue(app.currentFragment is NewReminderScreen)
        // No POST to /reminders was sent.
        assertTrue(app.server.requests.none { it.startsWith("POST ") && it.endsWith("/reminders") })
    }

    @Test
    fun savingBeforeATypeIsChosenAsksForTheType() {
        openNewReminder(null)
        app.activity.findViewById<View>(R.id.btnSetReminder)!!.performClick()
        // Without a type, saving opens the type popup instead of saving.
        app.waitFor("type popup") { shadowOf(app.activity.application).latestPopupWindow?.contentView?.findViewById<View>(R.id.optionWater)?.isShown == true }
        assertTrue(app.currentFragment is NewReminderScreen)
    }

    /** From home to the garden's plant "My monstera", its new reminder screen, and the reminder type [option], if any. */
    private fun openNewReminder(option: Int?) {
        openHome(app)
        addGardenPlant(app, "plant-1", "My monstera")
        openGarden(app)
        app.waitFor("the plant") { gardenPlantNames(app) == listOf("My monstera") }
        gardenPlantCard(app, "My monstera")!!.findViewById<View>(R.id.btnAddReminder)!!.performClick()
        app.waitFor("new reminder") { app.currentFragment is NewReminderScreen }
        // With null, the screen is left with no type chosen.
        if (option == null) return
        app.activity.findViewById<View>(R.id.reminder)!!.performClick()
        app.waitFor("type popup") { shadowOf(app.activity.application).latestPopupWindow?.isShowing == true }
        shadowOf(app.activity.application).latestPopupWindow.contentView.findViewById<View>(option)!!.performClick()
    }

    private fun openEdit() {
        reminderMenu(R.id.menuEdit)
        app.waitFor("edit reminder") { app.currentFragment is EditReminderScreen }
    }

    /** The edit screen's plant, type, date, time and repeat rows. */
    private fun rows() = listOf(R.id.plant, R.id.reminder, R.id.date, R.id.time, R.id.repeat)
        .map { app.activity.findViewById<View>(it)!!.findViewById<TextView>(R.id.tvDescription)!!.text.toString() }

    /** Swipes [picker]'s wheel one step towards [value], drawing [root]'s frames (whole, or the picker is clipped away) until it settles there. */
    private fun turn(picker: NumberPicker, root: View, value: Int) {
        // Scrolls up when the target is above the current value and down otherwise.
        picker.smoothScroll(value > picker.value, 1)
        // A new bitmap the size of root is made on each check, so root must already be laid out
        // with a non-zero size.
        app.waitFor("the picker at $value") { root.draw(Canvas(Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888))); picker.value == value }
    }

    /**
     * Null while no snackbar is shown, so the comparison fails until one appears.
     */
    private fun snackbarText() = app.activity.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.text?.toString()

    /**
     * Formats the day at 09:30 local time, the time the tests pick, using the default locale so
     * the text matches what the app shows.
     */
    private fun dayMonth(day: LocalDate, pattern: String = "dd MMM") = SimpleDateFormat(pattern, Locale.getDefault())
        .format(Date.from(day.atTime(9, 30).atZone(java.time.ZoneId.systemDefault()).toInstant()))

    /**
     * Returns ["?"] while the card is absent, so every comparison, including isEmpty(), keeps
     * failing until the card shows.
     */
    private fun reminderTexts(): List<String> {
        val list = gardenPlantCard(app, "My monstera")?.findViewById<ViewGroup>(R.id.rvReminders) ?: return listOf("?")
        return (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.tvDescription)!!.text.toString() }
    }

    /** Opens the garden's first reminder's menu and taps [item] in it. */
    private fun reminderMenu(item: Int) {
        // findViewById returns the first icMore in the card, which belongs to the first reminder.
        gardenPlantCard(app, "My monstera")!!.findViewById<View>(R.id.icMore)!!.performClick()
        // Waits until the popup holds [item], not merely until some popup shows.
        app.waitFor("reminder menu") { shadowOf(app.activity.application).latestPopupWindow?.contentView?.findViewById<View>(item) != null }
        shadowOf(app.activity.application).latestPopupWindow.contentView.findViewById<View>(item)!!.performClick()
    }

    /**
     * Searches both the current fragment's parent and child fragment managers, takes the last T
     * found and waits until its dialog shows; reified T lets filterIsInstance and the label use
     * the class.
     */
    private inline fun <reified T : DialogFragment> dialog(): T {
        var found: T? = null
        app.waitFor(T::class.java.simpleName) { found = app.currentFragment!!.let { it.parentFragmentManager.fragments + it.childFragmentManager.fragments }.filterIsInstance<T>().lastOrNull(); found?.dialog?.isShowing == true }
        return found!!
    }

    /** Taps [day] in the date picker's calendar (paging to the next month if needed) and confirms. */
    private fun pickDay(day: LocalDate) {
        val picker = dialog<MaterialDatePicker<*>>()
        val root = picker.dialog!!.window!!.decorView
        // The calendar's items are the days' UTC midnights in epoch millis, so the day is
        // converted the same way to match them.
        val millis = day.atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli()
        fun grids(v: View): List<android.widget.GridView> = when (v) {
            is android.widget.GridView -> listOf(v)
            is ViewGroup -> (0 until v.childCount).flatMap { grids(v.getChildAt(it)) }
            else -> emptyList()
        }
        fun tap(): Boolean {
            // Every grid in the dialog is searched; getChildAt counts only visible children, so
            // the adapter position is offset by firstVisiblePosition.
            for (grid in grids(root)) for (i in 0 until grid.adapter.count) if (grid.adapter.getItem(i) == millis) {
                grid.performItemClick(grid.getChildAt(i - grid.firstVisiblePosition), i, grid.adapter.getItemId(i))
                return true
            }
            return false
        }
        // When the day isn't in the shown month, such as tomorrow after a month's last day, the
        // picker pages once; a second miss fails with the day in the message.
        if (!tap()) {
            root.findViewById<View>(com.google.android.material.R.id.month_navigation_next)!!.performClick()
            app.waitFor("next month") { true }
            check(tap()) { "no $day in the date picker" }
        }
        root.findViewById<View>(com.google.android.material.R.id.confirm_button)!!.performClick()
        // Waits for the dialog to close, so the next tap lands on the screen.
        app.waitFor("date picker closed") { picker.dialog?.isShowing != true }
    }

    private fun pickTime(hour: Int, minute: Int) {
        val picker = dialog<MaterialTimePicker>()
        // Hour and minute are set directly, so 9 and 30 appear as "09:30" in the time row.
        picker.hour = hour
        picker.minute = minute
        picker.dialog!!.window!!.decorView.findViewById<View>(com.google.android.material.R.id.material_timepicker_ok_button)!!.performClick()
        app.waitFor("time picker closed") { picker.dialog?.isShowing != true }
    }
}
