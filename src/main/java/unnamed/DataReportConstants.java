/*
 * Holds one public static int that is not final, so other code can reassign it.
 */
package unnamed;

public abstract class DataReportConstants {
    public static int DATA_REPORT_LIVE_COMPONENT = 26;
}
