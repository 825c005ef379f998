/*
 * Holds a status code, an optional body and an optional error; only 200, 201, 202 and 304 count as
 * success.
 */
package app.http

class HttpResponse(
    val statusCode: Int,
    val payload: String?,
    val throwable: Throwable? = null
) {
    fun isSuccess(): Boolean {
        return statusCode == 200 || statusCode == 202 || statusCode == 304 || statusCode == 201
    }
}
