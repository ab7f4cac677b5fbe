package unnamed

import androidx.lifecycle.MutableLiveData

/** Carries the watch's connection state (the SDK's state codes, 2 = connected) to the screens that observe it. */
class ConnectStateHolder {
    val liveData = MutableLiveData<Int>()
    val statusEvent get() = liveData
    val event get() = liveData
    val connectState get() = liveData
    fun getLiveEvent() = liveData
    fun getStateEvent() = liveData
    fun connectionState() = liveData
}

typealias AgentStateHolder = ConnectStateHolder
typealias WatchConnection = ConnectStateHolder
typealias HsAgentStateHolder = ConnectStateHolder
typealias StateHolder = ConnectStateHolder
typealias ConnectionEventHolder = ConnectStateHolder
