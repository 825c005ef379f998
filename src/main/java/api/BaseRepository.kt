/*
 * Gives each repository two suspend wrappers that run an API call and return a ub.e_2 holding
 * either Success with the call's result or the failure that errorHandler builds from the caught
 * exception.
 */
package api

import errors.ErrorHandler
import result.Success

abstract class BaseRepository {

    val errorHandler = ErrorHandler()

    suspend fun <T: Any> safeCall(function: suspend() -> T): ub.e_2 {
        return try {
            val data = function()
            ub.e_2(Success(data))
        } catch (e: Exception) {
            e.printStackTrace()
            val failure = errorHandler.toFailure(e)
            ub.e_2(failure)
        }
    }

    /**
     * Discards the call's return value, so both success paths carry Unit.
     */
    suspend fun safeCallUnit(function: suspend () -> Any?): ub.e_2 {
        return try {
            function()
            ub.e_2(Success(Unit))
        } catch (e: Wa.e_2) {
            // This exception still counts as a successful call
            ub.e_2(Success(Unit))
        } catch (e: Exception) {
            e.printStackTrace()
            val failure = errorHandler.toFailure(e)
            ub.e_2(failure)
        }
    }
}
