// Stand-in for Firebase In-App Messaging's display interface.
package com.google.firebase.inappmessaging

interface FirebaseInAppMessagingDisplay {
    fun displayMessage(message: InAppMessage, callbacks: FirebaseInAppMessagingDisplayCallbacks)
}

/** A campaign message handed to the display. */
abstract class InAppMessage

/** What the display reports back about a shown message. */
interface FirebaseInAppMessagingDisplayCallbacks
