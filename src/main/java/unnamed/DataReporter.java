package unnamed;

/**
 * Usage events of the live kit, by number. The kit's statistics server is not part of this app, so
 * an event is only written to the log.
 */
public class DataReporter {
    public static void report(int eventKey) {
        Logger2.d("live kit event " + eventKey + " (component " + DataReportConstants.DATA_REPORT_LIVE_COMPONENT + ")");
    }
}
