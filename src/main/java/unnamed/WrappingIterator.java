/*
 * Adapts a raw Iterator by wrapping each element in a new SimpleWrappedElement, and forwards
 * hasNext and remove so that removal acts on the delegate's source.
 */
package unnamed;

import java.util.Iterator;

public class WrappingIterator implements Iterator<WrappedElement> {
    public Iterator delegate;

    public WrappingIterator(Iterator delegate) {
        this.delegate = delegate;
    }

    @Override
    public boolean hasNext() {
        return this.delegate.hasNext();
    }

    @Override
    public WrappedElement next() {
        return new SimpleWrappedElement(this.delegate.next());
    }

    @Override
    public void remove() {
        this.delegate.remove();
    }
}
