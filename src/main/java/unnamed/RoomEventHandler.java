/*
 * Reacts to room events using room and user state inherited from the base observer. A kicked-out
 * member who is not the owner gets a toast and an event that asks for the audience container to be
 * destroyed. Member-count changes for the current room update the reached-limit flag.
 */
package unnamed;

import com.tencent.cloud.tuikit.engine.room.TUIRoomDefine;
import com.tencent.qcloud.tuicore.TUICore;
import com.tencent.qcloud.tuicore.util.ToastUtil;
import com.callanex.tuikit.common.system.ContextProvider;
import com.callanex.uikit.livekit.R;

public class RoomEventHandler extends BaseRoomObserver {

    public RoomEventHandler(RoomController controller, RoomStateStore stateStore) {
        super(controller, stateStore);
    }

    public void onKickedOut(String roomId, TUIRoomDefine.KickedOutOfRoomReason kickedOutOfRoomReason) {
        // selfInfo must already hold a value, or this line throws.
        if (state.userState.selfInfo.getValue().userRole == TUIRoomDefine.Role.ROOM_OWNER) {
            return;
        }
        // A null reason or a login on another device shows nothing; any other reason is reported
        // as removal by the owner.
        if (kickedOutOfRoomReason != null && TUIRoomDefine.KickedOutOfRoomReason.BY_LOGGED_ON_OTHER_DEVICE != kickedOutOfRoomReason) {
            String string = ContextProvider.getAppContext().getResources().getString(R.string.common_kicked_out_of_room_by_owner);
            ToastUtil.toastShortMessage(string);
            TUICore.notifyEvent("EVENT_KEY_LIVE_KIT", "EVENT_SUB_KEY_DESTROY_AUDIENCE_CONTAINER", null);
        }
    }

    public void onMemberCountChanged(String roomId, int count, int limit) {
        // roomInfo must be set first, for example through setRoomInfo, or this throws.
        if (!roomState.roomInfo.roomId.equals(roomId)) {
            return;
        }
        // With count 50 and limit 50 the flag becomes true; with count 49 it becomes false.
        roomState.reachedLimit.setValue(Boolean.valueOf(count >= limit));
    }

    public void setRoomInfo(TUIRoomDefine.RoomInfo roomInfo) {
        roomState.roomInfo = roomInfo;
    }
}
