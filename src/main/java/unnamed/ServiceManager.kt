/*
 * The nested ServiceRefs holds the engine and one AtomicReference per listener kind; the
 * interfaces below are what those slots hold. Every slot starts empty, so get() returns null until
 * a service sets it, and a dispatcher has to check before calling. Each of the five interfaces
 * shown declares an onRoomDismissed, so a dismissal can be passed to every kind of listener.
 */
package unnamed

import com.tencent.cloud.tuikit.engine.room.TUIRoomDefine
import com.tencent.cloud.tuikit.engine.room.TUIRoomEngine
import java.util.concurrent.atomic.AtomicReference

/** The room services and the listeners that RoomEngineObserver hands engine events to. */
class ServiceManager {
    /** The engine and one listener slot per service; a slot set later replaces the one before. */
    class ServiceRefs {
        /**
         * Defaults to the SDK's shared engine; being a var, it can be swapped, and readers get
         * whichever engine was set last.
         */
        @JvmField var roomEngine: TUIRoomEngine = TUIRoomEngine.sharedInstance()
        @JvmField val seatListener = AtomicReference<SeatListener>()
        @JvmField val roomListener = AtomicReference<RoomListener>()
        @JvmField val sessionListener = AtomicReference<SessionListener>()
        @JvmField val audioVolumeListener = AtomicReference<AudioVolumeListener>()
        @JvmField val audioStateListener = AtomicReference<AudioStateListener>()
        @JvmField val lifecycleListener = AtomicReference<LifecycleListener>()
    }
}

/**
 * Keeps the Java signatures of the list parameters free of wildcards, so a Java implementer
 * overrides with a plain List of SeatInfo.
 */
@JvmSuppressWildcards
interface SeatListener {
    fun onKickedOffSeat(seatIndex: Int, operateUser: TUIRoomDefine.UserInfo?)
    fun onRequestCancelled(request: TUIRoomDefine.Request?, operateUser: TUIRoomDefine.UserInfo?)
    fun onRequestProcessed(request: TUIRoomDefine.Request?, operateUser: TUIRoomDefine.UserInfo?)
    fun onRequestReceived(request: TUIRoomDefine.Request?)
    fun onSeatListChanged(seatList: List<TUIRoomDefine.SeatInfo>?, seatedList: List<TUIRoomDefine.SeatInfo>?,
                          leftList: List<TUIRoomDefine.SeatInfo>?)
    fun onRoomDismissed()
}

interface RoomListener {
    fun onKickedOutOfRoom(roomId: String?, reason: TUIRoomDefine.KickedOutOfRoomReason?, message: String?)
    fun onRoomDismissed(roomId: String?)
}

interface SessionListener {
    fun onRoomDismissed()
}

interface AudioStateListener {
    fun onUserAudioStateChanged(userId: String?, hasAudio: Boolean, reason: TUIRoomDefine.ChangeReason?)
    fun onRoomDismissed()
}

interface AudioVolumeListener {
    /**
     * Same signature as in AudioStateListener, so a class implementing both interfaces writes one
     * method that serves both.
     */
    fun onUserAudioStateChanged(userId: String?, hasAudio: Boolean, reason: TUIRoomDefine.ChangeReason?)
    fun onUserVoiceVolumeChanged(volumeMap: Map<String, Int>?)
    fun onRoomDismissed()
}
