/*
 * Three kinds of plant-care reminder: watering, fertilizing and repotting.
 */
package com.melvario.cyvato.data.db.usergardenplant.models

import androidx.annotation.Keep

@Keep
enum class ReminderType{
    WATER, FERTILIZE, REPOT
}
