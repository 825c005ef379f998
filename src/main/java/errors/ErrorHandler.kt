package errors

import result.Failure
import retrofit2.HttpException
import java.io.IOException

/** Turns an exception of an API call into a [Failure]: a title naming the kind, the details text. */
class ErrorHandler {
    fun toFailure(e: Exception): Failure = when (e) {
        is HttpException -> Failure("HTTP ${e.code()}", e.response()?.errorBody()?.string().orEmpty())
        is IOException -> Failure("Network error", e.message.orEmpty())
        else -> Failure(e.javaClass.simpleName, e.message.orEmpty())
    }
}
