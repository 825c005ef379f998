package enums;

import androidx.room.RoomDatabase;

/** Room's database under the name the garden DAO code uses; PlantMeDatabase extends it. */
public abstract class GardenViewModel extends RoomDatabase {
}
