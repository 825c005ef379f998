package app.tordevel.model

/** A one-off action the history view model posts to its screen. */
interface HistoryAction
