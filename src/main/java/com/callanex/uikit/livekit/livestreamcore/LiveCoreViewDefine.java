package com.callanex.uikit.livekit.livestreamcore;

/**
 * Types shared by LiveCoreView and the state holders of a broadcast.
 */
public final class LiveCoreViewDefine {
    private LiveCoreViewDefine() {
    }

    /** The core view's own state, handed to the state holders of a broadcast. */
    public static class CoreState {
    }
}
