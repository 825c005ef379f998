package extensions

import android.text.Annotation
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import androidx.core.view.updatePadding
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import com.melvario.cyvato.R

/**
 * Keeps the screen clear of the system bars: with [statusBar] the top padding is the status bar
 * height, with [navigationBar] the bottom padding is the navigation bar height plus
 * [bottomInsetsPadding]. The layout's top and bottom anchors, where it has them, get
 * [targetHeight] and [bottomHeight]. Under MainActivity, whose root consumes the insets, only the
 * anchors change: the activity pads the bottom and the screen's collectors take the top from the
 * shared insets holder.
 */
fun View.applyInsetsWindow(
    statusBar: Boolean = false,
    navigationBar: Boolean = false,
    targetHeight: Int = 0,
    bottomHeight: Int = 0,
    bottomInsetsPadding: Int = 0,
) {
    if (targetHeight > 0) findViewById<View>(R.id.anchorTop)?.updateLayoutParams { height = targetHeight }
    if (bottomHeight > 0) findViewById<View>(R.id.anchorBottom)?.updateLayoutParams { height = bottomHeight }
    ViewCompat.setOnApplyWindowInsetsListener(this) { view, insets ->
        val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        view.updatePadding(
            top = if (statusBar) bars.top else view.paddingTop,
            bottom = if (navigationBar) bars.bottom + bottomInsetsPadding else view.paddingBottom,
        )
        insets
    }
    ViewCompat.requestApplyInsets(this)
}

/** Makes the text marked `<annotation link="[link]">` clickable; a tap calls [onClick]. */
fun CharSequence.replaceLink(link: String, onClick: () -> Unit): CharSequence {
    val text = SpannableString(this)
    text.getSpans(0, text.length, Annotation::class.java)
        .filter { it.key == "link" && it.value == link }
        .forEach {
            val span = object : ClickableSpan() {
                override fun onClick(widget: View) = onClick()
            }
            text.setSpan(span, text.getSpanStart(it), text.getSpanEnd(it), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    return text
}

/** Navigates only when the current destination has the action, so a repeated tap does not fail. */
fun NavController.safeNavigate(directions: NavDirections) {
    if (currentDestination?.getAction(directions.actionId) != null) navigate(directions)
}

/** Opens [url] in the browser; nothing happens when no app can open it. */
fun androidx.fragment.app.Fragment.openUrl(url: String) = util.openUrl(requireContext(), url)
