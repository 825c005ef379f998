package gardenlist

/** Diff payload of a garden plant card: which parts changed. */
data class GardenPlantChange(
    val remindersChanged: Boolean,
    val nameChanged: Boolean,
    val reminderCloudChanged: Boolean,
)
