package data

import com.google.gson.Gson

/** Holds the Gson instance used to write JSON. */
class GsonHolder(@Suppress("UNUSED_PARAMETER") kind: Int) {
    @JvmField
    val gson: Any = Gson()
}
