package toolbar

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment

/** Makes a screen's toolbar the activity's action bar. */
object ToolbarSetup {
    fun setup(fragment: Fragment, context: Context, toolbar: Toolbar) {
        (fragment.activity as? AppCompatActivity)?.setSupportActionBar(toolbar)
    }
}
