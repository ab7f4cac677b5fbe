/*
 * Loads a product's profile by id and shows its rich-text content inside a WebView hosted by
 * AgentWeb. initData starts the fetch, builds the AgentWeb with a custom client, and observes
 * productProfile. Each emission stores the content in richText and then loads a fixed render page.
 * When that page finishes loading, the client injects richText, with its images scaled by
 * HtmlUtils, into the page. The pause, resume and destroy overrides forward to AgentWeb's web
 * lifecycle.
 */
package com.prilalin.aobama.ui.goods.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.LinearLayout
import com.prilalin.aobama.base.BaseVMFragment
import com.prilalin.aobama.databinding.FragmentRichTextIntroductionBinding
import com.prilalin.aobama.utils.JumpUtils
import com.prilalin.aobama.utils.RichTextDisplayActionHelperNew
import com.prilalin.aobama.viewmodel.GoodsViewModel
import com.just.agentweb.AgentWeb
import com.just.agentweb.DefaultWebClient
import com.just.agentweb.WebViewClient
import unnamed.HtmlUtils

/**
 * 富文本简介
 */
class RichTextIntroductionFragment: BaseVMFragment<GoodsViewModel, FragmentRichTextIntroductionBinding>() {

    companion object {
        /**
         * 创建Fragment 实例
         */
        fun newInstance(goodsId: Int): RichTextIntroductionFragment {
            // The id travels in the arguments Bundle because initData reads it back through
            // requireArguments, which throws if the fragment was created without this factory.
            val fragment = RichTextIntroductionFragment()
            val args = Bundle()
            args.putInt("goodsId", goodsId)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Stays null until initData runs, so each lifecycle override checks it before forwarding.
     */
    private var agentWeb: AgentWeb? = null

    private var goodsId: Int? = null

    /**
     * Holds the latest product content and is read by onPageFinished, so it must be set before the
     * render page finishes loading.
     */
    private var richText: String = ""

    override fun createViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentRichTextIntroductionBinding {
        // Inflates with the fragment's own layoutInflater; the passed inflater and container are
        // unused, so the root is not attached here.
        return FragmentRichTextIntroductionBinding.inflate(layoutInflater)
    }

    /**
     * 初始化处理
     */
    override fun initData() {
        // getInt returns 0 when the key is absent, so the profile fetch then runs for id 0.
        goodsId = requireArguments().getInt("goodsId")
        // 获取商品信息
        viewModel.fetchProductProfile(goodsId!!)

        // 注册 Web 加载器
        agentWeb = AgentWeb.with(this)
            .setAgentWebParent(binding.mFrameLayout, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
            .useDefaultIndicator()
            .setWebViewClient(object : WebViewClient() {
                // Renders whatever richText holds at the moment the page finishes, which is why
                // the observer assigns richText before calling loadUrl.
                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    RichTextDisplayActionHelperNew(view!!).renderHtml(HtmlUtils.scaleImagesInHtml(richText))
                }

                // This older String-based callback keeps navigation inside the same WebView and
                // always reports the URL as handled.
                override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                    if (url != null) {
                        view!!.loadUrl(url)
                    }
                    return true
                }

                // This request-based callback opens the link in a separate web page through
                // JumpUtils and returns true; with no URL it returns false, so the WebView loads
                // as usual.
                override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                    // 找到正在加载的网页
                    val url = request?.url?.toString()
                    url?.let {
                        JumpUtils.goWebView(requireContext(), url)
                    } ?: run {
                        return false
                    }
                    return true
                }
            })
            .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
            .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK)
            .interceptUnkownUrl()
            .createAgentWeb()
            .ready()
            .go(null)

        // A null profile keeps the previous richText, but the render page still reloads and shows
        // that older content.
        viewModel.productProfile.observe(viewLifecycleOwner) { goodsInfo ->
            goodsInfo?.let {
                richText = it.content
            }

            // 获取网页系统WebView实例
            agentWeb?.let {
                val webView = it.getWebCreator()
                webView.getWebView().apply {
                    overScrollMode = View.OVER_SCROLL_NEVER
                    setLayerType(View.LAYER_TYPE_NONE, null)
                    // Loading this page triggers onPageFinished, which is the step that pushes
                    // richText into the view.
                    loadUrl("https://m.shop.example/hybrid/render.html")
                }
            }
        }

    }

    /**
     * 销毁 Webview
     */
    override fun onDestroy() {
        agentWeb?.let {
            it.getWebLifeCycle().onDestroy()
        }
        super.onDestroy()
    }

    override fun onPause() {
        agentWeb?.let {
            it.getWebLifeCycle().onPause()
        }
        super.onPause()
    }

    override fun onResume() {
        agentWeb?.let {
            it.getWebLifeCycle().onResume()
        }
        super.onResume()
    }

}
