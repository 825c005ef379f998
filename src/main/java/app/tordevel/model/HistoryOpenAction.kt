/*
 * The history screen reaches historycontract.HistoryOpenAction through this name, unchanged.
 */
package app.tordevel.model

typealias HistoryOpenAction = historycontract.HistoryOpenAction
