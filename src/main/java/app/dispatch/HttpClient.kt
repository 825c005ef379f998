/*
 * Converts between JSON and plain Kotlin values for crash reports. A recursive reader turns any
 * JSON value into maps, lists and primitives, and a Gson-backed transform serializes a report.
 */
package app.dispatch

import android.util.JsonReader
import android.util.JsonToken
import com.google.gson.Gson
import crashreport.CrashReport

/** JSON for crash reports: [parseJson] reads any value (objects as maps, arrays as lists), [reportTransform] writes a report. */
object HttpClient {
    @JvmField
    val reportTransform = ReportTransform()

    class ReportTransform {
        fun toJson(report: CrashReport): String = Gson().toJson(report)
    }

    @JvmStatic
    fun parseJson(reader: JsonReader): Any? = when (reader.peek()) {
        // LinkedHashMap keeps the keys in stream order; when a name repeats, the later value
        // overwrites the earlier one.
        JsonToken.BEGIN_OBJECT -> LinkedHashMap<String, Any?>().also {
            reader.beginObject()
            while (reader.hasNext()) it[reader.nextName()] = parseJson(reader)
            reader.endObject()
        }
        JsonToken.BEGIN_ARRAY -> ArrayList<Any?>().also {
            reader.beginArray()
            while (reader.hasNext()) it.add(parseJson(reader))
            reader.endArray()
        }
        JsonToken.NUMBER -> reader.nextDouble()
        JsonToken.BOOLEAN -> reader.nextBoolean()
        // nextNull still has to be called so the reader moves past the null token.
        JsonToken.NULL -> reader.nextNull().let { null }
        else -> reader.nextString()
    }
}
