// Stand-in for Bytedance AppLog (com.bytedance.applog, not served): the analytics SDK that takes the
// app's events. It sends nothing anywhere; each event it is handed is written to the device log.
package com.bytedance.applog;

import android.util.Log;

import org.json.JSONObject;

public final class AppLog {
    private AppLog() {
    }

    public static void onEventV3(String event, JSONObject params) {
        Log.i("AppLog", event + " " + params);
    }
}
