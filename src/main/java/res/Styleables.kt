package res

import com.melvario.cyvato.R

/** Attribute sets of the app's custom views. */
object Styleables {
    @JvmField val buttonWithProgressBar: IntArray = R.styleable.ButtonWithProgressBar
}
