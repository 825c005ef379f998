/*
 * Names three repeat units for reminders: months, weeks and days.
 */
package com.melvario.cyvato.domain.model.quarozo

enum class ReminderRepeatType {
    MONTHS, WEEKS, DAYS
}
