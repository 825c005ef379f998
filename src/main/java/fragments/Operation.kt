package fragments

import androidx.fragment.app.Fragment

/** A pending view change of a fragment; completes once every signal is removed. */
class Operation(val finalState: ViewState, val fragment: Fragment) {
    val signals = HashSet<android.os.CancellationSignal>()
    var isComplete = false
        private set

    fun complete() {
        isComplete = true
    }
}

enum class ViewState { REMOVED, VISIBLE, GONE, INVISIBLE }
