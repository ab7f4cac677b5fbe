/*
 * Drives the login screen: it starts one-click login as soon as the view is set up, and offers
 * WeChat and SMS-code login behind an agreement checkbox whose activated state is the consent flag
 * those two paths check. Each successful path hands an auth code or token to the view model's
 * loginWithEntry. The result comes back through loginResultLiveData and goes on, with the stored
 * WeChat code, to handleLoginResult. On every resume the screen reports a page view and stops any
 * media that is playing. A hidden picker switches the server environment, then clears login data
 * and restarts the app.
 */
package com.prilalin.aobama.ui.login

import android.os.Bundle
import androidx.media3.session.MediaController
import androidx.test.espresso.core.internal.deps.guava.util.concurrent.MoreExecutors
import com.prilalin.aobama.MyApp
import com.prilalin.aobama.base.BaseVMActivity
import com.prilalin.aobama.databinding.ActivityLoginBinding
import com.prilalin.aobama.enumeration.LoginTypeEnum
import com.prilalin.aobama.ext.setUserAgreementText
import com.prilalin.aobama.ui.dialog.ConfirmOperationWindowDialog
import com.prilalin.aobama.ui.dialog.UserPrivacyPolicyDialog
import com.prilalin.aobama.utils.JumpUtils
import com.prilalin.aobama.viewmodel.LoginViewModel
import com.prilalin.library.BaseApp
import com.prilalin.library.mmkv.LocalStorageManager
import unnamed.EventTracker
import unnamed.HostConfig
import unnamed.Logger2
import unnamed.PopupUtils
import unnamed.ToastUtils
import unnamed.WeChatManager
import unnamed.click
import unnamed.isInvisible

class LoginActivity : BaseVMActivity<LoginViewModel, ActivityLoginBinding>() {
    /**
     * Holds the code from the latest successful WeChat authorization and is read again when the
     * login result arrives, so it must be set before loginWithEntry is called; it keeps its
     * initial value when login went another way.
     */
    private var wechatCode = ""

    override fun inflateBinding() = ActivityLoginBinding.inflate(layoutInflater)

    override fun isRootPaddingEnabled() = false
    override fun isPlayingDialogEnabled(): Boolean {
        return false
    }

    /**
     * Runs on every return to the screen, so the view report and the playback stop repeat each
     * time, not only on first open.
     */
    override fun onResume() {
        super.onResume()
        Logger2.d("触发")
        EventTracker.reportLoginView("com.prilalin.aobama.ui.login.LoginActivity","登录主页")

        // The listener runs once the controller future completes, on whichever thread completes it
        // because of the direct executor, so get() does not block here.
        getMediaControllerFuture().addListener({
            try {
                val mediaController = getMediaControllerFuture().get()
                // Playback is stopped only when something is actually playing.
                if(mediaController.isPlaying){
                    mediaController.stop()
                }
            } catch (tr: Throwable) {
                throw tr
            }
        }, MoreExecutors.directExecutor())
    }

    /**
     * Shows the consent dialog when a gated login is tapped without the box ticked. Callback value
     * 1 ticks the box and saves consent, 2 unticks it without saving, and 3, 4 and 5 open the
     * matching agreement page in a web view; any other value does nothing.
     */
    private fun checkProtocol() {
        UserPrivacyPolicyDialog.show(this) { which ->
            when (which) {
                2 -> {
                    binding.imaSelect.isActivated = false
                }

                1 -> {
                    binding.imaSelect.isActivated = true
                    LocalStorageManager.setPrivacyPolicy(true)
                }

                5 -> {
                    JumpUtils.goWebView(
                        this,
                        "/new/rule?key=CONTENT_PLATFORM_PROTOCOLS",
                        "内容平台协议"
                    )
                }

                3 -> {
                    JumpUtils.goWebView(this, "/new/rule?key=USER_SERVICE_PROTOCOLS", "用户协议")
                }

                4 -> {
                    JumpUtils.goWebView(this, "/new/rule?key=USER_PRIVATE_PROTOCOLS", "隐私政策")

                }

            }
        }
    }

