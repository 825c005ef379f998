/*
 * Concrete Room database that builds the SQLite open helper and an invalidation tracker for
 * user_garden_plant_table, and serves one lazily created GardenRepositoryImpl from getPlantDao.
 * clearAllTables deletes that table's rows in a transaction, then checkpoints the write-ahead log
 * and vacuums. No type converters, auto-migrations or auto-migration specs are registered.
 */
package com.melvario.cyvato.data.db

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import delegates.OpenHelperDelegate
import garden.GardenRepository
import garden.GardenRepositoryImpl
import java.util.Collections

class PlantMeDatabase_Impl : PlantMeDatabase() {
    /**
     * Built on the first getPlantDao call and reused afterwards, so every caller gets the same
     * instance bound to this database.
     */
    private val plantDao_D: GardenRepositoryImpl by lazy {
        GardenRepositoryImpl(this)
    }

    public override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
        // The callback wraps an OpenHelperDelegate given this database and 1, 1; the factory then
        // receives it together with the config's context and name.
        val _openCallback: SupportSQLiteOpenHelper.Callback = RoomOpenHelper(config, OpenHelperDelegate(this, 1, 1),
                "1b7183fd595e2c460b676a55442bdfcb", "229810b9b90f557590964d419f5cb1f7")
        val _sqliteConfig: SupportSQLiteOpenHelper.Configuration = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build()
        return config.sqliteOpenHelperFactory.create(_sqliteConfig)
    }

    public override fun createInvalidationTracker(): InvalidationTracker {
        // Both maps are empty: no shadow tables and no views, so the tracker watches only
        // user_garden_plant_table.
        val _shadowTablesMap: Map<String, String> = HashMap<String, String>(0)
        val _viewTables: Map<String, Set<String>> = HashMap<String, Set<String>>(0)
        return InvalidationTracker(this, _shadowTablesMap, _viewTables, "user_garden_plant_table")
    }

    public override fun clearAllTables() {
        // Room rejects this call on the main thread unless main-thread queries were allowed.
        super.assertNotMainThread()
        val _db: SupportSQLiteDatabase = super.openHelper.writableDatabase
        try {
            super.beginTransaction()
            _db.execSQL("DELETE FROM `user_garden_plant_table`")
            super.setTransactionSuccessful()
        } finally {
            super.endTransaction()
            // This runs in finally, so the transaction is ended even if the delete throws; the
            // full checkpoint moves logged changes into the main database file.
            _db.query("PRAGMA wal_checkpoint(FULL)").close()
            // VACUUM cannot run inside a transaction, so it is skipped while an outer transaction
            // is still open.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM")
            }
        }
    }

    public override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
        val _typeConvertersMap: MutableMap<Class<*>, List<Class<*>>> = HashMap<Class<*>,
                List<Class<*>>>()
        _typeConvertersMap.put(GardenRepository::class.java, Collections.emptyList())
        return _typeConvertersMap
    }

    public override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
        val _autoMigrationSpecsSet: MutableSet<Class<out AutoMigrationSpec>> = HashSet<Class<out
                AutoMigrationSpec>>()
        return _autoMigrationSpecsSet
    }

    public override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>):
            List<Migration> {
        val _autoMigrations: MutableList<Migration> = ArrayList<Migration>()
        return _autoMigrations
    }

    public override fun getPlantDao(): GardenRepository = plantDao_D
}
