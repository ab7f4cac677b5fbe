package unnamed;

public abstract class DoubleUtil {

    /** Combines two integer parts into a double scaled by 2^53. */
    public static final double combineToDouble(int high, int low) {
        // With high below 2^26 and low below 2^27, the result stays within [0, 1).
        return (double)(((long)high << 27) + (long)low) / 9.007199254740992E15D;
    }
}
