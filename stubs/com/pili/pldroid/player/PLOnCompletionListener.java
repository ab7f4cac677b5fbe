// Stand-in for PLDroidPlayer (com.pili.pldroid.player, not served): playback reached the end.
package com.pili.pldroid.player;

public interface PLOnCompletionListener {
    void onCompletion();
}
