package Xa

/** kotlin.collections.AbstractList; d.a = the element index check. */
abstract class d_2<E> : AbstractList<E>() {
    companion object d {
        fun a(index: Int, size: Int) {
            if (index < 0 || index >= size) throw IndexOutOfBoundsException("index: $index, size: $size")
        }
    }
}
