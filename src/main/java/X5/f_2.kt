package X5

import org.json.JSONObject

/** Config container builder: a holds the values, a() builds. */
class f_2 {
    @JvmField var a: JSONObject = JSONObject()

    fun a(): g_2 = g_2(a)
}
