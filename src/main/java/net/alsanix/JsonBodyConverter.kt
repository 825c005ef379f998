/*
 * Turns any value into a JSON request body. The value is written through the supplied Gson type
 * adapter into an in-memory buffer as UTF-8, and the finished bytes are wrapped with the JSON
 * media type.
 */
package net.alsanix

import bytes.DataBuffer
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import contenttypes.ContentTypes
import converters.ValueConverter
import http.ContentBody
import java.io.OutputStreamWriter
import java.nio.charset.Charset
import streams.SinkOutputStream

class JsonBodyConverter(
    val gson: Gson,
    val adapter: TypeAdapter<Any>,
) : ValueConverter<Any?, Any> {

    override fun convert(value: Any?): Any {
        // Serialize the value as JSON into an in-memory buffer
        val buffer = DataBuffer()
        // Characters are encoded as UTF-8 and sent into the buffer, not to any external stream.
        val writer = OutputStreamWriter(SinkOutputStream(2, buffer), UTF_8)
        val jsonWriter = gson.newJsonWriter(writer)

        adapter.write(jsonWriter, value)
        // Closing also closes the underlying writer, which flushes its pending characters into the
        // buffer; reading the buffer before this could return incomplete JSON.
        jsonWriter.close()

        // Every byte written so far is read out of the buffer.
        return ContentBody(
            MEDIA_TYPE,
            buffer.readByteArray(buffer.size)
        )
    }

    companion object {
        val MEDIA_TYPE = ContentTypes.parse("application/json; charset=UTF-8")
        val UTF_8: Charset = Charset.forName("UTF-8")
    }
}
