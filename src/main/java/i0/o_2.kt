/*
 * Loads a font resource as a Typeface, through a static method that Java callers reach directly.
 */
package i0

import android.content.Context
import android.graphics.Typeface
import androidx.core.content.res.ResourcesCompat

/** a(context, fontRes) = ResourcesCompat.getFont. */
object o_2 {
    @JvmStatic
    fun a(context: Context, fontRes: Int): Typeface? = ResourcesCompat.getFont(context, fontRes)
}
