// Stand-in for the Qiniu upload SDK 8.x (com.qiniu.android; only 7.5.2 is served, without these): upload progress, 0 to 1.
package com.qiniu.android.storage;

public interface UpProgressHandler {
    void progress(String key, double percent);
}
