package garden

import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import app.plant.db.QuaroZoPlantDbModel
import java.util.concurrent.Callable
import kotlinx.coroutines.flow.Flow

/**
 * The garden plant DAO that PlantMeDatabase hands out. GardenRepositoryImpl holds the adapters and
 * statements; the queries run through them as Room's generated code runs them.
 */
interface GardenRepository {
    private val impl get() = this as GardenRepositoryImpl

    /** Every stored plant in stored order, emitted again whenever the table changes. */
    @Suppress("UNCHECKED_CAST")
    fun getAllPlants(): Flow<List<QuaroZoPlantDbModel>> = CoroutinesRoom.createFlow(
        impl.database, false, arrayOf("user_garden_plant_table"),
        UserPlantQuery(impl, RoomSQLiteQuery.acquire("SELECT * FROM user_garden_plant_table", 0), 0),
    ) as Flow<List<QuaroZoPlantDbModel>>

    /** The stored plant with this id, or null; emitted again whenever the table changes. */
    fun getPlantById(plantId: String): Flow<QuaroZoPlantDbModel?> {
        val query = RoomSQLiteQuery.acquire("SELECT * FROM user_garden_plant_table WHERE userPlantId = ?", 1)
        query.bindString(1, plantId)
        return CoroutinesRoom.createFlow(impl.database, false, arrayOf("user_garden_plant_table"), UserPlantQuery(impl, query, 1))
            as Flow<QuaroZoPlantDbModel?>
    }

    /** Inserts or replaces the plant; returns its row id. */
    suspend fun insertOrUpdatePlantReturningRowId(plant: QuaroZoPlantDbModel): Long =
        CoroutinesRoom.execute(impl.database, true, GardenWriteCallable(impl, plant, 0)) as Long

    /** Updates the stored row of the plant. */
    suspend fun getPlants(plant: QuaroZoPlantDbModel) {
        CoroutinesRoom.execute(impl.database, true, GardenWriteCallable(impl, plant, 1))
    }

    suspend fun insertOrReplace(vararg plants: QuaroZoPlantDbModel) {
        val db = impl.database
        CoroutinesRoom.execute(db, true, Callable {
            db.beginTransaction()
            try {
                impl.insertAdapter.insert(plants)
                db.setTransactionSuccessful()
            } finally {
                db.endTransaction()
            }
        })
    }

    suspend fun removePlant(plantId: String) = run(impl.deleteStatement, plantId)

    /** Binds name, then userPlantId (see GardenPlantSqlStatement kind 1). */
    suspend fun updatePlantId(name: String, plantId: String) = run(impl.renameStatement, name, plantId)

    suspend fun deleteAll() = run(impl.clearStatement)

    private suspend fun run(statement: GardenPlantSqlStatement, vararg args: String) {
        val db = impl.database
        CoroutinesRoom.execute(db, true, Callable {
            val stmt = statement.acquire()
            args.forEachIndexed { i, arg -> stmt.bindString(i + 1, arg) }
            try {
                db.beginTransaction()
                try {
                    stmt.executeUpdateDelete()
                    db.setTransactionSuccessful()
                } finally {
                    db.endTransaction()
                }
            } finally {
                statement.release(stmt)
            }
        })
    }
}
