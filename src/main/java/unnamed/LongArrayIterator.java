/*
 * Iterates a long array in order by advancing a public index, and hasNext reports the end once the
 * index reaches the length.
 */
package unnamed;

import kotlin.collections.LongIterator;

import java.util.NoSuchElementException;

public final class LongArrayIterator extends LongIterator {
    public final long[] values;
    public int index;

    public LongArrayIterator(long[] values) {
        this.values = values;
    }

    @Override
    public boolean hasNext() {
        return this.index < this.values.length;
    }

    @Override
    public long nextLong() {
        try {
            long[] array = this.values;
            int i = this.index;
            this.index = i + 1;
            return array[i];
        } catch (ArrayIndexOutOfBoundsException e) {
            // Undoes the increment so the index stays at the length, then reports the end as the
            // NoSuchElementException that Iterator requires.
            this.index--;
            throw new NoSuchElementException(e.getMessage());
        }
    }
}
