package com.callanex.uikit.livekit.livestream;

/**
 * The room as its anchor sees it.
 */
public class VideoLiveAnchorActivity extends LiveRoomActivity {
}
