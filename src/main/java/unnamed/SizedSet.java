/*
 * Set base whose size() defers to the subclass's getSize; AbstractSet derives the remaining
 * operations from iterator.
 */
package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.AbstractSet;
import java.util.Set;

public abstract class SizedSet
        extends AbstractSet
        implements Set, KMappedMarker {

    @Override
    public final int size() {

        return getSize();
    }

    /**
     * Gets size.
     *
     * @return the size
     */
    public abstract int getSize();
}
