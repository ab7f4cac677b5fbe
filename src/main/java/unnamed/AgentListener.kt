package unnamed

import android.content.Context
import com.prilalin.library.data.IndexInfoTabListBean

/** What HsAgentManager passes on to the app while a watch is connected. */
interface AgentListener {
    fun onConnectionReady()
    fun onNotifyStyle(data: Int)
    fun onUrl(url: String)
    fun onIndexInfo(context: Context, data: IndexInfoTabListBean)
    fun onDeviceConnected()
    fun onAgentRefresh()
}
