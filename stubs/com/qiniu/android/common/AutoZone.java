// Stand-in for the Qiniu upload SDK 8.x (com.qiniu.android; only 7.5.2 is served, without these): the default upload host, which the storage service routes to the bucket's region. The
// system property qiniu.upHost points it elsewhere.
package com.qiniu.android.common;

public class AutoZone extends Zone {
    @Override
    public String upHost() { return System.getProperty("qiniu.upHost", "https://upload.qiniup.com"); }
}
