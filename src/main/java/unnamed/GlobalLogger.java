/*
 * Logs app-wide and refuses an app id. Unless logging is disabled, each call is formatted into one
 * LogEvent, which LogManager records before it goes to each registered appender in iteration
 * order.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

public final class GlobalLogger extends BaseLogger {

    @Override
    public void setAppId(String appId) {
        logMessage("You should not set appId on global logger instance");
    }

    @Override
    public void log(int logLevel, int logFormat, List tags, Throwable tr, String format, Object... args) {
        // This check comes first, so nothing is formatted or built while logging is disabled.
        if (LogManager.isDisabled()) {
            return;
        }

        String message = formatMessage(format, args);
        List printTags = formatTags(tags);
        LogEvent event = LogEvent.builder()
                .level(logLevel)
                .format(logFormat)
                .threadName(Thread.currentThread().getName())
                .throwable(tr)
                .tags(printTags)
                .message(message)
                .build();
        LogManager.record(event);

        for (Iterator<LogAppender> iterator = LogManager.getAppenders(); iterator.hasNext(); ) {
            LogAppender appender = iterator.next();
            appender.append(event);
        }
    }
}
