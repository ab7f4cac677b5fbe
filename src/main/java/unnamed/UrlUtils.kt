package unnamed

import com.just.agentweb.AgentWeb
import com.prilalin.library.mmkv.LocalStorageManager
import org.json.JSONObject

/** The web domain that the server names, else the API's base URL. */
object WebConfig {
    fun getBaseUrl(): String = LocalStorageManager.getDomainAddress().ifEmpty { HostConfig.getBaseUrl() }
}

/** Where the app's web pages load from, and what they learn of the signed-in user. */
object UrlUtils {
    /** A path without http(s) is taken to be on the web domain. */
    @JvmStatic fun formatUrl(url: String): String =
        if (HtmlUtils.isHttpUrl(url) || url.isEmpty()) url else WebConfig.getBaseUrl() + "/" + url.trimStart('/')

    /** Puts the signed-in user's access token in the page's localStorage under "token". */
    @JvmStatic fun updateAgentWeb(agentWeb: AgentWeb) {
        if (!LocalStorageManager.isLoggedIn()) return
        val token = JSONObject.quote(LocalStorageManager.getAccessToken())
        agentWeb.webCreator.webView.evaluateJavascript("localStorage.setItem('token', $token)", null)
    }
}
