package fragments

import androidx.fragment.app.Fragment
import java.util.ArrayDeque

/** The active fragments by their who-id, and the fragments waiting for an activity result. */
class FragmentHost {
    @JvmField
    val fragmentStore = Store()

    @JvmField
    val launchedFragments = ArrayDeque<LaunchedFragmentInfo>()

    class Store {
        private val active = HashMap<String, Fragment>()

        fun findActiveFragment(who: String): Fragment? = active[who]
    }
}
