package app.ui

import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment

/** Reads the status bar height of a fragment's window. */
class PaywallScreenState(private val fragment: Fragment) {
    fun height(): Int =
        ViewCompat.getRootWindowInsets(fragment.requireView())?.getInsets(WindowInsetsCompat.Type.statusBars())?.top ?: 0
}
