/*
 * Runs a Room query on the repository's database and turns the cursor into plant models or a
 * single string, depending on kind. call opens a Cursor through ViewBindings.query, looks up every
 * needed column index once by name through ModuleRegistry.columnIndex, then reads rows, passing
 * list-valued text columns through the repository's ListConverter instances. Each plant row
 * becomes a QuaroZoPlantDbModel that wraps a SolroLioDbModel with up to four nested models. The
 * cursor is closed in a finally block on every path, so a converter or constructor exception does
 * not leave it open.
 */
package garden;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import app.codes.ViewBindings;
import app.plant.db.PlantNamesDbModel;
import app.plant.db.PlantPoisonousDbModel;
import app.plant.db.SolroLioDbModel;
import app.plant.db.PlantScientificClassificationDbModel;
import app.plant.db.PlantStatisticDbModel;
import app.plant.db.QuaroZoPlantDbModel;

import registry.ModuleRegistry;

/**
 * kind 0 maps every row to a QuaroZoPlantDbModel list. kind 1 maps only the first row, or
 * returns null. Any other kind returns column 0 of the first row as a String or null. Only that
 * last kind releases the statement in call(); kinds 0 and 1 release it in finalize.
 */
public final class UserPlantQuery implements Callable {
    /**
     * Set once at construction and read by both call and finalize, so one value decides both how
     * rows are mapped and when the statement is released.
     */
    public final int kind;
    /**
     * Supplies the database to query and the converters that parse list columns; the same
     * converter instances serve every query built on this repository.
     */
    public final GardenRepositoryImpl repository;
    /**
     * call binds nothing to this query, so any arguments are set by whoever builds it.
     */
    public final RoomSQLiteQuery statement;

    /**
     * Stores its arguments without checks; a null repository or statement fails only once call
     * runs.
     */
    public UserPlantQuery(GardenRepositoryImpl repository, RoomSQLiteQuery statement, int kind) {
        this.kind = kind;
        this.repository = repository;
        this.statement = statement;
    }

