package rxops

/** A Maybe holding nothing. */
class EmptyMaybe private constructor() {
    companion object {
        @JvmField
        val INSTANCE = EmptyMaybe()
    }
}
