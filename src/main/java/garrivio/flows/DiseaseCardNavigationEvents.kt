package garrivio.flows

/** Navigation events of the disease card. */
sealed interface DiseaseCardNavigationEvents {
    /** Back to the screen the card was opened from. */
    data object Back : DiseaseCardNavigationEvents
}
