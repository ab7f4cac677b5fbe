/*
 * Resolves the ordering a sorted collection uses and compares it with a given comparator. A
 * SortedSet without its own comparator counts as using Guava's natural ordering, so
 * hasSameOrdering can match it against Ordering.natural().
 */
package unnamed;

import com.google.common.base.Preconditions;

import com.google.common.collect.Ordering;

import java.util.Comparator;
import java.util.SortedSet;

/**
 * 	 Comparator工具类
 */
public abstract class ComparatorUtils {
    /**
     * When the set reports a null comparator it sorts by natural order, so Ordering.natural() is
     * substituted and callers always get a non-null comparator.
     */
    public static Comparator comparatorOf(SortedSet sortedSet) {
        Comparator comparator = sortedSet.comparator();
        if (comparator == null) {
            comparator = (Comparator) Ordering.natural();
        }
        return comparator;
    }

    /**
     * True only for a SortedSet or SortedIterable whose comparator equals the given one.
     */
    public static boolean hasSameOrdering(Comparator comparator, Iterable iterable) {
        Preconditions.checkNotNull(comparator);
        Preconditions.checkNotNull(iterable);
        Comparator comparator2 = null;
        if (iterable instanceof SortedSet) {
            Comparator comparator3 = comparatorOf((SortedSet) iterable);
            comparator2 = comparator3;
        } else {
            if (!(iterable instanceof SortedIterable)) {
                return false;
            }
            Comparator comparator4 = ((SortedIterable) iterable).comparator();
            comparator2 = comparator4;
        }
        return (comparator.equals(comparator2));
    }
}
