// Stand-in for Aliyun EMAS Olympic (not served): the monitor's log switch.
package com.taobao.monitor.olympic.logger;

public class Logger {
    private static boolean debug;

    public static void setDebug(boolean debug) { Logger.debug = debug; }

    public static boolean isDebug() { return debug; }
}
