package unnamed

import org.json.JSONObject

/**
 * Hands EventTracker's events to the analytics SDK. That SDK (Bytedance AppLog) is not served, so
 * this stand-in only writes each event and its parameters to the log; nothing leaves the device.
 */
object AnalyticsSender {
    @JvmStatic
    fun send(event: String, params: JSONObject) {
        Logger2.debug("analytics event=$event params=$params")
    }
}
