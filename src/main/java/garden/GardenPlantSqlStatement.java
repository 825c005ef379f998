/*
 * Supplies one of three SQL statements for user_garden_plant_table, chosen by the kind fixed at
 * construction: delete one row by id, rename one row by id, or delete all rows.
 */
package garden;

import com.melvario.cyvato.data.db.PlantMeDatabase;

import statement.ReadOnlyList;

public final class GardenPlantSqlStatement extends ReadOnlyList {
    public final int kind;

    public GardenPlantSqlStatement(PlantMeDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    public final String createQuery() {
        // Kinds 0 and 1 pick the id-based statements, and any other value, including the 2 the
        // repository passes, selects the full-table delete.
        switch (kind) {
            case 0:
                return "DELETE FROM user_garden_plant_table WHERE userPlantId = ?";
            case 1:
                return "UPDATE user_garden_plant_table SET name = ? WHERE userPlantId = ?";
            default:
                return "DELETE FROM user_garden_plant_table";
        }
    }
}
