/*
 * Parses a content-type string into OkHttp's MediaType; a malformed string throws.
 */
package contenttypes

import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType

object ContentTypes {
    @JvmStatic
    fun parse(value: String): MediaType = value.toMediaType()
}
