/*
 * Tracks a stack of up to five nested named sections, recording each start time and forwarding
 * begin and end to TraceCompat. Calls must nest: each endSection must name the most recently begun
 * section that is still open. Begins past the fifth level are only counted. The ends that follow
 * consume that count first and return 0 without touching the stack or TraceCompat.
 */
package unnamed;

import androidx.core.os.TraceCompat;

public class SectionTracer {
    private static final int MAX_NUM_TRACES = 5;
    public final String[] sectionNames = new String[MAX_NUM_TRACES];
    public final long[] sectionStartNanos = new long[MAX_NUM_TRACES];
    public int currentLevel = 0;
    public int overFlowCount = 0;

    public SectionTracer() {
    }

    public void beginSection(String sectionName) {
        // The literal 5 matches MAX_NUM_TRACES; at that depth the name and time are not stored.
        if (this.currentLevel == 5) {
            ++this.overFlowCount;
        } else {
            this.sectionNames[this.currentLevel] = sectionName;
            this.sectionStartNanos[this.currentLevel] = System.nanoTime();
            TraceCompat.beginSection(sectionName);
            ++this.currentLevel;
        }
    }

    // Returns the elapsed time of the section in milliseconds.
    public float endSection(String sectionName) {
        if (this.overFlowCount > 0) {
            --this.overFlowCount;
            return 0.0F;
        } else {
            // The top of the stack is popped before checking, and ending with nothing open or with
            // a different name throws IllegalStateException.
            --this.currentLevel;
            if (this.currentLevel == -1) {
                throw new IllegalStateException("Can\'t end trace section. There are none.");
            } else if (!sectionName.equals(this.sectionNames[this.currentLevel])) {
                throw new IllegalStateException("Unbalanced trace call " + sectionName + ". Expected " + this.sectionNames[this.currentLevel] + ".");
            } else {
                TraceCompat.endSection();
                long now = System.nanoTime();
                // Nanoseconds divided by 1e6 give milliseconds, so 2500000 ns elapsed returns 2.5.
                return (now - this.sectionStartNanos[this.currentLevel]) / 1000000.0F;
            }
        }
    }
}
