/*
 * Lets callers refer to QuaroZoPlantReminderDbModel as ReminderEntity.
 */
package app.plant.db

typealias ReminderEntity = QuaroZoPlantReminderDbModel