    /**
     * Starts one-click login through the view model: the first callback receives a status code,
     * and the second receives a token that is exchanged for a session through loginWithEntry.
     * Unlike the WeChat and phone buttons, this path does not check the agreement box first.
     */
    fun shanYanLogin() {
        mViewModel.startOneClickLogin(
            this@LoginActivity,
            { code ->
                when (code) {
                    // Status 101 closes the user pages; every other status code is ignored here.
                    101 -> {
                        JumpUtils.finishUserPages(this)
                    }
                }
            },
            { token ->
                mViewModel.loginWithEntry(
                    this@LoginActivity,
                    LoginTypeEnum.MOBILE_PHONE_NUMBER_ONE_CLICK_LOGIN.type,
                    authCode = token
                )
            },
            {
            }
        )
    }

    override fun initView(savedInstanceState: Bundle?) {
        // One-click login is attempted straight away, before any of the listeners below are
        // attached.
        shanYanLogin()

        // The box always starts unticked, even if consent was saved earlier, so the consent dialog
        // appears again on the first gated tap.
        binding.imaSelect.isActivated = false

        binding.tvNoLogin.click {
            JumpUtils.finishUserPages(this@LoginActivity)
        }

        //用户协议点击
        binding.imaSelect.click {
            binding.imaSelect.isActivated = !binding.imaSelect.isActivated
            // Each toggle writes the new state, so unticking also withdraws saved consent.
            LocalStorageManager.setPrivacyPolicy(binding.imaSelect.isActivated)
        }

        setUserAgreementText(this, binding.tvAgreement)

        binding.tvEnvironment.isInvisible()

        binding.tvEnvironment.click {
            val type = HostConfig.getEnvironment()
            // Maps the stored environment to a picker row: stored 1 selects row 0, and any other
            // value selects row 1.
            val index = if (type == 1) 0 else 1
            PopupUtils.showCommonPicker(this, ArrayList(HostConfig.getEnvironmentNames()), index) { position, item ->
                if (position == index) {
                    ToastUtils.show("当前已是～$item")
                } else {
                    ConfirmOperationWindowDialog.show(this, tvContent = "切换环境需要重启应用") { isOk ->
                        if (isOk) {
                            // Example: stored 2 gives index 1, and picking row 0 then confirming
                            // stores 1. Row 1 and any later row store 2.
                            when (position) {
                                0 -> {
                                    HostConfig.setEnvironment(1)
                                }

                                1 -> {
                                    HostConfig.setEnvironment(2)
                                }

                                else -> {
                                    HostConfig.setEnvironment(2)
                                }
                            }
                            // Login data is cleared before the restart so no session carries over
                            // into the other environment.
                            LocalStorageManager.clearLoginData()
                            finish()
                            MyApp.restartApp()
                        }
                    }
                }
            }
        }

        binding.wechatLogin.setOnClickListener {
            // WeChat login needs the WeChat app installed and the box ticked; otherwise it shows a
            // toast or the consent dialog instead.
            if (!WeChatManager.INSTANCE.isWeChatInstalled()) {
                ToastUtils.show("请先安装微信")
            } else {
                if (!binding.imaSelect.isActivated) {
                    checkProtocol()
                } else {
                    WeChatManager.INSTANCE.authLogin(object : WeChatManager.AuthListener {
                        override fun onSuccess(code: String) {
                            Logger2.d("LoginActivity 微信code = $code")
                            // Saved before the request so handleLoginResult can use the same code
                            // later.
                            wechatCode = code
                            mViewModel.loginWithEntry(
                                this@LoginActivity,
                                LoginTypeEnum.MOBILE_PHONE_SMS_WECHAT_APP.type,
                                authCode = wechatCode
                            )
                        }

                        override fun onCancel() {
                            ToastUtils.show("取消微信登录")
                        }

                        override fun onError(errorCode: Int, errorMsg: String) {
                            ToastUtils.show("微信登录失败!")
                        }
                    })
                }
            }

        }

        binding.phoneNumberLogin.setOnClickListener {
            // Phone login is gated on the box the same way, then opens the SMS code screen.
            if (!binding.imaSelect.isActivated) {
                checkProtocol()
            } else {
                JumpUtils.goVerificationCodeLogin(this@LoginActivity)
            }

        }

        //一键登录
        binding.mLinear.click {
            shanYanLogin()
        }

        // Observed with this activity as lifecycle owner, so results reach handleLoginResult only
        // while the screen is at least started; this single observer serves every login path.
        mViewModel.loginResultLiveData.observe(this) {
            mViewModel.handleLoginResult(this@LoginActivity, wechatCode, it)
        }

    }

}
