package D2

import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import androidx.fragment.app.Fragment
import androidx.room.RoomDatabase
import androidx.room.withTransaction

/** n(db, block) runs block in a Room transaction; U(colorRes, fragment, light) colours the status bar. */
object l_2 {
    @JvmStatic
    suspend fun <R> n(database: RoomDatabase, block: suspend () -> R): R = database.withTransaction(block)

    @JvmStatic
    fun U(colorRes: Int, fragment: Fragment, light: Boolean) {
        val window = fragment.requireActivity().window
        window.statusBarColor = ContextCompat.getColor(fragment.requireContext(), colorRes)
        WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = light
    }
}
