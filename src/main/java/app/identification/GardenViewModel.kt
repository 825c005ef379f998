package app.identification

/** The rectangle that FrameView leaves clear of its dim overlay, in the frame's coordinates. */
data class GardenViewModel(val left: Float, val top: Float, val width: Float, val height: Float)
