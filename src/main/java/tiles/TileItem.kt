package tiles

/** A list item that DiseaseDiffCallback kind 9 and above identifies by [id] and compares by [state]. */
interface TileItem {
    val id: Any?
    val state: Any?
}
