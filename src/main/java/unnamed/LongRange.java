/*
 * A closed range of longs with step 1, where a() is the start and c() the inclusive end; a start
 * greater than the end makes the range empty, and EMPTY is 1..0.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class LongRange extends LongProgression implements ClosedRange {
    public static final LongRange.Companion Companion = new LongRange.Companion(null);
    public static final LongRange EMPTY = new LongRange(1L, 0L);

    public LongRange(long start, long endInclusive) {
        super(start, endInclusive, 1L);
    }

    @Override
    public Long getEndInclusive() {
        return c();
    }

    @Override
    public boolean equals(Object other) {
        if (other instanceof LongRange) {
            LongRange range = (LongRange) other;
            // All empty ranges are equal to each other
            if (!isEmpty() || !range.isEmpty()) {
                if (a() != range.a() || c() != range.c()) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public Long getStart() {
        return a();
    }

    @Override
    public int hashCode() {
        // Every empty range hashes to -1 to match equals; otherwise each long is folded to 32 bits
        // with x ^ (x >>> 32), the start's result is multiplied by 31, and the end's is added.
        return isEmpty() ? -1 : (int) (31 * (a() ^ (a() >>> 32)) + (c() ^ (c() >>> 32)));
    }

    public boolean isEmpty() {
        return a() > c();
    }

    @Override
    public String toString() {
        // Endpoints are printed even for an empty range, so EMPTY prints "1..0".
        return a() + ".." + c();
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public Companion() {}
    }
}
