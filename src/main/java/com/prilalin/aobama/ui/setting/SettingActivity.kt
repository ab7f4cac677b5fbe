/*
 * Settings screen where each row opens another screen through JumpUtils and logout needs
 * confirmation first. Confirming calls loadRewardStatus on HomeViewModel. Only when
 * submitResultLive later emits 200 does the activity select main page 1, open login and finish
 * itself. tvCurrentEnvironment is hidden every time the view is set up.
 */
package com.prilalin.aobama.ui.setting

import android.os.Bundle

import com.prilalin.aobama.R
import com.prilalin.aobama.base.BaseVMActivity
import com.prilalin.aobama.databinding.ActivitySettingPageBinding
import com.prilalin.aobama.ui.dialog.ConfirmOperationWindowDialog
import com.prilalin.aobama.utils.JumpUtils
import com.prilalin.aobama.viewmodel.HomeViewModel

import unnamed.setDebouncedClickListener
import unnamed.setGone

/**
 * @Description: 设置页
 */
class SettingActivity : BaseVMActivity<HomeViewModel, ActivitySettingPageBinding>() {
    override fun isRootPaddingEnabled(): Boolean = false

    override fun inflateBinding(): ActivitySettingPageBinding =
        ActivitySettingPageBinding.inflate(layoutInflater)

    override fun initView(savedInstanceState: Bundle?) {
        initToolBar(binding.includeToolBar, "设置", backgroundColor = R.color.color_FFFFFF)
        // 点击个人资料
        binding.mPersonalData.setDebouncedClickListener {
            JumpUtils.goPersonalData(this)
        }
        // 账号管理
        binding.mAccountManagement.setDebouncedClickListener {
            JumpUtils.goAccountManagement(this)
        }
        //关于我们
        binding.mAboutUs.setDebouncedClickListener {
            JumpUtils.goAboutUs(this)
        }
        //意见反馈
        binding.mSuggestionFeedback.setDebouncedClickListener {
            JumpUtils.goSuggestionFeedback(this)
        }
        //消息通知
        binding.mAbJpush.setDebouncedClickListener {
            JumpUtils.goMessageNotificationSwitch(this)
        }
        //退出登录
        binding.butLoginOut.setDebouncedClickListener {
            ConfirmOperationWindowDialog.show(
                context = this,
                tvContent = "确认退出登录？"
            ) {
                // it is true only when the user confirms, and a cancel does nothing.
                if (it) {
                    mViewModel.loadRewardStatus()
                }
            }
        }
        binding.tvCurrentEnvironment.setGone()
        // 退出登录成功
        binding.let { }
        // A null code or any code other than 200 keeps the user on this screen, and nothing here
        // shows feedback.
        mViewModel.submitResultLive.observe(this) { code ->
            if (code != null && 200 == code) {
                // The page is selected before login opens, and finish then removes this settings
                // screen so it is not left under the login screen.
                mViewModel.selectMainPage(this, 1)
                JumpUtils.goLogin(this)
                finish()
            }
        }
    }
}
