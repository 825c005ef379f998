package com.melvario.cyvato.presentation.screens.reminder.createnew

import com.melvario.cyvato.domain.model.quarozo.ReminderRepeatType

/** The repeat interval a reminder type starts with. */
enum class ReminderDefaultRepeatInterval(val interval: Int, val repeatTimeUnit: ReminderRepeatType) {
    WATER(1, ReminderRepeatType.WEEKS),
    FERTILIZE(1, ReminderRepeatType.MONTHS),
    REPOT(12, ReminderRepeatType.MONTHS)
}
