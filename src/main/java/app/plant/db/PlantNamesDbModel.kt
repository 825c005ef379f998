package app.plant.db

/**
 * Every name here may be null. SolroLioDbModel.uniqueName is the name that is always present.
 */
data class PlantNamesDbModel(
    val commonName: String?,
    val displayName: String?,
    val scientificName: String?
)
