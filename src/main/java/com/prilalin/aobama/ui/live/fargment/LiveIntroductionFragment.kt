/*
 * Shows a rich-text introduction, passed in as an HTML string, inside a WebView, with the frame's
 * padding also taken from the arguments. The HTML is loaded with image scaling applied, and once
 * the page finishes, ScriptInjector receives the same scaled HTML. Link taps are intercepted. A
 * URL whose last path segment parses as an integer triggers fetchIndexInfoTabs, and the
 * indexInfoTabs observer then opens a configuration page. Other http links open a separate web
 * screen, and the rest load in place. The WebView is paused and resumed together with the
 * fragment.
 */
package com.prilalin.aobama.ui.live.fargment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.prilalin.aobama.base.BaseVMFragment
import com.prilalin.aobama.databinding.FragmentLiveIntroductionBinding
import com.prilalin.aobama.utils.JumpUtils
import com.prilalin.aobama.viewmodel.LiveViewModel
import unnamed.HtmlUtils
import unnamed.Logger2
import unnamed.ScriptInjector

class LiveIntroductionFragment :
    BaseVMFragment<LiveViewModel, FragmentLiveIntroductionBinding>() {

    private var collectionBrief = ""
    /**
     * Applied to the left, top and right of the frame, with the bottom kept at 0; create defaults
     * it to 15, but it becomes 0 if the argument is missing.
     */
    private var paddingExtra = 0

    companion object {
        fun create(collectionBrief: String, paddingExr: Int = 15): LiveIntroductionFragment {
            val fragment = LiveIntroductionFragment()
            val bundle = Bundle().apply {
                putString("collectionBrief", collectionBrief)
                putInt("paddingExr", paddingExr)
            }
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun createViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentLiveIntroductionBinding {
        return FragmentLiveIntroductionBinding.inflate(layoutInflater)
    }

    override fun initView() {
        collectionBrief = requireArguments().getString("collectionBrief", "")
        paddingExtra = requireArguments().getInt("paddingExr", 0)
        Logger2.d("富文本介绍--->$collectionBrief")
        binding.mFrameLayout.setPadding(paddingExtra, paddingExtra, paddingExtra, 0)
        binding.mWebView.webViewClient = object : WebViewClient() {

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // Runs after each finished load, including loads started by the in-place loadUrl
                // branches below, and injects the scaled brief again each time.
                ScriptInjector.inject(
                    view!!,
                    HtmlUtils.scaleImagesInHtml(collectionBrief.toString()),
                    null,
                    true
                )
            }

            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                // A null request or URL returns false, which leaves the navigation to the WebView.
                val url = request?.url?.toString() ?: return false
                Logger2.log("lisi shouldOverrideUrlLoading1: $url")
                // 链接最后一段是数字时按 id 处理
                val lastString = url.split("/").last().toIntOrNull()
                // Every branch returns true, so for a non-null URL the WebView never navigates by
                // itself.
                return if (lastString != null){
                    viewModel.fetchIndexInfoTabs(lastString.toString())
                    true
                } else if (url.startsWith("http")) {
                    JumpUtils.goWebView(requireContext(), url)
                    true
                } else {
                    view?.loadUrl(url)
                    true
                }
            }

            // String-based overload with the same three-way routing as the request-based one
            // above.
            override fun shouldOverrideUrlLoading(view: WebView?, request: String?): Boolean {
                Logger2.log("lisi shouldOverrideUrlLoading2: $request")
                // 链接最后一段是数字时按 id 处理
                val lastString = request.toString().split("/").last().toIntOrNull()
                return if (lastString != null){
                    viewModel.fetchIndexInfoTabs(lastString.toString())
                    true
                } else if (request.toString().startsWith("http")) {
                    JumpUtils.goWebView(requireContext(), request.toString())
                    true
                } else {
                    view?.loadUrl(request.toString())
                    true
                }
            }
        }

        with(binding.mWebView) {
            setLayerType(View.LAYER_TYPE_NONE, null)
            loadDataWithBaseURL(
                "https://m.render.example/hybrid/render.html",
                HtmlUtils.scaleImagesInHtml(collectionBrief),
                "text/html", "UTF-8", null
            )
        }
        viewModel.indexInfoTabs.observe(this) {
            // Null results are ignored, so only a non-null result opens the configuration page.
            if (it != null)
                JumpUtils.goConfigurationPage(requireContext(), it)
        }
    }

    override fun onPause() {
        // Pauses WebView work before the fragment's own pause; onResume resumes it in the mirror
        // order.
        binding.mWebView.onPause()
        super.onPause()
    }

    override fun onResume() {
        binding.mWebView.onResume()
        super.onResume()
    }
}
