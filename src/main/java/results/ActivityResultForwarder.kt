package results

import androidx.activity.result.ActivityResultCallback

/** Forwards an activity result to [onResult]; a null result (cancelled) is dropped. */
class ActivityResultForwarder<O>(
    private val kind: Int,
    private val onResult: (O) -> Any?
) : ActivityResultCallback<O> {
    override fun onActivityResult(result: O) {
        if (result != null) onResult(result)
    }
}
