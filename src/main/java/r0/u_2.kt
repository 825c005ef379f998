/*
 * Implementers supply only f; onApplyWindowInsets hands the view and insets straight to f and
 * returns whatever f returns.
 */
package r0

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat

/** OnApplyWindowInsetsListener as f(view, insets). */
interface u_2 : OnApplyWindowInsetsListener {
    fun f(view: View, windowInsets: WindowInsetsCompat): WindowInsetsCompat

    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat = f(v, insets)
}
