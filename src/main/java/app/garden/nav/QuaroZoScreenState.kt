/*
 * Holds what the garden screen shows: cards, loading flags and dialog state.
 */
package app.garden.nav

data class QuaroZoScreenState(
    val informationCards: List<Any>,
    val isLoading: Boolean,
    val isUpdateReminderLoad: Boolean,
    val progressBarDialogState: Unit?
)
