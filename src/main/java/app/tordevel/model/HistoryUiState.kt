/*
 * Exposes historycontract.HistoryUiState under the history screen's model package.
 */
package app.tordevel.model

typealias HistoryUiState = historycontract.HistoryUiState
