/*
 * The history screen reaches historycontract's HistoryDiseaseSelected under this package,
 * unchanged.
 */
package app.tordevel.model

typealias HistoryDiseaseSelected = historycontract.HistoryDiseaseSelected
