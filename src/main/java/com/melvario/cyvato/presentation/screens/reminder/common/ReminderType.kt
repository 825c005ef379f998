package com.melvario.cyvato.presentation.screens.reminder.common

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * This enum represents the various types of reminders available in the app for care tasks
 * associated with plants.
 *
 * @property stringResId The string resource ID, representing the human-readable label for this reminder type.
 * @property drawableId The drawable resource ID used to display an icon for this reminder type.
 * @property analyticsName A name used within analytics tracking to denote the reminder event.
 */
enum class ReminderType(
    @StringRes val stringResId: Int,
    @DrawableRes val drawableId: Int,
    val analyticsName: String
) {
    /**
     * Reminder to water the plant.
     */
    WATER(
        2132017408,
        2131231022,
        "watering"
    ),

    /**
     * Reminder to fertilize the plant.
     */
    FERTILIZE(
        2132017396,
        2131230970,
        "fertilizing"
    ),

    /**
     * Reminder to repot the plant.
     */
    REPOT(
        2132017404,
        2131231003,
        "repotting"
    )
}
