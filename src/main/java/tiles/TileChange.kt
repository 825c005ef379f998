package tiles

/** Change payload: only the item's state differs. */
data class TileChange(val stateChanged: Boolean)
