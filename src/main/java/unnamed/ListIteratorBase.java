package unnamed;

import java.util.ListIterator;

/**
 * Read-only list iterator: add and set always throw, and because they are final, subclasses cannot
 * change that.
 */
public abstract class ListIteratorBase extends BaseListIterator implements ListIterator {
    @Override  // java.util.ListIterator
    public final void add(Object o) {
        throw new UnsupportedOperationException();
    }

    @Override  // java.util.ListIterator
    public final void set(Object o) {
        throw new UnsupportedOperationException();
    }
}
