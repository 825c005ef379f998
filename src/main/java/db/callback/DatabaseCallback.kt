/*
 * Names Room's RoomDatabase.Callback DatabaseCallback, for hooks run on database events.
 */
package db.callback

typealias DatabaseCallback = androidx.room.RoomDatabase.Callback
