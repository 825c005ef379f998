/*
 * Writes one plant row inside a database transaction when run. Kind 0 inserts through the
 * repository's insert adapter and returns the result of executeInsert; any other kind updates
 * through the update adapter and returns Unit.INSTANCE. Each statement is acquired, bound,
 * executed and released in that order, and the transaction is ended in a finally block, so a
 * thrown exception leaves it uncommitted.
 */
package garden;

import adapter.EntityInsertAdapter;
import app.db.update.EntityUpdateAdapter;

import androidx.room.RoomDatabase;

import java.util.concurrent.Callable;

import kotlin.Unit;

import app.plant.db.QuaroZoPlantDbModel;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class GardenWriteCallable implements Callable {
    public final int kind;
    public final GardenRepositoryImpl repository;
    public final QuaroZoPlantDbModel plant;

    public GardenWriteCallable(GardenRepositoryImpl repository, QuaroZoPlantDbModel plant, int kind) {
        this.kind = kind;
        this.repository = repository;
        this.plant = plant;
    }

    @Override
    public final Object call() {
        QuaroZoPlantDbModel quaroZoPlant = this.plant;
        GardenRepositoryImpl repository = this.repository;
        // Declared before the try so the boxed executeInsert result can be returned after the
        // transaction has ended.
        Object colGetter = null;
        switch(kind) {
            case 0:
                RoomDatabase db = repository.database;
                db.beginTransaction();

                try {
                    EntityInsertAdapter insertHelper = repository.insertAdapter;
                    SupportSQLiteStatement stmt = insertHelper.acquire();

                    try {
                        insertHelper.bind(stmt, quaroZoPlant);
                        // executeInsert returns the row ID of the inserted row as a long, which is
                        // boxed into colGetter.
                        colGetter = stmt.executeInsert();
                    } finally {
                        // Release runs even when bind or executeInsert throws, so the adapter gets
                        // its statement back before endTransaction.
                        insertHelper.release(stmt);
                    }

                    // Success is marked only after the insert finished; if an exception skips this
                    // line, endTransaction rolls the insert back.
                    db.setTransactionSuccessful();

                } finally{
                    db.endTransaction();
                }
                return colGetter;

            default:

                RoomDatabase database = repository.database;
                database.beginTransaction();
                try {
                    EntityUpdateAdapter updateHelper = repository.updateAdapter;
                    SupportSQLiteStatement stmt_2 = updateHelper.acquire();

                    try {
                        updateHelper.bind(stmt_2, quaroZoPlant);
                        stmt_2.executeUpdateDelete();
                    } finally {
                        updateHelper.release(stmt_2);
                    }

                    database.setTransactionSuccessful();

                    // A return inside try still runs the finally, so endTransaction commits before
                    // Unit.INSTANCE reaches the caller.
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
        }
    }
}
