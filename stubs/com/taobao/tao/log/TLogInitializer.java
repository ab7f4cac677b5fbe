// Stand-in for Aliyun EMAS TLog (com.taobao, not served): TLog's entry point; only its monitor is used.
package com.taobao.tao.log;

import com.taobao.tao.log.monitor.TLogMonitor;

public class TLogInitializer {
    private static final TLogInitializer INSTANCE = new TLogInitializer();
    private final TLogMonitor monitor = new TLogMonitor();

    public static TLogInitializer getInstance() { return INSTANCE; }

    public TLogMonitor gettLogMonitor() { return monitor; }
}
