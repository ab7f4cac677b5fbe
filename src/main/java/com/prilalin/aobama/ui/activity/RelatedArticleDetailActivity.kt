/*
 * Shows one related article and the product it belongs to. The activity reads a document id and a
 * product id from the launching intent. Once the view is attached it requests the detail, and on
 * success it fills the title, publish time, web-rendered body, product card, recommendations,
 * share button and an optional banner. The body is drawn by loading a fixed render page into the
 * WebView and handing the article text to a rich-text helper after that page finishes. Link taps
 * go to the app's link handler, and the WebView is released in onDestroy.
 */
package com.prilalin.aobama.ui.activity

import android.os.Bundle
import android.text.Html
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient

import com.bigkoo.convenientbanner.ConvenientBanner
import com.prilalin.aobama.R
import com.prilalin.aobama.backend.observer.OnRequestObserver
import com.prilalin.aobama.ktx.destroyWebView
import com.prilalin.aobama.ktx.initWebView
import com.prilalin.aobama.origin.view.BaseViewActivity
import com.prilalin.aobama.ui.dialog.NormalShareDialog
import com.prilalin.aobama.utils.AppLinkHelper
import com.prilalin.aobama.utils.RichTextDisplayActionHelperNew
import com.prilalin.aobama.utils.UIHelper
import com.prilalin.aobama.utils.ViewUtil
import com.prilalin.aobama.utils.WebStatics
import com.pelvovel.repository.bean.response.BannerB
import com.pelvovel.repository.bean.response.RelatedArticleDetailB
import com.pelvovel.repository.core.RepositoryFactory
import com.pelvovel.universalib.ktx.loadUrl
import com.pelvovel.universalib.ktx.second2AllFormat
import com.pelvovel.universalib.ktx.toPriceTypeStr
import com.pelvovel.universalib.ktx.visible
import kotlinx.android.synthetic.main.activity_related_article_detail.*

/**
 * 相关文章
 */
class RelatedArticleDetailActivity : BaseViewActivity() {

    private var documentId: Int = 0

    private var productId: Int = 0

    override fun beforeViewAttach(savedInstanceState: Bundle?) {
        // Missing extras fall back to 0, and both ids are used by the detail request and the share
        // link.
        documentId = intent.getIntExtra("documentId", 0)
        productId = intent.getIntExtra("productId", 0)
    }

    override fun getLayoutResID(): Int {
        return R.layout.activity_related_article_detail
    }

    override fun afterViewAttach(savedInstanceState: Bundle?) {
        initSimpleToolBar("相关文章")
        view_guess_like.setTitle("TA们还在学")

        // The request starts only after the layout is attached, because the success callback
        // writes straight into the synthetic view references.
        getDetailData()
    }

    private fun getDetailData() {
        RepositoryFactory.remote().course()
                .getRelatedArticleDetail(documentId, productId)
                .subscribe(object : OnRequestObserver<RelatedArticleDetailB>() {
                    override fun onSucceed(result: RelatedArticleDetailB?): Boolean {
                        // A null result throws here, so the result is assumed to be present
                        // whenever onSucceed is called.
                        initView(result!!)
                        return true
                    }
                })
    }

    private fun initView(result: RelatedArticleDetailB) {
        tv_title.text = result.title
        tv_time.text = "发表于 " + result.time.second2AllFormat()

        showArticleText(result.content)

        initProductView(result)

        // The recommendation and banner sections are made visible only when their lists have
        // items; otherwise they keep the visibility set by the layout.
        if (!result.recommend.isNullOrEmpty()) {
            view_guess_like.setData(result.recommend!!)
            view_guess_like.visible()
        }

        iv_share.setOnClickListener {
            showShareDialog(result)
        }

        if (!result.bannerList.isNullOrEmpty()) {
            ViewUtil.initBannerView(this, banner as ConvenientBanner<BannerB>, pageIndicatorView, result.bannerList!!)
            fl_banner.visible()
        }
    }

    private fun showShareDialog(result: RelatedArticleDetailB) {
        val shareUrl = WebStatics.getRelatedArticleShare(productId, documentId)
        val title = result.title
        val description = "傲爸妈"
        // A missing column gives an empty image URL, so sharing still proceeds.
        val imgUrl = result.columnInfo?.picUrl ?: ""

        NormalShareDialog(shareUrl, title, description, imgUrl).show(this)
    }

    private fun initProductView(result: RelatedArticleDetailB) {
        // productType 1 selects the offline-course card, and any other value, 0 included, selects
        // the course card with subscriber count and chapter progress. Each branch makes only its
        // own container visible, and columnInfo must be non-null.
        if (result.columnInfo!!.productType == 1) {
            iv_offline_image.loadUrl(result.columnInfo!!.picUrl)
            tv_offline_title.text = result.columnInfo!!.title
            tv_offline_price.text = "￥" + result.columnInfo!!.price.toPriceTypeStr()
            ll_offline_item.setOnClickListener {
                UIHelper.gotoOfflineCourseDetailActivity(
                        this,
                        result.columnInfo!!.productId
                )
            }
            ll_offline.visible()

        } else {
            iv_course_image.loadUrl(result.columnInfo!!.picUrl)
            tv_follow_cnt.text = result.columnInfo!!.subscribeCnt.toString() + "人已订阅"
            tv_course_title.text = result.columnInfo!!.title
            // For updateChapter 3 and totalChapter 10, this text reads 更新至第3讲 | 共10讲.
            tv_course_desc.text = "更新至第" + result.columnInfo!!.updateChapter + "讲 | 共" +
                    result.columnInfo!!.totalChapter + "讲"
            tv_course_price.text = "￥" + result.columnInfo!!.price.toPriceTypeStr()
            cl_course_item.setOnClickListener {
                UIHelper.gotoCourseIntroActivity(this, result.columnInfo!!.productId)
            }
            ll_course.visible()
        }
    }

    private fun showArticleText(content: String?) {
        // Setup runs only while the WebView has no URL yet, so a later call after the render page
        // has loaded does nothing and its content is never rendered.
        if (web_view.url.isNullOrEmpty()) {
            web_view.initWebView()
            web_view.webViewClient = object : WebViewClient() {

                override fun shouldOverrideUrlLoading(view: WebView?, url: String): Boolean {
                    // Returning true means the WebView never loads a tapped URL itself; every URL
                    // is passed to the app-link handler instead.
                    AppLinkHelper.getInstance().receiveAppLink(this@RelatedArticleDetailActivity, url)
                    return true
                }

                override fun onPageFinished(view: WebView?, s: String?) {
                    super.onPageFinished(view, s)

                    // Rendering waits for the page to finish because the helper draws into that
                    // page. The content is first converted through Html.fromHtml into plain text,
                    // and a null content becomes an empty string.
                    displayActionHelper?.renderHtml(Html.fromHtml(content ?: "").toString())

                    val layoutParams = web_view.layoutParams
                    // The height is reset to wrap content so the WebView grows to fit the rendered
                    // article.
                    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    web_view.layoutParams = layoutParams
                }
            }

            web_view.loadUrl(WebStatics.articleRenderPage)
            // The helper is created right after the load starts; if it were still null when the
            // page finished, the safe call would skip rendering.
            displayActionHelper =
                    RichTextDisplayActionHelperNew(
                            web_view
                    )
        }
    }

    private var displayActionHelper: RichTextDisplayActionHelperNew? = null

    override fun onDestroy() {
        web_view?.destroyWebView()
        super.onDestroy()
    }
}
