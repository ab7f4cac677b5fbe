/*
 * Receives room engine callbacks and logs each one with this instance's oid. It forwards most of
 * them through WeakTaskRunner to listeners taken from the ServiceRefs bundle, pairing each
 * callback with a static notify helper that calls the matching listener method. setServiceRefs
 * must run before any callback that reads serviceRefs, or that callback throws
 * NullPointerException. The kick-offline, kick-out and dismissal events detach this observer from
 * the room engine before notifying any listener.
 */
package unnamed;

import androidx.core.util.Consumer;

import com.google.gson.Gson;
import com.tencent.cloud.tuikit.engine.room.TUIRoomDefine;
import com.tencent.cloud.tuikit.engine.room.TUIRoomObserver;

import java.util.List;
import java.util.Map;

import unnamed.ServiceManager.ServiceRefs;

public class RoomEngineObserver extends TUIRoomObserver {
    public static final LiveLogger LOG = LiveLogger.getLogger("RoomEngineObserver");
    /**
     * Set from hashCode once at construction; it only tags log lines, so output from separate
     * observer instances can be told apart.
     */
    public final int oid;

    /**
     * Holds the engine and the listener sources. It is null until setServiceRefs is called, and
     * ten of the callbacks dereference it.
     */
    public ServiceRefs serviceRefs;

    public RoomEngineObserver() {
        this.oid = this.hashCode();
    }

    /**
     * Replaces the whole reference bundle; callbacks read it on every event, so a later call
     * redirects subsequent notifications.
     */
    public void setServiceRefs(ServiceRefs refs) {
        this.serviceRefs = refs;
    }


    @Override
    public void onKickedOffLine(String message) {
        LOG.e("ServiceObserver onKickedOffLine OID:" + oid + " message:" + message);
        // Detaching is the only reaction here; no listener is notified of being kicked offline.
        this.serviceRefs.roomEngine.removeObserver(this);
    }

    @Override
    public void onKickedOffSeat(int seatIndex, TUIRoomDefine.UserInfo operateUser) {
        // operateUser is serialized with a fresh Gson instance just for this log line; the
        // listener gets the original object.
        LOG.e("ServiceObserver onKickedOffSeat OID:" + oid + " seatIndex:" + seatIndex + " operateUser:" + (new Gson().toJson(operateUser)));

        // The listener is read from serviceRefs when the event arrives, not cached in this
        // observer.
        WeakTaskRunner.of(this.serviceRefs.seatListener.get()).execute(it -> kickedOffSeatNotify(seatIndex, operateUser, it));
    }

    /**
     * Static helpers like this one only spread the captured event arguments onto the listener
     * call; each takes the listener last, matching the Consumer passed to execute.
     */
    public static void kickedOffSeatNotify(int seatIndex, TUIRoomDefine.UserInfo operateUser, SeatListener it) {
        it.onKickedOffSeat(seatIndex, operateUser);
    }

    @Override
    public void onKickedOutOfRoom(String roomId, TUIRoomDefine.KickedOutOfRoomReason reason, String message) {
        LOG.e("ServiceObserver onKickedOutOfRoom OID:" + oid + " roomId:" + roomId + " reason:" + reason + " message:" + message);
        // Removal comes first, so the room listener is notified after this observer is already
        // detached.
        this.serviceRefs.roomEngine.removeObserver(this);

        WeakTaskRunner.of(this.serviceRefs.roomListener.get())
                .execute(it -> kickedOutOfRoomNotify(roomId, reason, message, it));
    }

    public static void kickedOutOfRoomNotify(String roomId, TUIRoomDefine.KickedOutOfRoomReason reason, String message, RoomListener it) {
        it.onKickedOutOfRoom(roomId, reason, message);
    }

    @Override
    public void onRemoteUserEnterRoom(String roomId, TUIRoomDefine.UserInfo userInfo) {
        // Enter, leave and user-count events are only logged and never touch serviceRefs, so they
        // work even before setServiceRefs is called.
        LOG.e("ServiceObserver onRemoteUserEnterRoom OID:" + oid + " roomId:" + roomId + " userInfo:" + (new Gson().toJson(userInfo)));
    }

    @Override
    public void onRemoteUserLeaveRoom(String roomId, TUIRoomDefine.UserInfo userInfo) {
        LOG.e("ServiceObserver onRemoteUserLeaveRoom OID:" + oid + " roomId:" + roomId + " userInfo:" + (new Gson().toJson(userInfo)));
    }

    @Override
    public void onRequestCancelled(TUIRoomDefine.Request request, TUIRoomDefine.UserInfo operateUser) {
        LOG.e("ServiceObserver onRequestCancelled OID:" + oid + " request:" + (new Gson().toJson(request)) + " operateUser:" + (new Gson().toJson(operateUser)));

        WeakTaskRunner.of(this.serviceRefs.seatListener.get())
                .execute((Consumer<SeatListener>) listener -> requestCancelledNotify(request, operateUser, listener));

    }

    public static void requestCancelledNotify(TUIRoomDefine.Request request, TUIRoomDefine.UserInfo operateUser, SeatListener it) {
        it.onRequestCancelled(request, operateUser);
    }

    @Override
    public void onRequestProcessed(TUIRoomDefine.Request request, TUIRoomDefine.UserInfo operateUser) {
        LOG.e("ServiceObserver onRequestProcessed OID:" + oid + " request:" + (new Gson().toJson(request)) + " operateUser:" + (new Gson().toJson(operateUser)));
        WeakTaskRunner.of(this.serviceRefs.seatListener.get())
                .execute(it -> requestProcessedNotify(request, operateUser, it));
    }

