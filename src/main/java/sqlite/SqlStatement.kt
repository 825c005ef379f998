package sqlite

import androidx.sqlite.db.SupportSQLiteStatement

/** A compiled statement as the update adapters bind it; bindLong takes the value before the index. */
class SqlStatement(private val statement: SupportSQLiteStatement) {
    fun bindNull(index: Int) = statement.bindNull(index)
    fun bindString(index: Int, value: String) = statement.bindString(index, value)
    fun bindBlob(index: Int, value: ByteArray) = statement.bindBlob(index, value)
    fun bindLong(value: Long, index: Int) = statement.bindLong(index, value)
}
