package unnamed

import android.content.Context
import android.webkit.WebSettings

/** The user agent that the app's web pages and requests send: the system WebView's. */
object UserAgentUtils {
    @JvmStatic
    fun getUserAgent(context: Context): String = WebSettings.getDefaultUserAgent(context)
}
