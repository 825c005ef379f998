/*
 * Holds a SolroLioMapper and the plant reminder mapper as one dependency.
 */
package app.quarozo.mapping

import plant.mapping.SolroLioMapper

class QuaroZoPlantMappers(
    val apiQuaroZoSolroLioToDomainMapper: SolroLioMapper,
    val apiQuaroZoPlantReminderToDomainMapper: ApiQuaroZoPlantReminderToDomainMapper,
)
