package com.prilalin.aobama.ui.setting

import android.os.Bundle
import com.prilalin.aobama.R
import com.prilalin.aobama.base.BaseVMActivity
import com.prilalin.aobama.databinding.ActivityAboutUsBinding
import com.prilalin.aobama.ui.dialog.VersionUpdateDialog
import com.prilalin.aobama.utils.JumpUtils
import com.prilalin.aobama.viewmodel.HomeViewModel
import com.prilalin.library.data.AppVersionData
import unnamed.HtmlUtils
import unnamed.SpanTextBuilder
import unnamed.ToastUtils
import unnamed.gone
import unnamed.singleClick
import unnamed.visible

class AboutUsActivity : BaseVMActivity<HomeViewModel, ActivityAboutUsBinding>() {

    /**
     * Written only by the appVersion observer and only with non-null values, so it stays null
     * until the first fetch returns data.
     */
    private var versionData: AppVersionData? = null

    override fun inflateBinding() = ActivityAboutUsBinding.inflate(layoutInflater)

    override fun initView(savedInstanceState: Bundle?) {
        initToolBar(binding.includeToolBar, "关于我们", backgroundColor = R.color.translucent)
        // The "3.5.3" here must match the literals at the two isNewerVersion calls, or the label
        // and the update checks will disagree.
        binding.tvVersionT.text = "版本V3.5.3"
        // 版权声明， 设置超链接
        SpanTextBuilder.with(binding.tvCopyright)
            .append("Copyright\u00a92021-2024  ").setForegroundColor(resources.getColor(R.color.color_999999))
            .append("浙ICP备16016055号-3A").setClickSpan {
                JumpUtils.goWebView(this@AboutUsActivity, "https://beian.miit.gov.cn")
            }.setUnderline().setForegroundColor(resources.getColor(R.color.color_0D62FE)).create()
        // 检查更新
        binding.mVersionUpdate.singleClick {
            versionData?.let {
                // A newer remote version opens the update dialog with the stored data; otherwise
                // the user only gets a toast.
                val newVersion = HtmlUtils.isNewerVersion("3.5.3", it.version)
                if (newVersion) {
                    VersionUpdateDialog.show(this@AboutUsActivity, it)
                } else {
                    ToastUtils.showToast("当前已是最新版本")
                }
            }
        }
        // 功能介绍
        binding.mFunctionIntroduction.singleClick {
            JumpUtils.goFunctionIntroduction(this@AboutUsActivity)
        }
        // 用户协议
        binding.mUserServiceAgreement.singleClick {
            JumpUtils.goWebView(
                this@AboutUsActivity,
                "/new/rule?key=USER_SERVICE_PROTOCOLS",
                "用户协议"
            )
        }
        // 隐私政策
        binding.mPrivacyAgreement.singleClick {
            JumpUtils.goWebView(
                this@AboutUsActivity,
                "/new/rule?key=USER_PRIVATE_PROTOCOLS",
                "隐私政策"
            )
        }
        // 最新版本信息：有新版本时显示红点
        mViewModel.appVersion.observe(this@AboutUsActivity) {
            // A null emission is skipped, so the previous versionData, dot and text stay as they
            // were.
            if (it != null) {
                versionData = it
                val newVersion = HtmlUtils.isNewerVersion("3.5.3", it.version)
                if (newVersion) {
                    binding.viewDot.visible()
                    binding.tvAppVersion.text = "V${it.version}"
                } else {
                    binding.viewDot.gone()
                    binding.tvAppVersion.text = "当前已是最新版本"
                }
            }
        }
    }

    override fun isRootPaddingEnabled(): Boolean = false

    override fun onResume() {
        super.onResume()
        // Fetching on every resume refreshes the dot and text each time the user returns to this
        // screen.
        mViewModel.fetchAppVersion()
    }
}
