/*
 * Shows one reward-center activity. The id from the launching bundle drives a detail load in
 * HomeViewModel, and the observed detail fills a WebView with scaled description HTML, sets the
 * share icon and bottom bar visibility, and labels the action button. Links tapped inside the
 * WebView go either to a tab-info fetch, whose observed result opens a configuration page, or to a
 * separate web screen. The two buttons branch on the detail's activityType and jumpType. Sharing
 * goes through postShareInfo, whose observed share layers appear as a poster.
 */
package com.prilalin.aobama.ui.award

import android.os.Bundle
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.prilalin.aobama.R
import com.prilalin.aobama.base.BaseVMActivity
import com.prilalin.aobama.databinding.ActivityEventDetailsBinding
import com.prilalin.aobama.enumeration.JumpCodeEnum
import com.prilalin.aobama.ext.ShareKt
import com.prilalin.aobama.utils.JumpUtils
import com.prilalin.aobama.viewmodel.HomeViewModel
import com.prilalin.library.data.ActivityRewardCenterDetailBean
import unnamed.HtmlUtils
import unnamed.Logger2
import unnamed.StringUtils2
import unnamed.ToastUtils
import unnamed.ScriptInjector
import unnamed.gone
import unnamed.setDebounceClick
import unnamed.visible

class EventDetailsActivity : BaseVMActivity<HomeViewModel, ActivityEventDetailsBinding>() {

    /**
     * Read from the bundle key "id". It stays 0 when no bundle is passed, and in that case no
     * detail is requested.
     */
    private var activityId = 0
    /**
     * Both fields are written only by the rewardCenterDetail observer. describe is read again by
     * onPageFinished, so taps and injection before the load finishes see null.
     */
    private var describe: String? = null
    private var detailBean: ActivityRewardCenterDetailBean? = null

    private fun initWebView() {
        binding.mRichFrameLayout.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // Runs after every page finish, including the one started by loadDataWithBaseURL,
                // and injects the same scaled description through ScriptInjector. A null describe
                // becomes the text "null" through toString().
                ScriptInjector.inject(view!!, HtmlUtils.scaleImagesInHtml(describe.toString()), null, true)
            }

