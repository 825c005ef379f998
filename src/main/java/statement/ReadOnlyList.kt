package statement

import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement

/** Room's shared statement: one compiled statement reused for a fixed query. */
abstract class ReadOnlyList(database: RoomDatabase) : SharedSQLiteStatement(database)
