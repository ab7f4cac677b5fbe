// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer, not served): every player that exists.
package com.shuyu.gsyvideoplayer;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public class GSYVideoManager {
    private static final Set<StandardGSYVideoPlayer> PLAYERS = Collections.newSetFromMap(new WeakHashMap<>());

    public static synchronized void register(StandardGSYVideoPlayer player) { PLAYERS.add(player); }

    /** Stops every player and frees its media player. */
    public static synchronized void releaseAllVideos() {
        for (StandardGSYVideoPlayer player : PLAYERS.toArray(new StandardGSYVideoPlayer[0])) player.onVideoReset();
    }
}
