package navargs

import android.os.Bundle
import androidx.fragment.app.Fragment

/** Hands a fragment's navigation arguments to its NavArgsLazy; [kind] names the calling screen. */
class ArgumentsProducer(
    private val kind: Int,
    private val fragment: Fragment
) : () -> Bundle {
    override fun invoke(): Bundle =
        fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
}
