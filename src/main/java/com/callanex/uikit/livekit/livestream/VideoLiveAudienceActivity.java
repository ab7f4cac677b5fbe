package com.callanex.uikit.livekit.livestream;

/**
 * The room as a viewer sees it.
 */
public class VideoLiveAudienceActivity extends LiveRoomActivity {
}
