/*
 * Names GarriVioUiHandler by a second name used in this package.
 */
package garrivio.flows

typealias GarriVioFlowCollector = GarriVioUiHandler
