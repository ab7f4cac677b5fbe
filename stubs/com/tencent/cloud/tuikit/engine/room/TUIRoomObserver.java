// Stand-in for Tencent TUIRoomEngine (not served): room events; the stand-in engine joins no room,
// so none of these is called.
package com.tencent.cloud.tuikit.engine.room;

import java.util.List;
import java.util.Map;

/**
 * In this stub, only these callbacks exist, each with an empty body; TUIRoomEngine's observer also
 * declares others, such as onError and onUserSigExpired.
 */
public abstract class TUIRoomObserver {
    public void onKickedOffLine(String message) {}

    public void onKickedOffSeat(int seatIndex, TUIRoomDefine.UserInfo operateUser) {}

    public void onKickedOutOfRoom(String roomId, TUIRoomDefine.KickedOutOfRoomReason reason, String message) {}

    public void onRemoteUserEnterRoom(String roomId, TUIRoomDefine.UserInfo userInfo) {}

    public void onRemoteUserLeaveRoom(String roomId, TUIRoomDefine.UserInfo userInfo) {}

    public void onRequestCancelled(TUIRoomDefine.Request request, TUIRoomDefine.UserInfo operateUser) {}

    public void onRequestProcessed(TUIRoomDefine.Request request, TUIRoomDefine.UserInfo operateUser) {}

    public void onRequestReceived(TUIRoomDefine.Request request) {}

    public void onRoomDismissed(String roomId, TUIRoomDefine.RoomDismissedReason reason) {}

    public void onRoomUserCountChanged(String roomId, int userCount) {}

    public void onSeatListChanged(List<TUIRoomDefine.SeatInfo> seatList, List<TUIRoomDefine.SeatInfo> seatedList,
                                  List<TUIRoomDefine.SeatInfo> leftList) {}

    public void onUserAudioStateChanged(String userId, boolean hasAudio, TUIRoomDefine.ChangeReason reason) {}

    public void onUserVoiceVolumeChanged(Map<String, Integer> volumeMap) {}
}
