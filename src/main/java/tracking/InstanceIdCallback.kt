package tracking

import android.util.Log

/** Receives the Firebase app instance id once it is known. */
class InstanceIdCallback private constructor() : (Any?) -> Any? {
    override fun invoke(id: Any?): Any? {
        Log.d("App", "app instance id: $id")
        return Unit
    }

    companion object {
        @JvmField
        val INSTANCE = InstanceIdCallback()
    }
}
