// Stand-in for Tencent TUIRoomEngine's live list (not served): a live room's public details.
package com.tencent.cloud.tuikit.engine.extension;

import com.tencent.cloud.tuikit.engine.room.TUIRoomDefine;

public class TUILiveListManager {
    public static class LiveInfo {
        public TUIRoomDefine.RoomInfo roomInfo;
        public String coverUrl = "";
        public String backgroundUrl = "";
        public boolean isPublicVisible;
    }
}
