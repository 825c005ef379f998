/*
 * Room calls the platform bind with its statement; the adapter wraps that statement in a
 * SqlStatement and passes it on to the subclass's bind.
 */
package persistence

import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.sqlite.db.SupportSQLiteStatement
import sqlite.SqlStatement

/** Room's update adapter whose subclasses bind through [SqlStatement]. */
abstract class EntityAdapter<T>(database: Database) : EntityDeletionOrUpdateAdapter<T>(database) {
    public override fun bind(statement: SupportSQLiteStatement, entity: T) = bind(SqlStatement(statement), entity)

    abstract fun bind(statement: SqlStatement, entity: T)
}
