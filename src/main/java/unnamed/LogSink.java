/*
 * Logging contract: messages with one argument, errors with throwables, and flushing.
 */
package unnamed;

public interface LogSink {
    void flush();

    void log(String message, Object arg);

    void logError(Throwable throwable, String message);
}
