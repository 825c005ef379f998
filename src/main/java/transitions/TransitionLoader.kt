package transitions

import android.content.Context
import android.util.AttributeSet
import androidx.transition.AutoTransition
import androidx.transition.ChangeBounds
import androidx.transition.ChangeClipBounds
import androidx.transition.ChangeImageTransform
import androidx.transition.ChangeScroll
import androidx.transition.ChangeTransform
import androidx.transition.Explode
import androidx.transition.Fade
import androidx.transition.Slide
import androidx.transition.Transition
import androidx.transition.TransitionSet
import org.xmlpull.v1.XmlPullParser

/** Builds an androidx [Transition] from a transition XML, the way TransitionInflater reads it. */
class TransitionLoader(private val context: Context) {
    fun inflateFromXml(parser: XmlPullParser, attrs: AttributeSet, parent: Transition?): Transition? {
        var transition: Transition? = null
        val depth = parser.depth
        while (true) {
            val type = parser.next()
            if (type == XmlPullParser.END_DOCUMENT || (type == XmlPullParser.END_TAG && parser.depth <= depth)) break
            if (type != XmlPullParser.START_TAG) continue
            val next = when (parser.name) {
                "fade" -> Fade(context, attrs)
                "changeBounds" -> ChangeBounds(context, attrs)
                "slide" -> Slide(context, attrs)
                "explode" -> Explode(context, attrs)
                "changeImageTransform" -> ChangeImageTransform(context, attrs)
                "changeTransform" -> ChangeTransform(context, attrs)
                "changeClipBounds" -> ChangeClipBounds(context, attrs)
                "autoTransition" -> AutoTransition(context, attrs)
                "changeScroll" -> ChangeScroll(context, attrs)
                "transitionSet" -> TransitionSet(context, attrs).also { inflateFromXml(parser, attrs, it) }
                else -> throw RuntimeException("Unknown scene name: " + parser.name)
            }
            if (parent is TransitionSet) parent.addTransition(next)
            else if (parent != null) throw RuntimeException("Could not add transition to another transition.")
            else transition = next
        }
        return transition
    }
}
