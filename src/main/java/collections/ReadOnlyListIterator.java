/*
 * A ListIterator over a ReadOnlyList that steps backward by index and rejects add and set. The
 * constructor checks the start index against the list size with ReadOnlyList.Companion.checkIndex,
 * then stores it in the index field from IndexedIterator, which nextIndex and previous share.
 */
package collections;

import iteration.IndexedIterator;

import java.util.ListIterator;
import java.util.NoSuchElementException;

public final class ReadOnlyListIterator extends IndexedIterator implements ListIterator {
    public final ReadOnlyList list;

    public ReadOnlyListIterator(ReadOnlyList list, int index) {
        super(1, list);
        this.list = list;
        int size = list.getSize();
        ReadOnlyList.Companion.checkIndex(index, size);
        this.index = index;
    }

    @Override
    public final void add(Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean hasPrevious() {
        return this.index > 0;
    }

    @Override
    public final int nextIndex() {
        return this.index;
    }

    /**
     * Decrements before reading, so from index 3 it returns list.get(2) and leaves index at 2; at
     * index 0 it throws NoSuchElementException.
     */
    @Override
    public final Object previous() {
        if (!this.hasPrevious()) {
            throw new NoSuchElementException();
        } else {
            --this.index;
            return this.list.get(this.index);
        }
    }

    /**
     * Returns -1 at the start, matching the ListIterator contract.
     */
    @Override
    public final int previousIndex() {
        return this.index - 1;
    }

    @Override
    public final void set(Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
