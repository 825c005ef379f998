/*
 * Gives Room's RoomDatabase the name Database in this package.
 */
package persistence

typealias Database = androidx.room.RoomDatabase
