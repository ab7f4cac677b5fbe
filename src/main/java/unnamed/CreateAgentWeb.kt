package unnamed

import android.app.Activity
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import com.just.agentweb.AgentWeb

/**
 * An AgentWeb inside parent with no page yet; once the caller loads the render template, html
 * (images scaled to the width) becomes its body.
 */
fun createAgentWeb(activity: Activity, parent: ViewGroup, html: String): AgentWeb =
    AgentWeb.with(activity)
        .setAgentWebParent(parent, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        .useDefaultIndicator()
        .setWebViewClient(object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String?) {
                super.onPageFinished(view, url)
                ScriptInjector.inject(view, HtmlUtils.scaleImagesInHtml(html), null, true)
            }
        })
        .createAgentWeb().ready().go(null)
