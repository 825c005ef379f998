/*
 * Builds an androidx transition tree from a pull parser positioned in a transition XML.
 * inflateFromXml reads every element until the end of the element it started in and creates a
 * transition for each known tag. It recurses so that nested elements configure that new
 * transition, then adds it to the enclosing set or keeps it as the result. Target and path-motion
 * tags configure the enclosing transition instead, with addTargets handling target lists.
 */
package transitions

import android.content.Context
import android.util.AttributeSet
import androidx.transition.ArcMotion
import androidx.transition.AutoTransition
import androidx.transition.ChangeBounds
import androidx.transition.ChangeClipBounds
import androidx.transition.ChangeImageTransform
import androidx.transition.ChangeScroll
import androidx.transition.ChangeTransform
import androidx.transition.Explode
import androidx.transition.Fade
import androidx.transition.PathMotion
import androidx.transition.PatternPathMotion
import androidx.transition.Slide
import androidx.transition.Transition
import androidx.transition.TransitionSet
import org.xmlpull.v1.XmlPullParser

/** Builds an androidx [Transition] from a transition XML, the way TransitionInflater reads it. */
class TransitionLoader(private val context: Context) {
    /**
     * parent is null at top level, where the last transition read is returned, or null if there is
     * none; nested calls add to parent and return null.
     */
    fun inflateFromXml(parser: XmlPullParser, attrs: AttributeSet, parent: Transition?): Transition? {
        var transition: Transition? = null
        // An END_TAG at or above this depth closes the element this call began in, so the loop
        // stops there and the caller resumes after it.
        val depth = parser.depth
        while (true) {
            val type = parser.next()
            if (type == XmlPullParser.END_DOCUMENT || (type == XmlPullParser.END_TAG && parser.depth <= depth)) break
            if (type != XmlPullParser.START_TAG) continue
            // targets and the path-motion tags configure parent and continue without recursing or
            // adding; at top level their parent!! throws. pathMotion instantiates the class named
            // by its class attribute through a (Context, AttributeSet) constructor. Unknown tags
            // throw.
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
                "transitionSet" -> TransitionSet(context, attrs)
                "targets" -> { addTargets(parser, attrs, parent!!); continue }
                "arcMotion" -> { parent!!.setPathMotion(ArcMotion(context, attrs)); continue }
                "patternPathMotion" -> { parent!!.setPathMotion(PatternPathMotion(context, attrs)); continue }
                "pathMotion" -> { parent!!.setPathMotion(Class.forName(attrs.getAttributeValue(null, "class")).getConstructor(Context::class.java, AttributeSet::class.java).newInstance(context, attrs) as PathMotion); continue }
                else -> throw RuntimeException("Unknown scene name: " + parser.name)
            }
            // Child elements (a set's transitions, targets, a path motion) apply to this transition.
            inflateFromXml(parser, attrs, next)
            // Because the recursion above ran first, a set receives the child fully configured.
            if (parent is TransitionSet) parent.addTransition(next)
            else if (parent != null) throw RuntimeException("Could not add transition to another transition.")
            else transition = next
        }
        return transition
    }

    /** Reads the target elements under targets: each names a view id, transition name or class to take or exclude. */
    private fun addTargets(parser: XmlPullParser, attrs: AttributeSet, transition: Transition) {
        val depth = parser.depth
        while (true) {
            val type = parser.next()
            if (type == XmlPullParser.END_DOCUMENT || (type == XmlPullParser.END_TAG && parser.depth <= depth)) break
            if (type != XmlPullParser.START_TAG) continue
            if (parser.name != "target") throw RuntimeException("Unknown scene name: " + parser.name)
            // getAttributeResourceValue returns the default 0 when the attribute is absent, so 0
            // means unset.
            val targetId = attrs.getAttributeResourceValue(ANDROID, "targetId", 0)
            val excludeId = attrs.getAttributeResourceValue(ANDROID, "excludeId", 0)
            val targetName = attrs.getAttributeValue(ANDROID, "targetName")
            val excludeName = attrs.getAttributeValue(ANDROID, "excludeName")
            val excludeClass = attrs.getAttributeValue(ANDROID, "excludeClass")
            val targetClass = attrs.getAttributeValue(ANDROID, "targetClass")
            // Only the first attribute present, in this order, applies per target; for example,
            // targetId plus excludeName gives just addTarget(targetId). Class names go through
            // Class.forName, which throws if the class is not found.
            when {
                targetId != 0 -> transition.addTarget(targetId)
                excludeId != 0 -> transition.excludeTarget(excludeId, true)
                targetName != null -> transition.addTarget(targetName)
                excludeName != null -> transition.excludeTarget(excludeName, true)
                excludeClass != null -> transition.excludeTarget(Class.forName(excludeClass), true)
                targetClass != null -> transition.addTarget(Class.forName(targetClass))
            }
        }
    }

    private companion object {
        const val ANDROID = "http://schemas.android.com/apk/res/android"
    }
}
