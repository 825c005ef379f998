package X5

import org.json.JSONObject

/** Config container: b holds the parameter values. */
class g_2(@JvmField val b: JSONObject) {
    companion object {
        @JvmStatic
        fun c(): f_2 = f_2()
    }
}
