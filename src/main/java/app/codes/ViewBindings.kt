package app.codes

import android.database.Cursor
import android.view.View
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteQuery

/** The view-binding child lookup and Room's query call under the names the code uses. */
object ViewBindings {
    @JvmStatic
    fun findChildViewById(view: View, id: Int): View? = androidx.viewbinding.ViewBindings.findChildViewById(view, id)

    @JvmStatic
    fun query(database: RoomDatabase, query: SupportSQLiteQuery): Cursor = database.query(query, null)
}
