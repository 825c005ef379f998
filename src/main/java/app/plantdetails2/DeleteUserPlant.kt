/*
 * ShowDialogEvent carrying the id string of one user plant.
 */
package app.plantdetails2

data class DeleteUserPlant(val userPlantId: String) : ShowDialogEvent
