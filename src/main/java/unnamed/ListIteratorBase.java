/*
 * Read-only ListIterator base: add and set always throw, UnmodifiableIterator makes remove throw
 * too, and both methods are final so subclasses cannot allow writes.
 */
package unnamed;

import com.google.common.collect.UnmodifiableIterator;

import java.util.ListIterator;

public abstract class ListIteratorBase extends UnmodifiableIterator implements ListIterator {
    @Override  // java.util.ListIterator
    public final void add(Object o) {
        throw new UnsupportedOperationException();
    }

    @Override  // java.util.ListIterator
    public final void set(Object o) {
        throw new UnsupportedOperationException();
    }
}