    @Override
    public final Object call() {
        // Each case ends in a return inside try/finally, so no case falls through to the next even
        // without break statements.
        switch(kind) {
            case 0:
                RoomDatabase db = repository.database;
                GardenRepositoryImpl repo = repository;

                // The cursor opened here is closed in the finally below whether mapping succeeds
                // or a converter throws.
                Cursor crsr = ViewBindings.query(db, this.statement);
                try {
                    // Indices are resolved once before the loop, so each row is read by int
                    // position instead of by name.
                    int userPlantId = ModuleRegistry.columnIndex(crsr, "userPlantId");
                    int images = ModuleRegistry.columnIndex(crsr, "images");
                    int name = ModuleRegistry.columnIndex(crsr, "name");
                    int reminders = ModuleRegistry.columnIndex(crsr, "reminders");
                    // From here on the columns carry the pl_pr prefix and feed the
                    // SolroLioDbModel; the four columns above go straight into
                    // QuaroZoPlantDbModel.
                    int solroLioId = ModuleRegistry.columnIndex(crsr, "pl_prplantProfileId");
                    int careGuides = ModuleRegistry.columnIndex(crsr, "pl_prcareGuides");
                    int conditionRequirements = ModuleRegistry.columnIndex(crsr, "pl_prconditionRequirements");
                    int description = ModuleRegistry.columnIndex(crsr, "pl_prdescription");
                    int extraDetails = ModuleRegistry.columnIndex(crsr, "pl_prextraDetails");
                    int plantImages = ModuleRegistry.columnIndex(crsr, "pl_primages");
                    int insights = ModuleRegistry.columnIndex(crsr, "pl_prinsights");
                    int plantStatus = ModuleRegistry.columnIndex(crsr, "pl_prstatus");
                    int symbolism = ModuleRegistry.columnIndex(crsr, "pl_prsymbolism");
                    int uniqueName = ModuleRegistry.columnIndex(crsr, "pl_pruniqueName");
                    int suggestedReminders = ModuleRegistry.columnIndex(crsr, "pl_prsuggestedReminders");
                    // The three poisonous, three names, six classification and two statistic
                    // columns that follow each group into one nested model per row.
                    int poisonousBody = ModuleRegistry.columnIndex(crsr, "pl_prbody");
                    int poisonousTitle = ModuleRegistry.columnIndex(crsr, "pl_prtitle");
                    int poisonousType = ModuleRegistry.columnIndex(crsr, "pl_prtype");
                    int namesCommonName = ModuleRegistry.columnIndex(crsr, "pl_prcommonName");
                    int namesDisplayName = ModuleRegistry.columnIndex(crsr, "pl_prdisplayName");
                    int namesScientificName = ModuleRegistry.columnIndex(crsr, "pl_prscientificName");
                    int scientificClassificationPlantClass = ModuleRegistry.columnIndex(crsr, "pl_prplantClass");
                    int scientificClassificationFamily = ModuleRegistry.columnIndex(crsr, "pl_prfamily");
                    int scientificClassificationGenus = ModuleRegistry.columnIndex(crsr, "pl_prgenus");
                    int scientificClassificationKingdom = ModuleRegistry.columnIndex(crsr, "pl_prkingdom");
                    int scientificClassificationOrder = ModuleRegistry.columnIndex(crsr, "pl_prorder");
                    int scientificClassificationPhylum = ModuleRegistry.columnIndex(crsr, "pl_prphylum");
                    int statisticPopularity = ModuleRegistry.columnIndex(crsr, "pl_prpopularity");
                    int statisticClassifiedByCustomMlTimes = ModuleRegistry.columnIndex(crsr, "pl_prclassifiedByCustomMlTimes");

                    // getCount only presizes the list; rows are still read by moveToNext, so an
                    // empty cursor yields an empty list, not null.
                    int _crsrSize = crsr.getCount();
                    ArrayList gardenResultVar = new ArrayList(_crsrSize);
                    // A fresh cursor sits before the first row, so the first moveToNext lands on
                    // row 0 and the loop stops after the last row.
                    while(crsr.moveToNext()) {
                        // Every text column is tested with isNull first, so SQL NULL maps to Java
                        // null.
                        String p10 = crsr.isNull(userPlantId)?null:(String) crsr.getString(userPlantId);
                        // The converter receives null for a NULL column; what it returns then is
                        // up to ListConverter, not this method.
                        List p20 = repo.imagesConverter.toList(crsr.isNull(images)?null: crsr.getString(images));
                        String p30 = crsr.isNull(name)?null: crsr.getString(name);
                        List p40 = repo.remindersConverter.toList(crsr.isNull(reminders)?null: crsr.getString(reminders));
                        String p1_2 = crsr.isNull(solroLioId)?null: crsr.getString(solroLioId);
                        List p2_2 = repo.careGuidesConverter.toList(crsr.isNull(careGuides)?null: crsr.getString(careGuides));
                        List p3_2 = repo.conditionsConverter.toList(crsr.isNull(conditionRequirements)?null: crsr.getString(conditionRequirements));
                        String p4_2 = crsr.isNull(description)?null: crsr.getString(description);
                        List p5_2 = repo.extraDetailsConverter.toList(crsr.isNull(extraDetails)?null: crsr.getString(extraDetails));
                        // Profile images reuse imagesConverter, the same instance used for the
                        // user plant's own images column.
                        List p6_2 = repo.imagesConverter.toList(crsr.isNull(plantImages)?null: crsr.getString(plantImages));
                        List p7_2 = repo.insightsConverter.toList(crsr.isNull(insights)?null: crsr.getString(insights));
                        String p8_2 = crsr.isNull(plantStatus)?null: crsr.getString(plantStatus);
                        String p9_2 = crsr.isNull(symbolism)?null: crsr.getString(symbolism);
                        String p10_2 = crsr.isNull(uniqueName)?null: crsr.getString(uniqueName);
                        List p11_2 = repo.suggestedRemindersConverter.toList(crsr.isNull(suggestedReminders)?null: crsr.getString(suggestedReminders));
                        // The nested model exists only when at least one of its columns is
                        // non-null; for example body NULL, title set and type NULL gives a model
                        // with null body and type, while all three NULL makes p0_3 itself null.
                        PlantPoisonousDbModel p0_3 = (!(crsr.isNull(poisonousBody)) || !(crsr.isNull(poisonousTitle)) ||
                                !(crsr.isNull(poisonousType)))? new PlantPoisonousDbModel(
                                crsr.isNull(poisonousBody)?null: crsr.getString(poisonousBody),
                                crsr.isNull(poisonousTitle)?null: crsr.getString(poisonousTitle),
                                crsr.isNull(poisonousType)?null: crsr.getString(poisonousType)): null;
                        // Same rule as the poisonous model: any one non-null name column creates
                        // the object, and NULL columns become null fields.
                        PlantNamesDbModel p1_3 = (!(crsr.isNull(namesCommonName)) ||
                                !(crsr.isNull(namesDisplayName)) ||
                                !(crsr.isNull(namesScientificName)))? new PlantNamesDbModel(
                                crsr.isNull(namesCommonName)?null: crsr.getString(namesCommonName),
                                crsr.isNull(namesDisplayName)?null: crsr.getString(namesDisplayName),
                                crsr.isNull(namesScientificName)?null: crsr.getString(namesScientificName)): null;
                        // All six classification columns must be NULL for this to be null; a
                        // single non-null column is enough to build the model.
                        PlantScientificClassificationDbModel p2_3 = (!(crsr.isNull(scientificClassificationPlantClass)) ||
                                !(crsr.isNull(scientificClassificationFamily)) ||
                                !(crsr.isNull(scientificClassificationGenus)) ||
                                !(crsr.isNull(scientificClassificationKingdom)) ||
                                !(crsr.isNull(scientificClassificationOrder)) ||
                                !(crsr.isNull(scientificClassificationPhylum)))? new PlantScientificClassificationDbModel(
                                crsr.isNull(scientificClassificationPlantClass)?null: crsr.getString(scientificClassificationPlantClass),
                                crsr.isNull(scientificClassificationFamily)?null: crsr.getString(scientificClassificationFamily),
                                crsr.isNull(scientificClassificationGenus)?null: crsr.getString(scientificClassificationGenus),
                                crsr.isNull(scientificClassificationKingdom)?null: crsr.getString(scientificClassificationKingdom),
                                crsr.isNull(scientificClassificationOrder)?null: crsr.getString(scientificClassificationOrder),
                                crsr.isNull(scientificClassificationPhylum)?null: crsr.getString(scientificClassificationPhylum)): null;
                        // Built when either statistic column is non-null; both are read as longs
                        // and passed in the order popularity, then the classifiedByCustomMlTimes
                        // column.
                        PlantStatisticDbModel p3_3 = (!(crsr.isNull(statisticPopularity)) ||
                                !(crsr.isNull(statisticClassifiedByCustomMlTimes)))? new PlantStatisticDbModel(
                                crsr.getLong(statisticPopularity),
                                crsr.getLong(statisticClassifiedByCustomMlTimes)): null;
                        // Arguments follow the constructor's positional order, not the read order:
                        // the poisonous model comes second, and names, classification and
                        // statistic sit between insights and status, so reordering the reads above
                        // must not reorder this call.
                        SolroLioDbModel p1_0 = new SolroLioDbModel(p1_2, p0_3, p2_2, p3_2, p4_2, p5_2, p6_2, p7_2, p1_3, p2_3, p3_3, p8_2, p9_2, p10_2, p11_2);
                        // The profile goes fourth and reminders last, although reminders was read
                        // before the profile columns.
                        QuaroZoPlantDbModel p0_0 = new QuaroZoPlantDbModel(p10, p20, p30, p1_0, p40);
                        gardenResultVar.add(p0_0);
                    }

                    // Returned inside try, so the finally still closes the cursor before the list
                    // reaches the caller.
                    return gardenResultVar;
                } finally{
                    // закрываю cursor
                    crsr.close();
                }

            case 1:

                // db and repo were declared in case 0 but share the switch block's scope, so this
                // case assigns them instead of declaring new variables.
                db = repository.database;
                repo = repository;
                Cursor _cursor = ViewBindings.query(db, this.statement);
                try {
                    // Same column lookups as case 0, so any change to the column set or mapping
                    // has to be made in both cases to keep the two results alike.
                    int userPlantId = ModuleRegistry.columnIndex(_cursor, "userPlantId");
                    int images = ModuleRegistry.columnIndex(_cursor, "images");
                    int name = ModuleRegistry.columnIndex(_cursor, "name");
                    int reminders = ModuleRegistry.columnIndex(_cursor, "reminders");
                    int solroLioId = ModuleRegistry.columnIndex(_cursor, "pl_prplantProfileId");
                    int careGuides = ModuleRegistry.columnIndex(_cursor, "pl_prcareGuides");
                    int conditionRequirements = ModuleRegistry.columnIndex(_cursor, "pl_prconditionRequirements");
                    int description = ModuleRegistry.columnIndex(_cursor, "pl_prdescription");
                    int extraDetails = ModuleRegistry.columnIndex(_cursor, "pl_prextraDetails");
                    int plantImages = ModuleRegistry.columnIndex(_cursor, "pl_primages");
                    int insights = ModuleRegistry.columnIndex(_cursor, "pl_prinsights");
                    int plantStatus = ModuleRegistry.columnIndex(_cursor, "pl_prstatus");
                    int symbolism = ModuleRegistry.columnIndex(_cursor, "pl_prsymbolism");
                    int uniqueName = ModuleRegistry.columnIndex(_cursor, "pl_pruniqueName");
                    int suggestedReminders = ModuleRegistry.columnIndex(_cursor, "pl_prsuggestedReminders");
                    int poisonousBody = ModuleRegistry.columnIndex(_cursor, "pl_prbody");
                    int poisonousTitle = ModuleRegistry.columnIndex(_cursor, "pl_prtitle");
                    int poisonousType = ModuleRegistry.columnIndex(_cursor, "pl_prtype");
                    int namesCommonName = ModuleRegistry.columnIndex(_cursor, "pl_prcommonName");
                    int namesDisplayName = ModuleRegistry.columnIndex(_cursor, "pl_prdisplayName");
                    int namesScientificName = ModuleRegistry.columnIndex(_cursor, "pl_prscientificName");
                    int scientificClassificationPlantClass = ModuleRegistry.columnIndex(_cursor, "pl_prplantClass");
                    int scientificClassificationFamily = ModuleRegistry.columnIndex(_cursor, "pl_prfamily");
                    int scientificClassificationGenus = ModuleRegistry.columnIndex(_cursor, "pl_prgenus");
                    int scientificClassificationKingdom = ModuleRegistry.columnIndex(_cursor, "pl_prkingdom");
                    int scientificClassificationOrder = ModuleRegistry.columnIndex(_cursor, "pl_prorder");
                    int scientificClassificationPhylum = ModuleRegistry.columnIndex(_cursor, "pl_prphylum");
                    int statisticPopularity = ModuleRegistry.columnIndex(_cursor, "pl_prpopularity");
                    int statisticClassifiedByCustomMlTimes = ModuleRegistry.columnIndex(_cursor, "pl_prclassifiedByCustomMlTimes");

                    // Stays null unless the cursor has at least one row.
                    QuaroZoPlantDbModel quaroZoPlantResultVar = null;
                    // Only the first row is mapped; further rows are ignored.
                    if(_cursor.moveToFirst()) {
                        String p10 = _cursor.isNull(userPlantId)?null:(String) _cursor.getString(userPlantId);
                        List p20 = repo.imagesConverter.toList(_cursor.isNull(images)?null: _cursor.getString(images));
                        String p30 = _cursor.isNull(name)?null:(String) _cursor.getString(name);
                        List p40 = repo.remindersConverter.toList(_cursor.isNull(reminders)?null: _cursor.getString(reminders));
                        String p1_2 = _cursor.isNull(solroLioId)?null: _cursor.getString(solroLioId);
                        List p2_2 = repo.careGuidesConverter.toList(_cursor.isNull(careGuides)?null: _cursor.getString(careGuides));
                        List p3_2 = repo.conditionsConverter.toList(_cursor.isNull(conditionRequirements)?null: _cursor.getString(conditionRequirements));
                        String p4_2 = _cursor.isNull(description)?null: _cursor.getString(description);
                        List p5_2 = repo.extraDetailsConverter.toList(_cursor.isNull(extraDetails)?null: _cursor.getString(extraDetails));
                        List p6_2 = repo.imagesConverter.toList(_cursor.isNull(plantImages)?null: _cursor.getString(plantImages));
                        List p7_2 = repo.insightsConverter.toList(_cursor.isNull(insights)?null: _cursor.getString(insights));
                        String p8_2 = _cursor.isNull(plantStatus)?null:(String) _cursor.getString(plantStatus);
                        String p9_2 = _cursor.isNull(symbolism)?null: _cursor.getString(symbolism);
                        String p10_2 = _cursor.isNull(uniqueName)?null: _cursor.getString(uniqueName);
                        List p11_2 = repo.suggestedRemindersConverter.toList(_cursor.isNull(suggestedReminders)?null: _cursor.getString(suggestedReminders));
                        PlantPoisonousDbModel p0_3 = (! (_cursor.isNull(poisonousBody)) || ! (_cursor.isNull(poisonousTitle)) ||
                                ! (_cursor.isNull(poisonousType)))? new PlantPoisonousDbModel(
                                _cursor.isNull(poisonousBody)?null: _cursor.getString(poisonousBody),
                                _cursor.isNull(poisonousTitle)?null: _cursor.getString(poisonousTitle),
                                _cursor.isNull(poisonousType)?null: _cursor.getString(poisonousType)): null;
                        PlantNamesDbModel p1_3 = (! (_cursor.isNull(namesCommonName)) ||
                                ! (_cursor.isNull(namesDisplayName)) || ! (_cursor.isNull(namesScientificName)))
                                ? new PlantNamesDbModel(
                                _cursor.isNull(namesCommonName)?null: _cursor.getString(namesCommonName),
                                _cursor.isNull(namesDisplayName)?null: _cursor.getString(namesDisplayName),
                                _cursor.isNull(namesScientificName)?null: _cursor.getString(namesScientificName)): null;
                        PlantScientificClassificationDbModel p2_3 = (!(_cursor.isNull(scientificClassificationPlantClass)) ||
                                !(_cursor.isNull(scientificClassificationFamily)) ||
                                !(_cursor.isNull(scientificClassificationGenus)) ||
                                !(_cursor.isNull(scientificClassificationKingdom)) ||
                                !(_cursor.isNull(scientificClassificationOrder)) ||
                                !(_cursor.isNull(scientificClassificationPhylum)))? new PlantScientificClassificationDbModel(
                                _cursor.isNull(scientificClassificationPlantClass)?null: _cursor.getString(scientificClassificationPlantClass),
                                _cursor.isNull(scientificClassificationFamily)?null: _cursor.getString(scientificClassificationFamily),
                                _cursor.isNull(scientificClassificationGenus)?null:_cursor.getString(scientificClassificationGenus),
                                _cursor.isNull(scientificClassificationKingdom)?null:_cursor.getString(scientificClassificationKingdom),
                                _cursor.isNull(scientificClassificationOrder)?null:_cursor.getString(scientificClassificationOrder),
                                _cursor.isNull(scientificClassificationPhylum)?null:_cursor.getString(scientificClassificationPhylum)): null;
                        PlantStatisticDbModel p3_3 = (!(_cursor.isNull(statisticPopularity)) || !(_cursor.isNull(statisticClassifiedByCustomMlTimes)))
                                ? new PlantStatisticDbModel(_cursor.getLong(statisticPopularity),
                                _cursor.getLong(statisticClassifiedByCustomMlTimes)): null;
                        // Same positional argument order as the constructor call in case 0.
                        SolroLioDbModel p1_0 = new SolroLioDbModel(p1_2, p0_3, p2_2, p3_2, p4_2, p5_2, p6_2, p7_2, p1_3, p2_3, p3_3, p8_2, p9_2, p10_2, p11_2);
                        QuaroZoPlantDbModel _tmpResult_2 = new QuaroZoPlantDbModel(p10, p20, p30, p1_0, p40);
                        quaroZoPlantResultVar = _tmpResult_2;
                    }

                    // Returns null for an empty result; the cursor is closed by the finally in
                    // either case.
                    return quaroZoPlantResultVar;
                } finally{
                    // закрываю cursor
                    _cursor.close();
                }

            default:
                // No column names or models are involved here; only column 0 is read, whatever the
                // query selects.
                Cursor _cursor_0 = ViewBindings.query(this.repository.database, this.statement);

                try{
                    String instanceId;
                    // Three outcomes: no row gives null, NULL in column 0 of the first row gives
                    // null, otherwise that column's text.
                    if(_cursor_0.moveToFirst()){
                        if(_cursor_0.isNull(0)){
                            instanceId = null;
                        } else {
                            instanceId = _cursor_0.getString(0);
                        }
                    } else{
                        instanceId = null;
                    }

                    return instanceId;
                } finally {
                    // Closing comes before release, and both run even when reading throws.
                    _cursor_0.close();
                    // освобождаю запрос
                    this.statement.release();
                }
        }
    }

    @Override
    public final void finalize() throws Throwable {
        // Kinds 0 and 1 return right after release and so skip super.finalize; every other kind
        // only reaches super.finalize, because its release happens in call.
        switch (kind) {
            case 0:
                this.statement.release();
                return;
            case 1:
                this.statement.release();
                return;
        }

        super.finalize();
    }

}
