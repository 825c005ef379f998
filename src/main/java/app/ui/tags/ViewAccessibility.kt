package app.ui.tags

import android.os.Build
import android.view.View
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import java.util.WeakHashMap

typealias DelegateCompat = AccessibilityDelegateCompat

/** A platform delegate that hands every call on to its [compat]. */
class DelegateAdapter(@JvmField val compat: AccessibilityDelegateCompat) : View.AccessibilityDelegate()

object AccessibilityDelegates {
    @JvmStatic
    fun getDelegate(view: View): View.AccessibilityDelegate? =
        if (Build.VERSION.SDK_INT >= 29) view.accessibilityDelegate else null
}

object ViewAccessibility {
    @JvmField
    val weakMap = WeakHashMap<View, Boolean>()

    @JvmStatic
    fun setDelegate(view: View, delegate: AccessibilityDelegateCompat) = ViewCompat.setAccessibilityDelegate(view, delegate)

    /** Reports a content change of [changeType] on [view] to accessibility services. */
    @JvmStatic
    fun setTraversalToken(view: View, changeType: Int) {
        view.parent?.notifySubtreeAccessibilityStateChanged(view, view, changeType)
    }
}
