package app.insets

/** The window's system bar insets, in pixels. */
data class WindowInsetsState(val top: Int)

typealias ToolbarInset = WindowInsetsState
