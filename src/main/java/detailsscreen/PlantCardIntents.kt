package detailsscreen

/** Back or close icon on the plant card. */
data object CloseScreenEvent

/** Menu icon: rename the garden plant. */
data object EditClickEvent

data object ShareClickEvent
