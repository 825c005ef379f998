package db.config

import android.content.Context
import db.callback.DatabaseCallback

/**
 * Configuration for database initialization
 */
class DatabaseConfig(
    val context: Context,
    val name: String?,
    val callback: DatabaseCallback,
    val debug: Boolean,
    val inMemory: Boolean
)
