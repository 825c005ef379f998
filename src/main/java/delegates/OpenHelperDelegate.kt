/*
 * Serves as Room's open-helper delegate for one table, user_garden_plant_table, which it creates
 * and drops when Room asks. When a connection opens, it hands that connection to the RoomDatabase
 * and starts the database's invalidation tracker. Both steps go through reflection on non-public
 * RoomDatabase members.
 */
package delegates

import androidx.room.RoomDatabase
import androidx.room.RoomOpenHelper
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Room open-helper delegate of PlantMeDatabase (kind 1): creates and drops the garden plant table.
 * It lives outside the database class, so onOpen reaches RoomDatabase's protected open hooks by
 * reflection.
 */
class OpenHelperDelegate(val database: RoomDatabase, version: Int, val kind: Int) : RoomOpenHelper.Delegate(version) {

    override fun createAllTables(db: SupportSQLiteDatabase) {
        // IF NOT EXISTS makes a repeated call harmless. userPlantId is the primary key, and the
        // columns prefixed pl_pr hold the plant profile's fields, with list fields such as
        // careGuides stored as TEXT.
        db.execSQL("CREATE TABLE IF NOT EXISTS `user_garden_plant_table` (`userPlantId` TEXT NOT NULL, `images` TEXT, `name` TEXT NOT NULL, `reminders` TEXT NOT NULL, `pl_prplantProfileId` TEXT NOT NULL, `pl_prcareGuides` TEXT NOT NULL, `pl_prconditionRequirements` TEXT NOT NULL, `pl_prdescription` TEXT, `pl_prextraDetails` TEXT NOT NULL, `pl_primages` TEXT, `pl_prinsights` TEXT NOT NULL, `pl_prstatus` TEXT, `pl_prsymbolism` TEXT, `pl_pruniqueName` TEXT NOT NULL, `pl_prsuggestedReminders` TEXT, `pl_prbody` TEXT, `pl_prtitle` TEXT, `pl_prtype` TEXT, `pl_prcommonName` TEXT, `pl_prdisplayName` TEXT, `pl_prscientificName` TEXT, `pl_prplantClass` TEXT, `pl_prfamily` TEXT, `pl_prgenus` TEXT, `pl_prkingdom` TEXT, `pl_prorder` TEXT, `pl_prphylum` TEXT, `pl_prpopularity` INTEGER, `pl_prclassifiedByCustomMlTimes` INTEGER, PRIMARY KEY(`userPlantId`))")
    }

    override fun dropAllTables(db: SupportSQLiteDatabase) {
        db.execSQL("DROP TABLE IF EXISTS `user_garden_plant_table`")
    }

    override fun onCreate(db: SupportSQLiteDatabase) {}

    /**
     * First sets the private mDatabase field to the opened connection, then runs
     * internalInitInvalidationTracker with that same connection. If either member is not found,
     * reflection throws when the database opens.
     */
    override fun onOpen(db: SupportSQLiteDatabase) {
        val type = RoomDatabase::class.java
        type.getDeclaredField("mDatabase").apply { isAccessible = true }.set(database, db)
        type.getDeclaredMethod("internalInitInvalidationTracker", SupportSQLiteDatabase::class.java)
            .apply { isAccessible = true }.invoke(database, db)
    }
}
