/*
 * Subclasses implement schedule, given a Context and a long whose meaning they define.
 */
package unnamed;

import android.content.Context;

public abstract class ScheduledTask {
    public abstract void schedule(Context context, long j);
}
