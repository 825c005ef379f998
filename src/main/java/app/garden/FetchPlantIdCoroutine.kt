/*
 * Stores the plant inside a Room transaction, which returns its rowid, then reads that row's
 * userPlantId. It returns whatever UserPlantQuery produces through CoroutinesRoom.execute.
 */
package app.garden

import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import androidx.room.withTransaction
import app.plant.db.QuaroZoPlantDbModel
import garden.GardenRepositoryImpl
import garden.UserPlantQuery

internal class FetchPlantIdCoroutine(
    private val repository: GardenPlantRepository,
    private val plant: QuaroZoPlantDbModel
) {
    suspend operator fun invoke(): Any? {
        val repo = repository.quaroZoPlantDao as GardenRepositoryImpl
        val insertedId = (repo.database.withTransaction {
            repo.insertOrUpdatePlantReturningRowId(plant)
        } as Number).toLong()

        val streak = RoomSQLiteQuery.acquire(
            "SELECT userPlantId FROM user_garden_plant_table WHERE rowid = ?", 1
        )
        // Binds the new rowid to the query's only placeholder, which has index 1.
        streak.bindLong(1, insertedId)

        val cancellationSignal = CancellationSignal()
        val resultCursor = UserPlantQuery(repo, streak, 2)

        // Runs the query directly inside an open transaction, otherwise on Room's query dispatcher
        return CoroutinesRoom.execute(repo.database, false, cancellationSignal, resultCursor)
    }
}
