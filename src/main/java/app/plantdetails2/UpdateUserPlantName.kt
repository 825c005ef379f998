/*
 * ShowDialogEvent carrying a new plant name as plain text.
 */
package app.plantdetails2

data class UpdateUserPlantName(val userPlantName: String) : ShowDialogEvent
