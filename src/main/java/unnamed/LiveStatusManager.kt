package unnamed

import androidx.lifecycle.MutableLiveData

/** Whether this app is streaming a live room now, and which room it has open. */
class LiveStatusManager private constructor() {
    class State {
        @JvmField var isLiving: Boolean = false
        @JvmField val currentRoomId = MutableLiveData("")
    }

    private val state = State()

    fun state(): State = state

    companion object {
        private val instance = LiveStatusManager()

        @JvmStatic fun get(): LiveStatusManager = instance
    }
}

/** The Tencent live SDK's app id: the system property tencent.sdkappid, 0 when not set. */
object TencentLoginConfig {
    @JvmStatic fun getSDKAppID(): Int = Integer.getInteger("tencent.sdkappid", 0)
}