            // The platform calls this overload on API 24 and above, and the String overload below
            // on older versions. Both route links the same way, and returning true keeps the
            // WebView from navigating on its own.
            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                // A request without a URL is left to the WebView by returning false.
                val url = request?.url?.toString() ?: return false
                Logger2.log("jdoe shouldOverrideUrlLoading1: $url")
                // A link whose last path segment is an integer is taken as an info tab id.
                // For example, ".../detail/42" opens the page of tab 42 and the WebView does not
                // navigate. This check comes before the http check, so http links ending in digits
                // are caught here too.
                val activityId = StringUtils2.parseIntOrNull(url.split("/").last())
                if (activityId != null) {
                    //阻止跳转
                    mViewModel.fetchIndexInfoTabs(activityId.toString())
                    return true
                } else if (url.startsWith("http")) {
                    JumpUtils.goWebView(this@EventDetailsActivity, url)
                    return true
                } else {
                    // Links that don't start with "http" are loaded into this same view
                    // explicitly.
                    view?.loadUrl(url)
                    return true
                }
            }

            // Mirrors the request-based overload for platforms that still call the String version.
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                val tempUrl = url.toString()
                val activityId = StringUtils2.parseIntOrNull(tempUrl.split("/").last())
                if (activityId != null) {
                    //阻止跳转
                    mViewModel.fetchIndexInfoTabs(activityId.toString())
                    return true
                } else if (tempUrl.startsWith("http")) {
                    JumpUtils.goWebView(this@EventDetailsActivity, tempUrl)
                    return true
                } else {
                    view?.loadUrl(tempUrl)
                    return true
                }
            }
        }
    }

    override fun inflateBinding(): ActivityEventDetailsBinding {
        return ActivityEventDetailsBinding.inflate(layoutInflater)
    }

    override fun initView(savedInstanceState: Bundle?) {
        initToolBar(
            binding.includeToolBar,
            "活动详情",
            backgroundColor = null
        )
        binding.includeToolBar.tvBarCenter.setTextColor(getColor(R.color.color_FFFFFF))
        // Launch arguments arrive inside a nested Bundle under the key "bundle". Without it the
        // screen never requests detail.
        val bundleExtra = intent.getBundleExtra("bundle")
        if (bundleExtra != null) {
            activityId = bundleExtra.getInt("id", 0)
            mViewModel.loadRewardCenterDetail(activityId)
        }
        // Installed before any detail arrives, so the client is in place for the first
        // loadDataWithBaseURL.
        initWebView()
        //参与记录
        binding.tvParticipationRecord.setDebounceClick {
            detailBean?.apply {
                // A tap before the detail loads, or an activity type outside the three listed
                // groups, does nothing.
                when (activityType) {
                    "BUY_QUANTITY", "BUY_AMOUNT" -> {
                        JumpUtils.goParticipationRecord(this@EventDetailsActivity, activityId)
                    }
                    "INVITE" -> {
                        JumpUtils.goInvitationParticipationRecord(
                            this@EventDetailsActivity,
                            activityId
                        )
                    }
                    "STUDY" -> {
                        JumpUtils.goLearningParticipationRecord(
                            this@EventDetailsActivity,
                            activityId
                        )
                    }
                }

            }
        }
        binding.tvBuyNow.setDebounceClick {
            detailBean?.apply {
                when (activityType) {
                    "BUY_QUANTITY", "BUY_AMOUNT" -> {
                        // jumpType 1 selects tab index 3, returns to the main page and closes this
                        // screen. 2 opens the activity's goods. Any other value does nothing.
                        when (jumpType) {
                            1 -> {
                                mViewModel.selectMainPage(this@EventDetailsActivity, 3)
                                JumpUtils.goMainPage(this@EventDetailsActivity)
                                finish()
                            }
                            2 -> {
                                JumpUtils.goSpecifiedGoods(this@EventDetailsActivity, activityId)
                            }
                        }
                    }
                    "INVITE" -> {
                        // This sends the same share request as shareActivity, except that the last
                        // argument is "0" instead of "1". A null or empty share code only shows a
                        // toast.
                        if (detailBean?.shareCode.isNullOrEmpty()) {
                            ToastUtils.show("分享code空")
                        } else {
                            val extendMap = hashMapOf<String, String>()
                            extendMap["jumpValue"] = activityId.toString()
                            mViewModel.postShareInfo(
                                detailBean?.shareCode.toString(),
                                JumpCodeEnum.AWARDCENTERDETAIL_TYPE.jumpCode,
                                extendMap, null, null, null, "0"
                            )
                        }
                    }
                    "STUDY" -> {
                        // jumpType 3 opens the full column list and 4 opens a single column,
                        // passing an empty id when assignColumnId is null.
                        when (jumpType) {
                            3 -> {
                                JumpUtils.goColumnFullPage(this@EventDetailsActivity)
                            }
                            4 -> {
                                JumpUtils.goColumnDetails(
                                    this@EventDetailsActivity,
                                    assignColumnId ?: ""
                                )
                            }
                        }
                    }
                }
            }
        }

        binding.imageExpressSentiment.setOnClickListener {
            shareActivity()
        }
        // Both share paths end here: the share layers produced by postShareInfo are shown as a
        // poster.
        mViewModel.getShareLayers().observe(this@EventDetailsActivity) {
            ShareKt.showPosterWithPreload(this@EventDetailsActivity, shareData = it!!)
        }
        mViewModel.rewardCenterDetail.observe(this@EventDetailsActivity) {
            // The LiveData value is cast to the detail type. The fields are cached before loading,
            // so onPageFinished injects the new describe.
            it as ActivityRewardCenterDetailBean
            detailBean = it
            describe = it.describe
            with(binding.mRichFrameLayout) {
                setLayerType(View.LAYER_TYPE_NONE, null)
                // The base URL gives the HTML an origin for resolving relative links. The content
                // is the scaled description, loaded as UTF-8 text.
                loadDataWithBaseURL(
                    "https://m.shop.example/hybrid/render.html",
                    HtmlUtils.scaleImagesInHtml(describe.toString()),
                    "text/html",
                    "UTF-8",
                    null
                )
            }
            // isShare 0 hides the share icon, and any other value shows it.
            if (it.isShare == 0) {
                binding.imageExpressSentiment.gone()
            } else {
                binding.imageExpressSentiment.visible()
            }
            // Only isJoinPermission 1 shows the bottom buttons, so any other value hides both
            // record and action buttons.
            if (it.isJoinPermission == 1) {
                binding.mLinearBottom.visible()
            } else {
                binding.mLinearBottom.gone()
            }
            // Activity types not listed here keep the button's existing text.
            when (it.activityType) {
                "INVITE" -> {
                    binding.tvBuyNow.text = "立即邀请"
                }
                "STUDY" -> {
                    binding.tvBuyNow.text = "立即学习"
                }
                "BUY_QUANTITY" -> {
                    binding.tvBuyNow.text = "立即购买"
                }
                "BUY_AMOUNT" -> {
                    binding.tvBuyNow.text = "立即购买"
                }
            }
        }

        // Delivers the result of a numeric link tapped in the WebView. Null values are ignored.
        mViewModel.indexInfoTabs.observe(this) {
            if (it != null) {
                JumpUtils.goConfigurationPage(this, it)
            }
        }
    }

    /**
     * Shares from the toolbar icon. The final argument "1" is the only difference from the invite
     * button's call.
     */
    private fun shareActivity() {
        if (detailBean?.shareCode.isNullOrEmpty()) {
            ToastUtils.show("分享code空")
        } else {
            val extendMap = hashMapOf<String, String>()
            extendMap["jumpValue"] = activityId.toString()
            mViewModel.postShareInfo(
                detailBean?.shareCode.toString(),
                JumpCodeEnum.AWARDCENTERDETAIL_TYPE.jumpCode,
                extendMap, null, null, null, "1"
            )
        }
    }
}
