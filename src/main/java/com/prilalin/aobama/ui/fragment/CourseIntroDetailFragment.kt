/*
 * Shows a course column's detail page. The serialized column arrives in the arguments and is read
 * before the view attaches. After attach, a WebView loads a render page, and the column's
 * entity-escaped detail HTML is passed to RichTextDisplayActionHelper once that page finishes
 * loading. The notice text fills a hint block whose heading depends on the subscription flag, and
 * links tapped in the WebView go to AppLinkHelper instead of loading in place.
 */
package com.prilalin.aobama.ui.fragment

import android.os.Bundle
import android.text.Html
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.prilalin.aobama.R
import com.prilalin.aobama.ktx.destroyWebView
import com.prilalin.aobama.ktx.initWebView
import com.prilalin.aobama.utils.AppLinkHelper
import com.prilalin.aobama.utils.RichTextDisplayActionHelper
import com.prilalin.aobama.utils.WebStatics
import com.gyf.immersionbar.ImmersionBar
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient
import com.pelvovel.repository.bean.response.CourseDetailB
import com.pelvovel.universalib.ktx.gone
import com.pelvovel.universalib.ktx.visible
import com.pelvovel.universalib.view.base.BaseViewFragment

class CourseIntroDetailFragment : BaseViewFragment() {

    /**
     * Set only when showArticleText initializes the WebView, so onDestroy tears it down only in
     * that case.
     */
    private var web_view: WebView? = null
    private var displayActionHelper: RichTextDisplayActionHelper? = null

    /**
     * Filled in beforeViewAttach; afterViewAttach and the page-finished callback read it, so both
     * depend on that step having run first.
     */
    private lateinit var data: CourseDetailB.ColumnBean

    companion object {
        fun newInstance(data: CourseDetailB.ColumnBean): CourseIntroDetailFragment {
            val args = Bundle()
            args.putSerializable("data", data)
            val course = CourseIntroDetailFragment()
            course.arguments = args
            return course
        }
    }

    override fun beforeViewAttach(savedInstanceState: Bundle?) {
        // Throws if the fragment was built without newInstance, since arguments would then be
        // null.
        arguments!!.run {
            data = getSerializable("data") as CourseDetailB.ColumnBean
        }
    }

    override fun afterViewAttach(savedInstanceState: Bundle?) {
        showArticleText()
        // A null or empty notice hides the whole hint block.
        if (data.notice == null || data.notice == "") {
            requireView().findViewById<LinearLayout>(R.id.ll_hint).gone()
        } else {
            requireView().findViewById<LinearLayout>(R.id.ll_hint).visible()
            requireView().findViewById<TextView>(R.id.tv_hint).text =
                if (data.isSubscribe == 1) "使用须知" else "购买须知"
            requireView().findViewById<TextView>(R.id.tv_hint_content).text =
                Html.fromHtml(Html.fromHtml(data.notice!!).toString())
        }
    }

    /**
     * 文章
     */
    private fun showArticleText() {
        // Setup runs only while the WebView has no URL yet, so the render page is loaded and the
        // client attached just once per view.
        if (requireView().findViewById<WebView>(R.id.webView).url.isNullOrEmpty()) {
            web_view = requireView().findViewById(R.id.webView)
            requireView().findViewById<WebView>(R.id.webView).initWebView()
            requireView().findViewById<WebView>(R.id.webView).webViewClient = object : WebViewClient() {
                override fun onPageFinished(webView: WebView, url: String) {
                    super.onPageFinished(webView, url)
                    // Content is injected only after the render page finishes loading. "&amp;" is
                    // decoded last, so "&amp;lt;" ends as the literal text "&lt;", not "<".
                    var content = data.detail!!
                    content = content.replace("&lt;", "<")
                    content = content.replace("&gt;", ">")
                    content = content.replace("&quot;", "\"")

                    content = content.replace("&apos;", "'")
                    content = content.replace("&amp;", "&")

                    // The helper is assigned right after loadUrl; the safe call skips rendering if
                    // it is still null.
                    displayActionHelper?.renderHtml(content)

                    // Height switches to WRAP_CONTENT so the view grows to fit the rendered
                    // article.
                    val lp = webView.layoutParams
                    lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    webView.layoutParams = lp
                }

                override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                    AppLinkHelper.instance.receiveAppLink(context, url)
                    // Returning true stops the WebView from navigating, so every link is handled
                    // by AppLinkHelper alone.
                    return true
                }
            }
            requireView().findViewById<WebView>(R.id.webView).loadUrl(WebStatics.articleRenderPage)
            displayActionHelper = RichTextDisplayActionHelper(requireView().findViewById<WebView>(R.id.webView))
        }
    }

    override fun onDestroy() {
        web_view?.let {
            it.destroyWebView()
        }
        super.onDestroy()
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        ImmersionBar.with(this)
            .statusBarColor(R.color.white)
            .statusBarDarkFont(true)
            .navigationBarColor(R.color.white)
            .init()
    }

    override fun getLayoutResID(): Int = R.layout.fragment_course_intro_detail
}
