// Stand-in for Aliyun EMAS TLog (com.taobao, not served): stage errors go to the Android log.
package com.taobao.tao.log.monitor;

import android.util.Log;

public class TLogMonitor {
    public void stageError(String stage, String action, Throwable error) { Log.e("TLog", stage + " " + action, error); }

    public void stageError(String stage, String action, String message) { Log.e("TLog", stage + " " + action + ": " + message); }
}
