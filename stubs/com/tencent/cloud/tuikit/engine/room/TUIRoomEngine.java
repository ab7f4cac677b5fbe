// Stand-in for Tencent TUIRoomEngine (not served): live rooms are a remote service that is not
// rebuilt here. Observers are kept; actions on other users report that the service is not
// available; local video is never pushed.
package com.tencent.cloud.tuikit.engine.room;

import com.tencent.cloud.tuikit.engine.common.TUICommonDefine;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class TUIRoomEngine {
    private static final TUIRoomEngine INSTANCE = new TUIRoomEngine();
    private static final String NOT_AVAILABLE = "live room service not available";
    private final List<TUIRoomObserver> observers = new CopyOnWriteArrayList<>();

    public static TUIRoomEngine sharedInstance() { return INSTANCE; }

    public void addObserver(TUIRoomObserver observer) {
        if (observer != null && !observers.contains(observer)) observers.add(observer);
    }

    public void removeObserver(TUIRoomObserver observer) { observers.remove(observer); }

    public void startPushLocalVideo() {}

    public void stopPushLocalVideo() {}

    public void kickUserOffSeatByAdmin(int seatIndex, String userId, TUIRoomDefine.ActionCallback callback) {
        if (callback != null) callback.onError(TUICommonDefine.Error.FAILED, NOT_AVAILABLE);
    }

    public void kickRemoteUserOutOfRoom(String userId, TUIRoomDefine.ActionCallback callback) {
        if (callback != null) callback.onError(TUICommonDefine.Error.FAILED, NOT_AVAILABLE);
    }

    public void disableSendingMessageByAdmin(String userId, boolean isDisable, TUIRoomDefine.ActionCallback callback) {
        if (callback != null) callback.onError(TUICommonDefine.Error.FAILED, NOT_AVAILABLE);
    }

    public void responseRemoteRequest(String requestId, boolean agree, TUIRoomDefine.ActionCallback callback) {
        if (callback != null) callback.onError(TUICommonDefine.Error.FAILED, NOT_AVAILABLE);
    }
}
