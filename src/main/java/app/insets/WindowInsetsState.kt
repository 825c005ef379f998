package app.insets

/** The window's system bar insets, in pixels. */
data class WindowInsetsState(val top: Int, val bottom: Int = 0)

typealias ToolbarInset = WindowInsetsState
