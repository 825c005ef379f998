package app.garden.nav

import storage.AppDataStorage

/** Whether the garden's reminder hint has been shown and closed once. */
fun AppDataStorage.isPlantHintShown(): Boolean = prefs.getBoolean("key_garden_plant_hint_shown", false)

fun AppDataStorage.setPlantHintShown() {
    prefs.edit().putBoolean("key_garden_plant_hint_shown", true).apply()
}
