package collections

/** A list that cannot be changed; [EMPTY] is the empty one. */
abstract class ReadOnlyList<E> : kotlin.collections.AbstractList<E>() {
    companion object {
        @JvmField
        val EMPTY: ReadOnlyList<Any?> = object : ReadOnlyList<Any?>() {
            override val size: Int get() = 0
            override fun get(index: Int): Any? = throw IndexOutOfBoundsException("Empty list doesn't contain element at index $index.")
        }

        /** Checks that [index] is a position in a list of [size] elements (0 to size). */
        @JvmStatic
        fun checkIndex(index: Int, size: Int) {
            if (index < 0 || index > size) throw IndexOutOfBoundsException("index: $index, size: $size")
        }
    }
}
