/*
 * Holds a SolroLioMapper and a SimilarImagesMapper together so both can be passed as one value.
 */
package solrolio

import plant.mapping.SolroLioMapper

class SolroLioMappers(
    val apiSolroLioToDomainMapper: SolroLioMapper,
    val similarImagesToDomainMapper: SimilarImagesMapper,
)
