// Stand-in for PLDroidPlayer (com.pili.pldroid.player, not served): player options. android.media.MediaPlayer picks formats itself, so they are only kept.
package com.pili.pldroid.player;

import java.util.HashMap;
import java.util.Map;

public class AVOptions {
    private final Map<String, Integer> integers = new HashMap<>();

    public void setInteger(String key, int value) { integers.put(key, value); }
}
