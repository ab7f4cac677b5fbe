/*
 * Receives Luban's compression events for one source file and relays them. Start and success are
 * logged with the source length and the threshold in bytes. Success hands the source and the
 * compressed file to the success callback, and errors go to the error callback; a null callback is
 * skipped.
 */
package unnamed;

import android.util.Log;

import java.io.File;

import top.zibin.luban.OnCompressListener;

/**
 * 鲁班压缩监听器
 **/
public class LubanCompressListener implements OnCompressListener {

    // 检查是否需要压缩的大小阈值，单位：KB
    public final int thresholdKb;
    // 原始文件
    public final File sourceFile;
    public final ImageCompressor.SuccessCallback callback;
    public final ImageCompressor.ErrorCallback errorCallback;

    public LubanCompressListener(File sourceFile, int thresholdKb, ImageCompressor.SuccessCallback successCallback,
                                 ImageCompressor.ErrorCallback errorCallback) {
        this.sourceFile = sourceFile;
        this.thresholdKb = thresholdKb;
        this.callback = successCallback;
        this.errorCallback = errorCallback;
    }

    @Override
    public void onStart() {
        // Shifting left by 10 multiplies by 1024, so a threshold of 100 KB is logged as 102400, in
        // the same unit as the file length.
        Log.e("LuBan", "onStart file len:" + sourceFile.length() + " ignore:" + (thresholdKb << 10));
    }

    @Override
    public void onSuccess(int index, File cacheFile) {
        // The logged length is the original file's, not the compressed cache file's, so the two
        // lengths are never compared here.
        Log.e("LuBan", "onSuccess: " + cacheFile.getAbsolutePath()
                + " file len:" + sourceFile.length()
                + " ignore:" + (thresholdKb << 10));
        if (callback != null) {
            callback.onCompressed(sourceFile, cacheFile);
        }
    }

    @Override
    public void onError(int index, Throwable e) {
        // Luban may hand over no throwable, so it is logged as given and passed on as it is.
        Log.e("LuBan", "onError: " + e, e);
        if (errorCallback != null) {
            errorCallback.onError(e);
        }
    }
}
