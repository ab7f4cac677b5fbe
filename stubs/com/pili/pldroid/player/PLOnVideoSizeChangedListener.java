// Stand-in for PLDroidPlayer (com.pili.pldroid.player, not served): the video's size is known.
package com.pili.pldroid.player;

public interface PLOnVideoSizeChangedListener {
    void onVideoSizeChanged(int width, int height);
}
