/*
 * Hands out a list's elements by position, starting from the first.
 */
package iteration;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

/** Read-only iterator over a list by position; index is the next element to return. */
public abstract class IndexedIterator implements Iterator {
    protected int index;
    private final List list;

    public IndexedIterator(int kind, List list) {
        this.list = list;
    }

    @Override
    public boolean hasNext() {
        // The size is read on each check, so elements appended during iteration are returned too.
        return index < list.size();
    }

    @Override
    public Object next() {
        if (!hasNext()) throw new NoSuchElementException();
        // Example: a list of two yields positions 0 and 1 and leaves index at 2, so hasNext turns
        // false.
        return list.get(index++);
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
