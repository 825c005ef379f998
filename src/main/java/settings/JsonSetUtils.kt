/*
 * Copies JSONArray items as strings into a list or set.
 */
package settings

import org.json.JSONArray

object JsonSetUtils {
    @JvmStatic
    fun jsonArrayToList(array: JSONArray): ArrayList<String> = ArrayList((0 until array.length()).map { array.getString(it) })

    /**
     * An empty array yields null, not an empty set.
     */
    @JvmStatic
    fun toSet(array: JSONArray): HashSet<String>? = if (array.length() == 0) null else HashSet(jsonArrayToList(array))
}
