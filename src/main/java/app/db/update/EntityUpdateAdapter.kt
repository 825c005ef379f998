/*
 * Binds the fields of one entity to a prepared UPDATE statement whose text createQuery picks by
 * the same type value, so the placeholder positions in bind must follow the column order of that
 * query. Type 0 writes a WorkSpec row. Every other type writes a plant row, using JSON converters
 * reached through the constructor's entity property, which must then be a GardenRepositoryImpl.
 * Nullable scalars bind SQL NULL, converted values bind as blobs or strings, and a nested group
 * that is absent binds NULL to all of its columns. The last placeholder of each query repeats the
 * key, so the WHERE clause targets the row being rewritten.
 */
package app.db.update

import app.plant.db.QuaroZoPlantDbModel
import converters.WorkConverters
import errors.IllegalBranchException
import garden.GardenRepositoryImpl
import persistence.Database
import persistence.EntityAdapter
import sqlite.SqlStatement
import work.DataConverter

/** Update adapter for the `WorkSpec` table (type 0) or the user garden plant table (any other type). */
class EntityUpdateAdapter(
    val entity: Any,
    database: Database,
    val type: Int
) : EntityAdapter<Any>(database) {

    /**
     * Placeholders are 1-based and follow the column order of createQuery. The entity parameter
     * shadows the constructor property and is cast by type, so passing the other model throws
     * ClassCastException. The constructor object is reached only as this.entity.
     */
    override fun bind(statement: SqlStatement, entity: Any) = when (this.type) {
        0 -> {
            val entity = entity as WorkSpec
            if (entity.id == null) statement.bindNull(1) else statement.bindString(1, entity.id)
            statement.bindLong(WorkConverters.stateToInt(entity.state).toLong(), 2)
            if (entity.workerClassName == null) statement.bindNull(3) else statement.bindString(3, entity.workerClassName)
            if (entity.inputMergerClassName == null) statement.bindNull(4) else statement.bindString(4, entity.inputMergerClassName)
            // Input and output are serialized to bytes, and a null result binds NULL to the blob
            // column.
            DataConverter.toByteArray(entity.input).let { v ->
                if (v == null) statement.bindNull(5) else statement.bindBlob(5, v)
            }
            DataConverter.toByteArray(entity.output).let { v ->
                if (v == null) statement.bindNull(6) else statement.bindBlob(6, v)
            }
            statement.bindLong(entity.initialDelay, 7)
            statement.bindLong(entity.intervalDuration, 8)
            statement.bindLong(entity.flexDuration, 9)
            statement.bindLong(entity.runAttemptCount.toLong(), 10)
            statement.bindLong(
                when (entity.backoffPolicy.ordinal) {
                    0 -> 0
                    1 -> 1
                    else -> throw IllegalBranchException(0)
                }.toLong(),
                11
            )
            statement.bindLong(entity.backoffDelayDuration, 12)
            statement.bindLong(entity.lastEnqueueTime, 13)
            statement.bindLong(entity.minimumRetentionDuration, 14)
            statement.bindLong(entity.scheduleRequestedAt, 15)
            // Booleans are stored as the integers 1 and 0.
            statement.bindLong(if (entity.runInForeground) 1 else 0, 16)
            statement.bindLong(
                when (entity.outOfQuotaPolicy.ordinal) {
                    0 -> 0
                    1 -> 1
                    else -> throw IllegalBranchException(0)
                }.toLong(),
                17
            )
            statement.bindLong(entity.periodCount.toLong(), 18)
            statement.bindLong(entity.generation.toLong(), 19)
            // Constraint fields fill placeholders 20 to 27. When constraints is null, all eight
            // are bound NULL, so every placeholder in the range still gets a value.
            entity.constraints?.let {
                statement.bindLong(WorkConverters.networkTypeToInt(it.requiredNetworkType).toLong(), 20)
                statement.bindLong(if (it.requiresCharging) 1 else 0, 21)
                statement.bindLong(if (it.requiresDeviceIdle) 1 else 0, 22)
                statement.bindLong(if (it.requiresBatteryNotLow) 1 else 0, 23)
                statement.bindLong(if (it.requiresStorageNotLow) 1 else 0, 24)
                statement.bindLong(it.triggerContentUpdateDelay, 25)
                statement.bindLong(it.triggerMaxContentDelay, 26)
                WorkConverters.triggersToByteArray(it.contentUriTriggers).let { v ->
                    if (v == null) statement.bindNull(27) else statement.bindBlob(27, v)
                }
            } ?: run {
                statement.bindNull(20)
                statement.bindNull(21)
                statement.bindNull(22)
                statement.bindNull(23)
                statement.bindNull(24)
                statement.bindNull(25)
                statement.bindNull(26)
                statement.bindNull(27)
            }
            // Placeholder 28 repeats id for the WHERE clause, so the update rewrites the row whose
            // id equals the entity's id.
            if (entity.id == null) statement.bindNull(28) else statement.bindString(28, entity.id)
        }
        else -> {
            // Here the parameter is the plant model, while the next line casts this.entity to
            // GardenRepositoryImpl to reach its converters. The later bare uses of this.entity
            // compile through Kotlin's smart cast from that one cast.
            val entity = entity as QuaroZoPlantDbModel
            if (entity.userPlantId == null) statement.bindNull(1) else statement.bindString(1, entity.userPlantId)
            (this.entity as GardenRepositoryImpl).imagesConverter.toJson(entity.images).let { v ->
                if (v == null) statement.bindNull(2) else statement.bindString(2, v)
            }
            if (entity.name == null) statement.bindNull(3) else statement.bindString(3, entity.name)
            (this.entity).remindersConverter.toJson(entity.reminders).let { v ->
                if (v == null) statement.bindNull(4) else statement.bindString(4, v)
            }
            // solroLio itself is dereferenced without a null check, unlike the nested groups
            // below.
            if (entity.solroLio.solroLioId == null) statement.bindNull(5) else statement.bindString(
                5,
                entity.solroLio.solroLioId
            )
            (this.entity).careGuidesConverter.toJson(entity.solroLio.careGuides).let { v ->
                if (v == null) statement.bindNull(6) else statement.bindString(6, v)
            }
            (this.entity).conditionsConverter.toJson(entity.solroLio.conditionRequirements)
                .let { v ->
                    if (v == null) statement.bindNull(7) else statement.bindString(7, v)
                }
            // Profile scalars and converted lists fill placeholders 5 to 15, the pl_pr-prefixed
            // columns. For example, solroLioId goes to pl_prplantProfileId and description goes to
            // pl_prdescription at placeholder 8.
            if (entity.solroLio.description == null) statement.bindNull(8) else statement.bindString(
                8,
                entity.solroLio.description
            )
            (this.entity).extraDetailsConverter.toJson(entity.solroLio.extraDetails).let { v ->
                if (v == null) statement.bindNull(9) else statement.bindString(9, v)
            }
            (this.entity).imagesConverter.toJson(entity.solroLio.images).let { v ->
                if (v == null) statement.bindNull(10) else statement.bindString(10, v)
            }
            (this.entity).insightsConverter.toJson(entity.solroLio.insights).let { v ->
                if (v == null) statement.bindNull(11) else statement.bindString(11, v)
            }
            if (entity.solroLio.status == null) statement.bindNull(12) else statement.bindString(
                12,
                entity.solroLio.status
            )
            if (entity.solroLio.symbolism == null) statement.bindNull(13) else statement.bindString(
                13,
                entity.solroLio.symbolism
            )
            if (entity.solroLio.uniqueName == null) statement.bindNull(14) else statement.bindString(
                14,
                entity.solroLio.uniqueName
            )
            (this.entity).suggestedRemindersConverter.toJson(entity.solroLio.suggestedReminders)
                .let { v ->
                    if (v == null) statement.bindNull(15) else statement.bindString(15, v)
                }
            // Each of poisonous, names and scientificClassification fills a contiguous run (16–18,
            // 19–21, 22–27). When a group is absent, NULL is bound across its whole run, which
            // clears those columns in the stored row.
            entity.solroLio.poisonous?.let {
                if (it.body == null) statement.bindNull(16) else statement.bindString(16, it.body)
                if (it.title == null) statement.bindNull(17) else statement.bindString(17, it.title)
                if (it.type == null) statement.bindNull(18) else statement.bindString(18, it.type)
            } ?: run {
                statement.bindNull(16)
                statement.bindNull(17)
                statement.bindNull(18)
            }
            entity.solroLio.names?.let {
                if (it.commonName == null) statement.bindNull(19) else statement.bindString(19, it.commonName)
                if (it.displayName == null) statement.bindNull(20) else statement.bindString(20, it.displayName)
                if (it.scientificName == null) statement.bindNull(21) else statement.bindString(
                    21,
                    it.scientificName
                )
            } ?: run {
                statement.bindNull(19)
                statement.bindNull(20)
                statement.bindNull(21)
            }
            entity.solroLio.scientificClassification?.let {
                if (it.plantClass == null) statement.bindNull(22) else statement.bindString(22, it.plantClass)
                if (it.family == null) statement.bindNull(23) else statement.bindString(23, it.family)
                if (it.genus == null) statement.bindNull(24) else statement.bindString(24, it.genus)
                if (it.kingdom == null) statement.bindNull(25) else statement.bindString(25, it.kingdom)
                if (it.order == null) statement.bindNull(26) else statement.bindString(26, it.order)
                if (it.phylum == null) statement.bindNull(27) else statement.bindString(27, it.phylum)
            } ?: run {
                statement.bindNull(22)
                statement.bindNull(23)
                statement.bindNull(24)
                statement.bindNull(25)
                statement.bindNull(26)
                statement.bindNull(27)
            }
            // Popularity and the classification count are Int values widened to Long. A null
            // statistic binds NULL to both columns 28 and 29.
            entity.solroLio.statistic?.let {
                statement.bindLong(it.popularity.toLong(), 28)
                statement.bindLong(it.classifiedByCustomMlTimes.toLong(), 29)
            } ?: run {
                statement.bindNull(28)
                statement.bindNull(29)
            }
            // Placeholder 30 repeats userPlantId for the WHERE clause, matching the thirty
            // question marks in the plant query.
            if (entity.userPlantId == null) statement.bindNull(30) else statement.bindString(30, entity.userPlantId)
        }
    }

    /**
     * The type chosen here must match the one used in bind, since it decides both the SQL text and
     * the binding layout. In SQLite, UPDATE OR ABORT stops the statement and undoes its changes on
     * a constraint conflict. UPDATE OR REPLACE instead deletes the conflicting existing row so the
     * update can proceed.
     */
    override fun createQuery(): String = when (type) {
        // The WorkSpec query has 28 placeholders: 27 SET columns plus id in the WHERE clause. The
        // plant query has 30: 29 SET columns plus userPlantId.
        0 -> "UPDATE OR ABORT `WorkSpec` SET `id` = ?,`state` = ?,`worker_class_name` = ?,`input_merger_class_name` = ?,`input` = ?,`output` = ?,`initial_delay` = ?,`interval_duration` = ?,`flex_duration` = ?,`run_attempt_count` = ?,`backoff_policy` = ?,`backoff_delay_duration` = ?,`last_enqueue_time` = ?,`minimum_retention_duration` = ?,`schedule_requested_at` = ?,`run_in_foreground` = ?,`out_of_quota_policy` = ?,`period_count` = ?,`generation` = ?,`required_network_type` = ?,`requires_charging` = ?,`requires_device_idle` = ?,`requires_battery_not_low` = ?,`requires_storage_not_low` = ?,`trigger_content_update_delay` = ?,`trigger_max_content_delay` = ?,`content_uri_triggers` = ? WHERE `id` = ?"
        else -> "UPDATE OR REPLACE `user_garden_plant_table` SET `userPlantId` = ?,`images` = ?,`name` = ?,`reminders` = ?,`pl_prplantProfileId` = ?,`pl_prcareGuides` = ?,`pl_prconditionRequirements` = ?,`pl_prdescription` = ?,`pl_prextraDetails` = ?,`pl_primages` = ?,`pl_prinsights` = ?,`pl_prstatus` = ?,`pl_prsymbolism` = ?,`pl_pruniqueName` = ?,`pl_prsuggestedReminders` = ?,`pl_prbody` = ?,`pl_prtitle` = ?,`pl_prtype` = ?,`pl_prcommonName` = ?,`pl_prdisplayName` = ?,`pl_prscientificName` = ?,`pl_prplantClass` = ?,`pl_prfamily` = ?,`pl_prgenus` = ?,`pl_prkingdom` = ?,`pl_prorder` = ?,`pl_prphylum` = ?,`pl_prpopularity` = ?,`pl_prclassifiedByCustomMlTimes` = ? WHERE `userPlantId` = ?"
    }
}
