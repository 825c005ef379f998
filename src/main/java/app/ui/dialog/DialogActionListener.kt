package app.ui.dialog

/** Dialog button that dismisses and runs its callback, debounced. */
typealias DialogActionListener = DebouncedDismissClickListener
