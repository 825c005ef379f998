/*
 * Binds a garden plant and its embedded plant profile into one row of user_garden_plant_table.
 * Room builds the statement from createQuery and calls bind for each entity. List fields pass
 * through the repository's JSON converters. The nested groups poisonous, names,
 * scientificClassification and statistic flatten into prefixed columns, which are null when a
 * group is absent.
 */
package adapter

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import app.plant.db.QuaroZoPlantDbModel
import garden.GardenRepositoryImpl

/**
 * Insert adapter of the garden DAO; kind 7 is the user garden plant table, the one kind in use.
 * Positions follow the column list of createQuery.
 */
class EntityInsertAdapter(
    val repository: GardenRepositoryImpl,
    database: RoomDatabase,
    val kind: Int
) : EntityInsertionAdapter<QuaroZoPlantDbModel>(database) {

    /**
     * OR REPLACE overwrites a row whose primary key already exists instead of failing; the 29
     * columns here are matched by the 29 values bind supplies.
     */
    override fun createQuery(): String =
        "INSERT OR REPLACE INTO `user_garden_plant_table` (`userPlantId`,`images`,`name`,`reminders`,`pl_prplantProfileId`,`pl_prcareGuides`,`pl_prconditionRequirements`,`pl_prdescription`,`pl_prextraDetails`,`pl_primages`,`pl_prinsights`,`pl_prstatus`,`pl_prsymbolism`,`pl_pruniqueName`,`pl_prsuggestedReminders`,`pl_prbody`,`pl_prtitle`,`pl_prtype`,`pl_prcommonName`,`pl_prdisplayName`,`pl_prscientificName`,`pl_prplantClass`,`pl_prfamily`,`pl_prgenus`,`pl_prkingdom`,`pl_prorder`,`pl_prphylum`,`pl_prpopularity`,`pl_prclassifiedByCustomMlTimes`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

    public override fun bind(statement: SupportSQLiteStatement, entity: QuaroZoPlantDbModel) {
        val r = repository
        // p is the embedded profile; its fields fill every pl_pr-prefixed column.
        val p = entity.solroLio
        // The order of this list must follow the column list exactly, because element i binds
        // placeholder i + 1 (SQLite parameters start at 1), so userPlantId goes to 1 and
        // classifiedByCustomMlTimes to 29.
        listOf(
            entity.userPlantId, r.imagesConverter.toJson(entity.images), entity.name,
            r.remindersConverter.toJson(entity.reminders), p.solroLioId, r.careGuidesConverter.toJson(p.careGuides),
            r.conditionsConverter.toJson(p.conditionRequirements), p.description,
            r.extraDetailsConverter.toJson(p.extraDetails), r.imagesConverter.toJson(p.images),
            r.insightsConverter.toJson(p.insights), p.status, p.symbolism, p.uniqueName,
            r.suggestedRemindersConverter.toJson(p.suggestedReminders),
            p.poisonous?.body, p.poisonous?.title, p.poisonous?.type,
            p.names?.commonName, p.names?.displayName, p.names?.scientificName,
            p.scientificClassification?.plantClass, p.scientificClassification?.family,
            p.scientificClassification?.genus, p.scientificClassification?.kingdom,
            p.scientificClassification?.order, p.scientificClassification?.phylum,
            p.statistic?.popularity, p.statistic?.classifiedByCustomMlTimes
        ).forEachIndexed { i, value ->
            when (value) {
                // Each non-null value must be a Long or a String: a null binds NULL, a Long binds
                // an integer, and any other value fails the String cast.
                null -> statement.bindNull(i + 1)
                is Long -> statement.bindLong(i + 1, value)
                else -> statement.bindString(i + 1, value as String)
            }
        }
    }
}
