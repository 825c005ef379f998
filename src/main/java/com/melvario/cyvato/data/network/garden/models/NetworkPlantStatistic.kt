/*
 * Gson model of two counters, popularity and classifiedByCustomMlTimes, held as Long values.
 */
package com.melvario.cyvato.data.network.garden.models

import com.google.gson.annotations.SerializedName

data class NetworkPlantStatistic(
    @SerializedName("classifiedByCustomMlTimes")
    val classifiedByCustomMlTimes: Long,
    @SerializedName("popularity")
    val popularity: Long
)
