package fragments

/** A fragment that launched an activity for a result, and the request code it used. */
class LaunchedFragmentInfo(@JvmField val who: String, @JvmField val requestCode: Int)
