package holders

/** A list row that keeps its bound item and hands it to its click callback. */
interface ItemClickHolder {
    val item: Any?

    fun onItemClick(item: Any)
}
