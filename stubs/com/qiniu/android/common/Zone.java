// Stand-in for the Qiniu upload SDK 8.x (com.qiniu.android; only 7.5.2 is served, without these): where uploads go.
package com.qiniu.android.common;

public abstract class Zone {
    /** Base URL of the upload host. */
    public abstract String upHost();
}
