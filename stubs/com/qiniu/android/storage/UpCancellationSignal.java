// Stand-in for the Qiniu upload SDK 8.x (com.qiniu.android; only 7.5.2 is served, without these): polled during an upload; true stops it.
package com.qiniu.android.storage;

public interface UpCancellationSignal {
    boolean isCancelled();
}
