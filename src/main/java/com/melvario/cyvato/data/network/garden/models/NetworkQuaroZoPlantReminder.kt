/*
 * Gson model of one reminder attached to a network plant. Timestamps stay as raw strings, and
 * repeatChronoUnit with repeatInterval together describe how the reminder repeats.
 */
package com.melvario.cyvato.data.network.garden.models

import com.google.gson.annotations.SerializedName
import com.melvario.cyvato.data.db.usergardenplant.models.ReminderRepeatType
import com.melvario.cyvato.data.db.usergardenplant.models.ReminderType

/**
 * Both enum fields reuse types from the database model package, so Gson must match the JSON values
 * to those enum constants.
 */
data class NetworkQuaroZoPlantReminder(

    @SerializedName("createdAt") val createdAt: String?,
    @SerializedName("firstReminderAt") val firstReminderAt: String,
    @SerializedName("nextReminderAt") val nextReminderAt: String,
    @SerializedName("id") val id: String,
    @SerializedName("markedAsCompleted") val markedAsCompleted: Boolean,
    @SerializedName("repeatChronoUnit") val repeatChronoUnit: ReminderRepeatType,
    @SerializedName("repeatInterval") val repeatInterval: Long,
    @SerializedName("type") val type: ReminderType,

    )
