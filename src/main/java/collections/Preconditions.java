/*
 * Holds a static bound check for an exclusive end index against a size.
 */
package collections;

public class Preconditions {
    public Preconditions() {}

    /**
     * Only toIndex greater than size throws, so toIndex 5 with size 5 passes, while 6 throws
     * IndexOutOfBoundsException naming both values.
     */
    public static final void checkToIndex(int toIndex, int size) {
        if (toIndex > size) {
            throw new IndexOutOfBoundsException("toIndex (" + toIndex + ") is greater than size (" + size + ").");
        }
    }

    public Preconditions(int i) {}
}
