package com.amap.location.support.log;

import android.util.Log;

/**
 * The location support library's log: plain logcat lines under one tag.
 */
public final class ALLog {
    private static final String TAG = "ALLog";

    private ALLog() {
    }

    public static void s(String tag, String msg) {
        Log.i(TAG, tag + ": " + msg);
    }

    public static void e(String tag, Throwable e) {
        Log.e(TAG, tag, e);
    }

    public static void d(Throwable e) {
        Log.d(TAG, "", e);
    }
}
