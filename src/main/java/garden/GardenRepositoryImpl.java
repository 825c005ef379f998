/*
 * Builds, once per database, the shared helpers that other garden classes read from its public
 * fields: an insert adapter, an update adapter, three SQL statements and seven list converters.
 * GardenWriteCallable takes the database and both adapters from here, and UserPlantQuery takes the
 * database and the converters to parse list columns.
 */
package garden;

import adapter.EntityInsertAdapter;
import app.db.update.EntityUpdateAdapter;

import com.melvario.cyvato.data.db.PlantMeDatabase;

import androidx.room.RoomDatabase;

import converter.ListConverter;

public final class GardenRepositoryImpl implements GardenRepository {
    public final RoomDatabase database;
    public final EntityInsertAdapter insertAdapter;
    public final EntityUpdateAdapter updateAdapter;
    public final GardenPlantSqlStatement deleteStatement;
    public final GardenPlantSqlStatement renameStatement;
    public final GardenPlantSqlStatement clearStatement;
    /**
     * imagesConverter serves both the user plant's images column and the profile's images column
     * in UserPlantQuery.
     */
    public final ListConverter imagesConverter = new ListConverter(0);
    public final ListConverter remindersConverter = new ListConverter(6);
    public final ListConverter careGuidesConverter = new ListConverter(1);
    public final ListConverter conditionsConverter = new ListConverter(2);
    public final ListConverter extraDetailsConverter = new ListConverter(3);
    public final ListConverter insightsConverter = new ListConverter(4);
    public final ListConverter suggestedRemindersConverter = new ListConverter(5);

    public GardenRepositoryImpl(PlantMeDatabase database) {
        this.database = database;

        insertAdapter = new EntityInsertAdapter( this, database,7);
        updateAdapter = new EntityUpdateAdapter(this, database, 1);
        // Kinds 0, 1 and 2 select delete-by-id, rename-by-id and delete-all SQL in
        // GardenPlantSqlStatement.
        deleteStatement = new GardenPlantSqlStatement(database,0);
        renameStatement = new GardenPlantSqlStatement(database, 1);
        clearStatement = new GardenPlantSqlStatement(database, 2);
    }

}
