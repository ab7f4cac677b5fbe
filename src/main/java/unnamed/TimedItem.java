/*
 * Base for items that carry a time value and a process step, with isEarlierThan comparing two
 * items by their times.
 */
package unnamed;

public abstract class TimedItem {
    @Override
    public String toString() {
        return DebugStrings.simpleClassName(this) + "@" + DebugStrings.hexAddress(this);
    }

    public abstract TimeValue getTimeInfo();

    public final boolean isEarlierThan(TimedItem timedItem) {
        TimeValue timeValue = this.getTimeInfo();
        TimeValue otherTimeValue;
        // Missing time info on either side makes the answer false, and equal times are false too
        // because the test is strict.
        if(timeValue == null) {
            return false;
        }

        otherTimeValue = timedItem.getTimeInfo();
        if(otherTimeValue == null) {
            return false;
        }

        return timeValue.getTime() < otherTimeValue.getTime();
    }

    public abstract Object process(Object value);
}
