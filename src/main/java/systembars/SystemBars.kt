/*
 * Colours a fragment's status and navigation bars from colour resources and chooses icon contrast
 * through the window's insets controller. The two setters do the work, and the four renamed
 * variants and applyDefaultColors call straight through to them. applyWindowInsets pads the root
 * view separately. Every call needs the fragment attached to an activity, and applyWindowInsets
 * also needs its view created, since the require calls throw otherwise.
 */
package systembars

import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.fragment.app.Fragment
import com.melvario.cyvato.R

/** Colours the system bars of a fragment's window; a light bar gets dark icons. */
object SystemBars {
    fun setStatusBarColor(colorRes: Int, fragment: Fragment, isLight: Boolean) {
        val window = fragment.requireActivity().window
        // The resource resolves against the fragment's context, so themed colours follow its
        // theme.
        window.statusBarColor = ContextCompat.getColor(fragment.requireContext(), colorRes)
        WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = isLight
    }

    fun setNavigationBarColor(colorRes: Int, fragment: Fragment, isLight: Boolean) {
        val window = fragment.requireActivity().window
        window.navigationBarColor = ContextCompat.getColor(fragment.requireContext(), colorRes)
        WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightNavigationBars = isLight
    }

    fun applyStatusBarColor(colorRes: Int, fragment: Fragment, isLight: Boolean) = setStatusBarColor(colorRes, fragment, isLight)
    fun applyNavigationBarColor(colorRes: Int, fragment: Fragment, isLight: Boolean) = setNavigationBarColor(colorRes, fragment, isLight)
    fun setDarkStatusBar(colorRes: Int, fragment: Fragment, isLight: Boolean) = setStatusBarColor(colorRes, fragment, isLight)
    fun setBlackNavigationBar(colorRes: Int, fragment: Fragment, isLight: Boolean) = setNavigationBarColor(colorRes, fragment, isLight)

    /** White bars with dark icons. */
    fun applyDefaultColors(fragment: Fragment) {
        setStatusBarColor(R.color.white, fragment, true)
        setNavigationBarColor(R.color.white, fragment, true)
    }

    /** Pads the fragment's view by the system bars, so content is not drawn under them. */
    fun applyWindowInsets(fragment: Fragment) {
        // Replaces any earlier listener on this view and reapplies padding on each inset dispatch.
        ViewCompat.setOnApplyWindowInsetsListener(fragment.requireView()) { view: View, insets ->
            val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            // Only top and bottom padding are overwritten; left and right keep their values.
            view.updatePadding(top = bars.top, bottom = bars.bottom)
            // Returned unconsumed, so child views still receive the insets.
            insets
        }
    }
}
