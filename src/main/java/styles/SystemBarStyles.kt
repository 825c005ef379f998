package styles

import androidx.fragment.app.Fragment
import systembars.SystemBars

/** Colours the status bar with [colorRes]; a light bar gets dark icons. */
fun Fragment.applyStatusBar(colorRes: Int, isLight: Boolean) = SystemBars.setStatusBarColor(colorRes, this, isLight)

/** Colours the navigation bar with [colorRes]; a light bar gets dark icons. */
fun Fragment.applyNavigation(colorRes: Int, isLight: Boolean) = SystemBars.setNavigationBarColor(colorRes, this, isLight)
