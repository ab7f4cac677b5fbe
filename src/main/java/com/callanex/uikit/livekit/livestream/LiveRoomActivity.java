/*
 * Builds its layout in code: a frame filled by the core video view, with the info view wrapped at
 * the top-start corner. The info view is added second so it draws above the video. The room id
 * from the intent goes into a fresh RoomInfo handed to the info view. onDestroy releases the info
 * view before the activity is torn down.
 */
package com.callanex.uikit.livekit.livestream;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.FrameLayout;

import com.callanex.uikit.livekit.component.roominfo.LiveInfoView;
import com.callanex.uikit.livekit.livestreamcore.LiveCoreView;
import com.tencent.cloud.tuikit.engine.room.TUIRoomDefine;

/**
 * A live room screen: the stream's view with the room's info panel over its top corner. The room
 * comes from the "intent_key_room_id" extra.
 */
public abstract class LiveRoomActivity extends Activity {
    public static final String KEY_ROOM_ID = "intent_key_room_id";

    protected LiveCoreView liveCoreView;
    protected LiveInfoView liveInfoView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout root = new FrameLayout(this);
        liveCoreView = new LiveCoreView(this);
        root.addView(liveCoreView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));
        liveInfoView = new LiveInfoView(this);
        root.addView(liveInfoView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START));
        setContentView(root);

        TUIRoomDefine.RoomInfo roomInfo = new TUIRoomDefine.RoomInfo();
        // getStringExtra gives null when the extra is absent, so the info view can receive a
        // RoomInfo with a null roomId.
        roomInfo.roomId = getIntent().getStringExtra(KEY_ROOM_ID);
        liveInfoView.setRoomInfo(roomInfo);
    }

    @Override
    protected void onDestroy() {
        liveInfoView.release();
        super.onDestroy();
    }
}