    public static void requestProcessedNotify(TUIRoomDefine.Request request, TUIRoomDefine.UserInfo operateUser, SeatListener it) {
        it.onRequestProcessed(request, operateUser);
    }

    @Override
    public void onRequestReceived(TUIRoomDefine.Request request) {
        LOG.e("ServiceObserver onRequestReceived OID:" + oid + " request:" + (new Gson().toJson(request)));

        WeakTaskRunner.of(this.serviceRefs.seatListener.get())
                .execute((Consumer<SeatListener>) listener -> requestReceivedNotify(request, listener));
    }

    public static void requestReceivedNotify(TUIRoomDefine.Request request, SeatListener it) {
        it.onRequestReceived(request);
    }

    @Override
    public void onRoomDismissed(String roomId, TUIRoomDefine.RoomDismissedReason reason) {
        LOG.e("ServiceObserver onRoomDismissed OID:" + oid + " roomId:" + roomId + " reason:" + reason);
        this.serviceRefs.roomEngine.removeObserver(this);

        // Dismissal fans out to six listeners in this order; the first five get a no-argument
        // onRoomDismissed, and only the room listener below receives roomId.
        WeakTaskRunner.of(this.serviceRefs.sessionListener.get()).execute(SessionListener::onRoomDismissed);
        WeakTaskRunner.of(this.serviceRefs.audioVolumeListener.get()).execute(AudioVolumeListener::onRoomDismissed);
        WeakTaskRunner.of(this.serviceRefs.audioStateListener.get()).execute(AudioStateListener::onRoomDismissed);
        WeakTaskRunner.of(this.serviceRefs.seatListener.get()).execute(SeatListener::onRoomDismissed);
        WeakTaskRunner.of(this.serviceRefs.lifecycleListener.get()).execute(LifecycleListener::onRoomDismissed);

        // roomId is captured in the lambda because the room listener's callback needs it, while
        // the others take none.
        WeakTaskRunner.of(this.serviceRefs.roomListener.get())
                .execute(it -> roomDismissedNotify(roomId, it));
    }

    public static void roomDismissedNotify(String roomId, RoomListener it) {
        it.onRoomDismissed(roomId);
    }

    @Override
    public void onRoomUserCountChanged(String roomId, int userCount) {
        LOG.e("ServiceObserver onRoomUserCountChanged OID:" + oid + " roomId:" + roomId + " userCount:" + userCount);
    }

    @Override
    public void onSeatListChanged(List<TUIRoomDefine.SeatInfo> seatList,
                                  List<TUIRoomDefine.SeatInfo> seatedList,
                                  List<TUIRoomDefine.SeatInfo> leftList) {
        LOG.e("ServiceObserver onSeatListChanged OID:" + oid + " seatList:" + (new Gson().toJson(seatList)) + " seatedList:" + (new Gson().toJson(seatedList)) + " leftList:" + (new Gson().toJson(leftList)));
        // All three lists go to the seat listener unchanged, in the same order the engine supplied
        // them.
        WeakTaskRunner.of(this.serviceRefs.seatListener.get())
                .execute(it -> seatListChangedNotify(seatList, seatedList, leftList, it));
    }

    public static void seatListChangedNotify(List<TUIRoomDefine.SeatInfo> seatList, List<TUIRoomDefine.SeatInfo> seatedList, List<TUIRoomDefine.SeatInfo> leftList, SeatListener it) {
        it.onSeatListChanged(seatList, seatedList, leftList);
    }

    @Override
    public void onUserAudioStateChanged(String userId, boolean hasAudio, TUIRoomDefine.ChangeReason reason) {
        LOG.e("ServiceObserver onUserAudioStateChanged OID:" + oid + " userId:" + userId + " hasAudio:" + hasAudio + " reason:" + reason);

        // One audio state change is delivered to both the volume listener and the state listener,
        // each through its own helper.
        WeakTaskRunner.of(this.serviceRefs.audioVolumeListener.get())
                .execute((Consumer<AudioVolumeListener>) listener -> userAudioStateNotify(userId, hasAudio, reason, listener));

        WeakTaskRunner.of(this.serviceRefs.audioStateListener.get())
                .execute((Consumer<AudioStateListener>) listener -> userAudioStateAudioNotify(userId, hasAudio, reason, listener));
    }

    /**
     * Takes an AudioStateListener; userAudioStateNotify below is its AudioVolumeListener twin with
     * identical arguments.
     */
    public static void userAudioStateAudioNotify(String userId, boolean hasAudio, TUIRoomDefine.ChangeReason reason, AudioStateListener it) {
        it.onUserAudioStateChanged(userId, hasAudio, reason);
    }

    public static void userAudioStateNotify(String userId, boolean hasAudio, TUIRoomDefine.ChangeReason reason, AudioVolumeListener it) {
        it.onUserAudioStateChanged(userId, hasAudio, reason);
    }

    @Override
    public void onUserVoiceVolumeChanged(Map<String, Integer> volumeMap) {
        // Unlike the other callbacks, volume updates are not logged; the map is passed to the
        // listener as received.
        WeakTaskRunner.of(this.serviceRefs.audioVolumeListener.get())
                .execute((Consumer<AudioVolumeListener>) listener -> voiceVolumeNotify(volumeMap, listener));

    }

    public static void voiceVolumeNotify(Map<String, Integer> volumeMap, AudioVolumeListener it) {
        it.onUserVoiceVolumeChanged(volumeMap);
    }
}
