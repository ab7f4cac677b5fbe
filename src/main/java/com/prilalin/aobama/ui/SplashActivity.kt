/*
 * A launch screen with no visible layout that routes the user based on a stored privacy flag.
 * initView first drops a duplicate launch, then loads view-model data, then either opens the main
 * page or shows the privacy dialog. Both consent paths broadcast the agreement before opening the
 * main page and finishing.
 */
package com.prilalin.aobama.ui

import android.content.Intent
import android.os.Bundle
import com.prilalin.aobama.MyApp
import com.prilalin.aobama.base.BaseVMActivity
import com.prilalin.aobama.databinding.EmptyViewLayoutBinding
import com.prilalin.aobama.ui.dialog.UserPrivacyPolicyDialog
import com.prilalin.aobama.utils.JumpUtils
import com.prilalin.aobama.viewmodel.HomeViewModel
import com.prilalin.library.mmkv.LocalStorageManager

class SplashActivity : BaseVMActivity<HomeViewModel, EmptyViewLayoutBinding>() {

    override fun inflateBinding(): EmptyViewLayoutBinding {
        return EmptyViewLayoutBinding.inflate(layoutInflater)
    }


    override fun initView(savedInstanceState: Bundle?) {
        // shouldContinueLaunch runs first and already finishes the activity when it was brought to
        // front. Setup is skipped only when there is also no intent data.
        if (!shouldContinueLaunch() && intent.data == null) {
            return
        }
        mViewModel.loadData()

        if (LocalStorageManager.isPrivacyPolicy()) {
            sendPrivacyAgreement()
            openHomePage()
        } else {
            checkProtocol()
        }
    }

    /**
     * 跳转首页
     */
    fun openHomePage() {
        JumpUtils.goMainPage(this, 0)
        finish()
    }


    /**
     * 发送隐私协议结果
     */
    fun sendPrivacyAgreement() {
        // Receivers registered for this action get isAgree set to true. It is sent only on the two
        // consent paths.
        val intent = Intent("privacy_policy_agreement")
        intent.putExtra("isAgree", true)
        sendBroadcast(intent)
    }


    /**
     * 检测是否继续
     */
    fun shouldContinueLaunch(): Boolean {
        // The bitwise test is non-zero only when FLAG_ACTIVITY_BROUGHT_TO_FRONT is set in the
        // intent flags.
        val isLaunched =
            intent.flags and Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT != 0
        if (isLaunched) {
            finish()
            return false
        }
        return true
    }

    /**
     * 检测隐私政策
     */
    fun checkProtocol() {
        UserPrivacyPolicyDialog.show(this) { code ->
            when (code) {
                // Consent is stored before broadcasting, so a later launch takes the direct path
                // in initView.
                1 -> {
                    LocalStorageManager.setPrivacyPolicy(true)
                    sendPrivacyAgreement()
                    openHomePage()
                }

                // Refusal is stored as false, so the dialog is shown again on the next launch.
                2 -> {
                    LocalStorageManager.setPrivacyPolicy(false)
                    MyApp.exitApp()
                }

                // Codes 3 to 5 open relative rule paths in a web view and leave the stored flag
                // unchanged.
                3 -> JumpUtils.goWebView(this, "/new/rule?key=USER_SERVICE_PROTOCOLS", "用户协议")
                4 -> JumpUtils.goWebView(this, "/new/rule?key=USER_PRIVATE_PROTOCOLS", "隐私政策")
                5 -> JumpUtils.goWebView(this, "/new/rule?key=CONTENT_PLATFORM_PROTOCOLS", "内容平台协议")
            }
        }
    }

    override fun isClipboardEnabled(): Boolean {
        return false
    }
}
