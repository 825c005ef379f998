/*
 * Room database base class whose only member is an abstract accessor for a GardenRepository.
 */
package com.melvario.cyvato.data.db

import androidx.room.RoomDatabase
import garden.GardenRepository

abstract class PlantMeDatabase : RoomDatabase() {
    abstract fun getPlantDao(): GardenRepository
}
