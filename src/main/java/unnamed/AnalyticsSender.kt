package unnamed

import com.bytedance.applog.AppLog
import org.json.JSONObject

/** Hands EventTracker's events to the analytics SDK (Bytedance AppLog; a stand-in here). */
object AnalyticsSender {
    @JvmStatic
    fun send(event: String, params: JSONObject) {
        AppLog.onEventV3(event, params)
    }
}
