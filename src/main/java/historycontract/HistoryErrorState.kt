/*
 * The history screen's error. The flag tells whether the failure came from the connection.
 */
package historycontract

data class HistoryErrorState(val isConnectionError: Boolean)
