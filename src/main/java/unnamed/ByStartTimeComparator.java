/*
 * Orders DataItem objects by their time, ascending, using Kotlin's compareValues; elements of any
 * other type fail the cast.
 */
package unnamed;

import com.prilalin.sports.watch.bean.DataItem;

import java.util.Comparator;

public final class ByStartTimeComparator implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        return kotlin.comparisons.ComparisonsKt.compareValues(((DataItem) first).getTime(), ((DataItem) second).getTime());
    }
}
