// Stand-in for Tencent LiteAV's live player (com.tencent.live2): the streams are on Tencent's live
// servers and the decoder is native code, neither of which is here. Each play request is written to
// the device log and answered, on the main thread as the SDK answers, with an error: the stream is
// not available.
package com.tencent.live2.impl;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.tencent.live2.V2TXLivePlayer;
import com.tencent.live2.V2TXLivePlayerObserver;
import com.tencent.rtmp.ui.TXCloudVideoView;

public class V2TXLivePlayerImpl extends V2TXLivePlayer {
    private static final String TAG = "V2TXLivePlayer";
    private final Handler main = new Handler(Looper.getMainLooper());
    private V2TXLivePlayerObserver observer;
    private boolean playing;

    public V2TXLivePlayerImpl(Context context) {
    }

    @Override
    public void setObserver(V2TXLivePlayerObserver observer) {
        this.observer = observer;
    }

    @Override
    public int setRenderView(TXCloudVideoView view) {
        return 0;
    }

    @Override
    public int startLivePlay(String url) {
        Log.i(TAG, "startLivePlay " + url);
        playing = true;
        main.post(() -> {
            if (playing && observer != null) observer.onError(this, -1, "Live stream not available", null);
        });
        return 0;
    }

    @Override
    public int stopPlay() {
        Log.i(TAG, "stopPlay");
        playing = false;
        return 0;
    }

    @Override
    public int pauseVideo() {
        return 0;
    }

    @Override
    public int resumeVideo() {
        return 0;
    }

    @Override
    public int setPlayoutVolume(int volume) {
        return 0;
    }
}
