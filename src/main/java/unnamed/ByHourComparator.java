/*
 * Orders HourlyPostDataBean objects by hour, ascending, using Kotlin's compareValues, which puts a
 * null hour before any number.
 */
package unnamed;

import com.prilalin.sports.watch.bean.HourlyPostDataBean;

import java.util.Comparator;

public final class ByHourComparator implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        return kotlin.comparisons.ComparisonsKt.compareValues(((HourlyPostDataBean) first).getHour(), ((HourlyPostDataBean) second).getHour());
    }
}
