/*
 * Logging entry points with empty bodies. Every call ignores its arguments and has no effect.
 */
package unnamed;

/**
 * 日志调试帮助.
 */
public abstract class LogHelper {
    public static void log(String content) {}

    public static void logWithValue(String content, Object value) {}

    public static void logWithValues(String content, Object value, Object value2, Object value3) {}

    public static void clear() {}
}
