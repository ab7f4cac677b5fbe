// Stand-in for the Qiniu upload SDK 8.x (com.qiniu.android; only 7.5.2 is served, without these): where resumable uploads keep their progress.
package com.qiniu.android.storage;

public interface Recorder {}
