package a1

import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplayCallbacks
import com.google.firebase.inappmessaging.InAppMessage

/** Callbacks for one displayed message: the display holder's parts, the message and its trigger. */
class a_2(
    @JvmField val a: Any?, @JvmField val b: Any?, @JvmField val c: Any?, @JvmField val d: Any?,
    @JvmField val e: Any?, @JvmField val f: Any?, @JvmField val g: Any?, @JvmField val h: Any?,
    @JvmField val message: InAppMessage, @JvmField val trigger: Any?,
) : FirebaseInAppMessagingDisplayCallbacks
