package app.ui.dialog

/** Runs the try-again action, then closes the dialog, debounced. */
typealias TryAgainClickListener = DebouncedDismissClickListener
