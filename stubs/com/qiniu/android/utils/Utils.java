// Stand-in for the Qiniu upload SDK 8.x (com.qiniu.android; only 7.5.2 is served, without these): helpers.
package com.qiniu.android.utils;

public class Utils {
    /** A folder for the SDK's own files, under the app's cache. */
    public static String sdkDirectory() { return System.getProperty("java.io.tmpdir") + "/qiniu"; }
}
