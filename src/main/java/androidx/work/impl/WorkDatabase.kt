package androidx.work.impl

import androidx.room.RoomDatabase

/** WorkManager's Room database (WorkManager is not a dependency of this build). */
abstract class WorkDatabase : RoomDatabase()
