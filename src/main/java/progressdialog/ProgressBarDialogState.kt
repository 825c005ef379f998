/*
 * Holds one nullable Unit, so its only possible values are Unit and null.
 */
package progressdialog

data class ProgressBarDialogState(val dialogState: Unit?)
