package F4

/** Capture request template value. */
class x_2(@JvmField val value: Int)
