package rxcore

/** A Maybe holding one value. */
class MaybeValue private constructor(val value: Any?) {
    companion object {
        @JvmStatic
        fun of(value: Any?): MaybeValue = MaybeValue(value)
    }
}
