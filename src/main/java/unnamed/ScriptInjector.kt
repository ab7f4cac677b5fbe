package unnamed

import android.webkit.ValueCallback
import android.webkit.WebView
import org.json.JSONObject

/** Puts HTML into the page already loaded in a web view by script, without a new page load. */
object ScriptInjector {
    /** replace sets the body to html; otherwise html is added after the body's content. */
    @JvmStatic
    fun inject(webView: WebView, html: String, callback: ValueCallback<String>?, replace: Boolean) {
        val quoted = JSONObject.quote(html)
        val script = if (replace) "document.body.innerHTML = $quoted" else "document.body.insertAdjacentHTML('beforeend', $quoted)"
        webView.evaluateJavascript(script, callback)
    }
}
