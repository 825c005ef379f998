/*
 * Exposes a fragment's arguments Bundle as a no-argument function; invoking it throws
 * IllegalStateException when the fragment has no arguments.
 */
package app.insights

import A.r_2
import L0.x_2
import android.os.Bundle
import kotlin.jvm.internal.Lambda

class FragmentArgumentsGetter(val index: Int, val fragment: x_2) : Lambda<Bundle>(0), () -> Bundle {
    fun requireArguments(): Bundle = fragment.arguments ?: throw IllegalStateException(r_2.p("Fragment ", fragment, " has null arguments"))
    override fun invoke(): Bundle = requireArguments()
}
