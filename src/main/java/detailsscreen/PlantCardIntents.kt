package detailsscreen

/** Back or close icon on the plant card. */
data object CloseScreenEvent

/** Menu icon: open the pop-up menu (rename, delete). */
data object EditClickEvent

data object ShareClickEvent
