// Stand-in for Tencent TUIRoomEngine (not served): the room's data types and callback.
package com.tencent.cloud.tuikit.engine.room;

import com.tencent.cloud.tuikit.engine.common.TUICommonDefine;

/**
 * RoomInfo here has only four fields, while TUIRoomEngine's RoomInfo also has others, such as
 * maxSeatCount and isSeatEnabled.
 */
public class TUIRoomDefine {
    public enum Role { ROOM_OWNER, MANAGER, GENERAL_USER }

    public enum ChangeReason { CHANGED_BY_SELF, CHANGED_BY_ADMIN }

    public enum KickedOutOfRoomReason { BY_ADMIN, BY_LOGGED_ON_OTHER_DEVICE, BY_SERVER }

    public enum RoomDismissedReason { BY_OWNER, BY_SERVER }

    public interface ActionCallback {
        void onSuccess();

        void onError(TUICommonDefine.Error error, String message);
    }

    public static class RoomInfo {
        public String roomId = "";
        public String ownerId = "";
        public String name = "";
        public String ownerAvatarUrl = "";
    }

    public static class UserInfo {
        public String userId = "";
        public String userName = "";
        public String avatarUrl = "";
        public Role userRole = Role.GENERAL_USER;
    }

    public static class SeatInfo {
        public int index;
        public String userId = "";
        public String userName = "";
        public String avatarUrl = "";
        public boolean isLocked;
        public boolean isAudioLocked;
    }

    public static class Request {
        public String requestId = "";
        public String userId = "";
    }
}
