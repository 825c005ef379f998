package windowinsets

import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment

/** The system bar insets over [fragment]'s view, for laying content out below the status bar. */
class Insets(private val fragment: Fragment) {
    fun topInset(): Int =
        ViewCompat.getRootWindowInsets(fragment.requireView())
            ?.getInsets(WindowInsetsCompat.Type.statusBars())?.top ?: 0
}
