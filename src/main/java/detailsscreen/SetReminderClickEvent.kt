package detailsscreen

/** Add-reminder button on the plant card. */
data object SetReminderClickEvent
