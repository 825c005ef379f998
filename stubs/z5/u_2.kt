// Stand-in for Firebase In-App Messaging's display holder: the parts a shown message's callbacks are built from, and the registered display.
package z5

import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplay

class u_2(@JvmField val a: Parts) {
    class Parts(
        @JvmField val a: Any?, @JvmField val b: Any?, @JvmField val c: Any?, @JvmField val d: Any?,
        @JvmField val e: Any?, @JvmField val f: Any?, @JvmField val g: Any?, @JvmField val h: Any?
    )

    @JvmField var c: FirebaseInAppMessagingDisplay? = null
}
