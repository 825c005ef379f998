package N5

import com.google.firebase.inappmessaging.InAppMessage

/** A message waiting to be shown (a) with the trigger that fired it (b). */
class n_2(@JvmField val a: InAppMessage, @JvmField val b: Any?)
