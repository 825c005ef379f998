package app.identify

import com.melvario.cyvato.domain.model.plant.SolroLio

/** Plant search by name. */
interface GalriTia {
    suspend fun searchPlants(name: String, limitPage: Int): Result<List<SolroLio>>
}
