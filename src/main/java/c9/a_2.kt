package c9

/** System bar insets: top, bottom, left, right. */
data class a_2(val top: Int, val bottom: Int, val left: Int, val right: Int)
