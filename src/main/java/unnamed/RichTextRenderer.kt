package unnamed

import android.view.View
import android.webkit.WebView
import android.widget.TextView

/** Puts chapter HTML into the page a web view has loaded; the plain-text view beside it then hides. */
object RichTextRenderer {
    @JvmStatic
    fun renderInto(webView: WebView, html: String, plainText: TextView) {
        ScriptInjector.inject(webView, html, null, true)
        plainText.visibility = View.GONE
    }
}
