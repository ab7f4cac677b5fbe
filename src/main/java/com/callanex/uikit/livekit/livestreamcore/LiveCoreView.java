package com.callanex.uikit.livekit.livestreamcore;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.tencent.cloud.tuikit.engine.room.TUIRoomDefine;
import com.tencent.cloud.tuikit.engine.room.TUIRoomEngine;

/**
 * The live stream's video area; the anchor's co-guest actions go through it to the room engine.
 */
public class LiveCoreView extends FrameLayout {

    public LiveCoreView(Context context) {
        this(context, null);
    }

    public LiveCoreView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Takes a connected co-guest off the seat. */
    public void disconnectUser(String userId, TUIRoomDefine.ActionCallback callback) {
        TUIRoomEngine.sharedInstance().kickUserOffSeatByAdmin(-1, userId, callback);
    }

    /** Accepts or rejects a user's request to connect. */
    public void respondIntraRoomConnection(String userId, boolean accept, TUIRoomDefine.ActionCallback callback) {
        TUIRoomEngine.sharedInstance().responseRemoteRequest(userId, accept, callback);
    }
}
