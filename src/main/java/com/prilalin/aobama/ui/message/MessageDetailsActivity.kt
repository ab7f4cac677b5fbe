package com.prilalin.aobama.ui.message

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.LinearLayout
import com.prilalin.aobama.R
import com.prilalin.aobama.base.BaseVMActivity
import com.prilalin.aobama.databinding.ActivityMessageDetailsBinding
import com.prilalin.aobama.ext.createTwoColumnNoticeView
import com.prilalin.aobama.utils.JumpUtils
import com.prilalin.aobama.viewmodel.HomeViewModel
import com.prilalin.library.data.IndexInfoTabListBean
import com.prilalin.library.data.MessageDetailsBean
import com.just.agentweb.AgentWeb
import com.just.agentweb.DefaultWebClient
import unnamed.HtmlUtils
import unnamed.ScriptInjector
import unnamed.ToastUtils
import unnamed.ViewVisibility
import com.just.agentweb.WebViewClient
import unnamed.setDebounceClick

class MessageDetailsActivity : BaseVMActivity<HomeViewModel, ActivityMessageDetailsBinding>() {
    private var msgId = 0
    private var groupType = -1
    private var jumpCode = ""
    private var jumpValue = ""
    private var content = ""
    override fun isRootPaddingEnabled() = false
    override fun inflateBinding() = ActivityMessageDetailsBinding.inflate(layoutInflater)

    private var agentWeb: AgentWeb? = null
    private var injectPending = false


    private fun initWebView() {
        agentWeb = AgentWeb.with(this)
            .setAgentWebParent(
                binding.mNestedScroll,
                LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            )
            .useDefaultIndicator()
            .setWebViewClient(object : WebViewClient() {

                override fun shouldOverrideUrlLoading(
                    view: WebView?,
                    request: WebResourceRequest?,
                ): Boolean {
                    if (request != null) {
                        val url = request.url?.toString()
                        if (url != null) {
                            view?.loadUrl(url)
                            return true
                        }
                    }
                    return false
                }

                override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                    if (url != null) {
                        view!!.loadUrl(url)
                    }

                    return true
                }

                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    if (injectPending) {
                        injectPending = false
                        ScriptInjector.inject(view!!, HtmlUtils.scaleImagesInHtml(content), null, true)
                    }

                }
            }).setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
            .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK)//打开其他应用时，弹窗咨询用户是否前往其他应用
            .interceptUnkownUrl()
            .createAgentWeb()
            .ready().go(null)


    }

    override fun initView(savedInstanceState: Bundle?) {
        initToolBar(binding.includeToolBar, "通知消息", backgroundColor = R.color.translucent)
        val bundle = intent.getBundleExtra("bundle")
        if (bundle != null) {
            msgId = bundle.getInt("msgId", 0)
        }
        initWebView()
        mViewModel.loadMessageDetail(msgId)
        mViewModel.messageDetail.observe(this) {
            it as MessageDetailsBean
            groupType = it.groupType
            jumpCode = it.jumpCode
            jumpValue = it.jumpValue
            when (it.groupType) {
                0 -> {
                    binding.includeToolBar.tvBarCenter.text = "通知消息"
                }

                1 -> {
                    binding.includeToolBar.tvBarCenter.text = it.title
                }

                else -> {
                    binding.includeToolBar.tvBarCenter.text = "消息"
                }
            }
            binding.tvTitle.text = it.title
            binding.tvTime.text = it.msgCreateTime
            content = it.content
            if (it.noticeType == 0) {
                //两列视图
                binding.mLinear.removeAllViews()
                ViewVisibility.hide(binding.mNestedScroll)
                if (!it.twoColumnNoticeList.isNullOrEmpty()) {
                    ViewVisibility.show(binding.mLinear)
                    it.twoColumnNoticeList?.forEach { bean ->
                        binding.mLinear.addView(createTwoColumnNoticeView(this, bean.key, bean.value))
                    }
                }

            } else {
                //webView展示
                ViewVisibility.hide(binding.mLinear)
                ViewVisibility.show(binding.mNestedScroll)

                agentWeb?.let { web ->
                    val webView = web.getWebCreator().getWebView()
                    webView.overScrollMode = View.OVER_SCROLL_NEVER
                    webView.setLayerType(View.LAYER_TYPE_NONE, null);
                    val urlTemplate = "https://m.app.example/hybrid/render.html"
                    injectPending = true
                    webView.loadUrl(urlTemplate)
                }
            }
            if (it.jumpCode.isNullOrEmpty()) {
                ViewVisibility.hide(binding.butDetails)
            } else {
                ViewVisibility.show(binding.butDetails)
            }
        }
        binding.butDetails.setDebounceClick {
            if (jumpCode.isNullOrEmpty() || jumpValue.isNullOrEmpty()) {
                ToastUtils.show("无跳转路径")
                return@setDebounceClick
            }
            JumpUtils.goConfigurationPage(
                this, IndexInfoTabListBean(
                    jumpCode = jumpCode,
                    jumpValue = jumpValue,
                    extraData = null,
                )
            )
        }
    }

    override fun onPause() {
        agentWeb?.getWebLifeCycle()?.onPause() // 暂停网页
        super.onPause()
    }

    override fun onResume() {
        agentWeb?.getWebLifeCycle()?.onResume() // 恢复网页
        super.onResume()
    }

    override fun onDestroy() {
        agentWeb?.getWebLifeCycle()?.onDestroy() // 销毁网页
        super.onDestroy()
    }
}
