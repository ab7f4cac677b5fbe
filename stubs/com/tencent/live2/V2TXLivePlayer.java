// Stand-in for Tencent LiteAV's live player (com.tencent.live2): the served SDK plays streams through
// native code that this host cannot load. The calls the app makes on a player.
package com.tencent.live2;

import com.tencent.rtmp.ui.TXCloudVideoView;

public abstract class V2TXLivePlayer {
    public abstract void setObserver(V2TXLivePlayerObserver observer);

    public abstract int setRenderView(TXCloudVideoView view);

    public abstract int startLivePlay(String url);

    public abstract int stopPlay();

    public abstract int pauseVideo();

    public abstract int resumeVideo();

    public abstract int setPlayoutVolume(int volume);
}
