/*
 * A plant statistic as stored: popularity and custom ML classification count.
 */
package app.plant.db

data class PlantStatisticDbModel(
    val popularity: Long,
    val classifiedByCustomMlTimes: Long
)
