/*
 * Shows the text of one column lesson in a WebView, fetched by columnDetailId from the remote
 * course repository. The WebView first opens a fixed render page, and the fetched HTML is pushed
 * into it through the rich-text helper only after that page finishes loading. Callers pass
 * isSubscribe; without it the view is cut down to a short, untouchable preview under a shade and a
 * buy hint. Links tapped inside the page go to the app-link helper instead of loading in the
 * WebView.
 */
package com.prilalin.aobama.ui.activity

import android.os.Bundle
import android.view.MotionEvent
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout
import com.prilalin.aobama.R
import com.prilalin.aobama.backend.observer.OnRequestObserver
import com.prilalin.aobama.ktx.destroyWebView
import com.prilalin.aobama.ktx.initWebView
import com.prilalin.aobama.origin.center.StatusBarCenter
import com.prilalin.aobama.origin.view.BaseViewActivity
import com.prilalin.aobama.utils.AppLinkHelper
import com.prilalin.aobama.utils.RichTextDisplayActionHelperNew
import com.prilalin.aobama.utils.WebStatics
import com.pelvovel.repository.bean.response.CourseDraftB
import com.pelvovel.repository.core.RepositoryFactory
import com.pelvovel.universalib.ktx.dip2px
import com.pelvovel.universalib.ktx.visible
import com.pelvovel.universalib.origin.ToolBarManager
import kotlinx.android.synthetic.main.activity_course_draft.*

/**
 * 文稿详情
 */
class CourseDraftActivity : BaseViewActivity() {

    private var columnDetailId = 0
    private var isSubscribe = false
    private var displayActionHelper: RichTextDisplayActionHelperNew? = null

    override fun beforeViewAttach(savedInstanceState: Bundle?) {
        columnDetailId = intent.getIntExtra("columnDetailId", 0)
        isSubscribe = intent.getBooleanExtra("isSubscribe", false)
    }

    override fun getLayoutResID(): Int {
        return R.layout.activity_course_draft
    }

    override fun afterViewAttach(savedInstanceState: Bundle?) {
        initToolBar()
        // Move events are consumed so the WebView does not scroll by itself, while other touches
        // still reach it. For non-subscribers this listener is later replaced by one that consumes
        // every touch.
        web_view.setOnTouchListener { _, event -> event.action == MotionEvent.ACTION_MOVE }
        getDraftData()
    }

    private fun initToolBar() {
        StatusBarCenter.setColor(currentActivity, R.color.white)
        ToolBarManager.with(this, contentView)
                .setBackgroundColor(R.color.colorPrimary)
                .setNavigationIcon(R.drawable.toolbar_arrow_back_black)
                .setTitle("文稿")
    }

    private fun getDraftData() {
        RepositoryFactory.remote().course().getCourseDraft(columnDetailId).subscribe(object : OnRequestObserver<CourseDraftB>(this) {
            override fun onSucceed(result: CourseDraftB?): Boolean {
                showArticleText(result!!.content)
                return true
            }
        })
    }

    private fun showArticleText(content: String) {
        if (!isSubscribe) {
            tv_buy_hint.visible()
            view_shader.visible()
            // The preview frame is capped at 100dp. The WebView inside still grows to its content
            // after rendering but is clipped by this frame.
            fl_draft.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dip2px(100.0f))
            web_view.setCanTouchable(false)
        }
        web_view.initWebView()
        web_view.webViewClient = object : WebViewClient() {
            // Returning true keeps the WebView from navigating, so every link goes through
            // AppLinkHelper.
            override fun shouldOverrideUrlLoading(view: WebView?, url: String): Boolean {
                AppLinkHelper.getInstance().receiveAppLink(this@CourseDraftActivity, url)
                return true
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // The helper is assigned right after loadUrl, before this asynchronous callback
                // fires. The content is rendered here because the render page must be loaded
                // first.
                displayActionHelper?.renderHtml(content)
                web_view.layoutParams = web_view.layoutParams.apply {
                    height = ViewGroup.LayoutParams.WRAP_CONTENT
                }
            }
        }
        web_view.loadUrl(WebStatics.articleRenderPage)
        displayActionHelper = RichTextDisplayActionHelperNew(web_view)
    }

    override fun onDestroy() {
        web_view?.destroyWebView()
        super.onDestroy()
    }


}

/** The preview for non-subscribers: with false, the WebView takes no touch. */
private fun WebView.setCanTouchable(canTouch: Boolean) {
    // A true argument does nothing and leaves any earlier touch listener in place.
    if (!canTouch) setOnTouchListener { _, _ -> true }
}
