/*
 * Collects an SMS code for one of four flows, chosen by the integer loginType read from the
 * launching intent's bundle. When the code view reports onFinish, it submits the code to
 * LoginViewModel through the call for that flow. The LiveData observers registered in initView
 * handle the results: they navigate, close the page, open a dialog or clear the code. A 60-second
 * CountDownTimer controls resending through canResend, and a failed send opens a graphic
 * verification dialog whose ticket and randstr replace the stored ones before sending again.
 */
package com.prilalin.aobama.ui.login

import android.content.Context
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.prilalin.aobama.R
import com.prilalin.aobama.base.BaseVMActivity
import com.prilalin.aobama.databinding.ActivityVerificationCodeInputViewBinding
import com.prilalin.aobama.enumeration.LoginTypeEnum
import com.prilalin.aobama.ui.dialog.GraphicVerificationDialog
import com.prilalin.aobama.ui.dialog.WechatAuthorizationDialog
import com.prilalin.aobama.utils.JumpUtils
import com.prilalin.aobama.viewmodel.LoginViewModel
import com.prilalin.library.widget.vcview.VerificationCodeView
import java.util.Timer
import java.util.TimerTask
import unnamed.EventTracker
import unnamed.Logger2
import unnamed.ToastUtils
import unnamed.clickWithDebounce
import unnamed.gone
import unnamed.visible

class VerificationCodeInputActivity :
    BaseVMActivity<LoginViewModel, ActivityVerificationCodeInputViewBinding>() {

    /**
     * Selects the branch in onFinish. Only 100, 200, 300 and 400 are handled, so the default 0
     * (used when the bundle has no "type") makes a finished code submit nothing.
     */
    private var loginType = 0
    private var mobilePrefix = ""
    private var phone = ""
    /**
     * Sent with every code submission, and replaced whenever a resend returns a non-blank bizNo.
     */
    private var bizNo = ""
    private var bindNo = ""
    /**
     * ticket and randstr are passed to every sendSmsCode call and are overwritten by the graphic
     * verification dialog's result.
     */
    private var ticket = ""
    private var randstr = ""
    private var inputCode = ""
    private var authCode = ""
    private var verifyCode = ""
    /**
     * False while the countdown ticks; the resend click calls sendSmsCode only when this is true.
     */
    private var canResend = true
    private var countDownTimer: CountDownTimer? = null
    private var keyboardTimer: Timer? = null

    override fun inflateBinding() = ActivityVerificationCodeInputViewBinding.inflate(layoutInflater)

    override fun initView(savedInstanceState: Bundle?) {
        initToolBar(
            binding.includeToolBar,
            rightTitle = "暂不登录"
        ) {
            JumpUtils.finishUserPages(this)
        }
        binding.includeToolBar.tvBarRight.setTextColor(resources.getColor(R.color.color_FFFFFF))

        //设置软键盘自动弹起
        keyboardTimer = Timer()
        // The task fires once after 500 ms on the Timer's background thread, so it cancels its own
        // Timer and switches to the UI thread before touching views. The post call runs the focus
        // request and showSoftInput on the edit text's queue after the current UI work.
        keyboardTimer?.schedule(object : TimerTask() {
            override fun run() {
                keyboardTimer?.cancel()
                runOnUiThread {
                    binding.mVerificationCodeView.editText.run {
                        post {
                            requestFocus()
                            (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(
                                this,
                                InputMethodManager.SHOW_IMPLICIT
                            )
                        }
                    }
                }
            }
        }, 500)


        // Without the bundle every field keeps its empty default and the right toolbar text keeps
        // its layout visibility. For flows 300 and 400 that right action is hidden, so the
        // skip-login exit is not offered.
        intent.getBundleExtra("bundle")?.let {
            loginType = it.getInt("type", 0)
            mobilePrefix = it.getString("mobilePrefix", "")
            phone = it.getString("phone", "")
            bizNo = it.getString("bizNo", "")
            bindNo = it.getString("bindNo", "")
            ticket = it.getString("ticket", "")
            randstr = it.getString("randstr", "")
            authCode = it.getString("authCode", "")
            verifyCode = it.getString("verifyCode", "")
            if (300 == loginType || 400 == loginType) {
                binding.includeToolBar.tvBarRight.gone()
            } else {
                binding.includeToolBar.tvBarRight.visible()
            }
        }

        binding.tvMessage.text = "短信已发送至：+$mobilePrefix $phone"

        binding.tvSendAgain.clickWithDebounce {
            if (canResend) {
                mViewModel.sendSmsCode(this@VerificationCodeInputActivity, mobilePrefix, phone,ticket,randstr)
            } else {
                ToastUtils.show("倒计时未结束！")
            }
        }

        // A 200 code with a non-blank bizNo starts the countdown again and stores the new bizNo. A
        // 200 code with a missing or blank bizNo only shows a failure toast. Any other code opens
        // the graphic verification dialog, whose callback resends at once with the new ticket and
        // randstr, so this observer runs again for that result.
        mViewModel.smsResultLiveData.observe(this) {
            if (it.code == 200) {
                it.data?.bizNo?.takeUnless { no -> no.isBlank() }?.let { bizNoNew ->
                    countDownTimer?.start()
                    ToastUtils.show("发送成功")
                    bizNo = bizNoNew
                } ?: ToastUtils.show("验证码发送失败，请重试")
            } else {
                GraphicVerificationDialog.show(this) { newTicket: String, newRandstr: String ->
                    ticket = newTicket
                    randstr = newRandstr
                    Logger2.d("图形验证$newTicket    $newRandstr")
                    mViewModel.sendSmsCode(this, mobilePrefix, phone,ticket,randstr)
                }
            }
        }

        // A non-blank verifyNo opens the change-phone page with the current bizNo and 2 as the
        // last argument, then closes this page; otherwise only a toast is shown and the page
        // stays.
        mViewModel.unbindResultLiveData.observe(this) {
            it.verifyNo?.takeUnless { no -> no.isBlank() }?.let { verifyNo ->
                JumpUtils.goChangePhoneNumber(
                    this,
                    mobilePrefix,
                    phone,
                    bizNo,
                    verifyNo,
                    2
                )
                finish()
            } ?: ToastUtils.show("验证信息异常，请重试")
        }

        // The emitted value is shown directly as the toast text before the page closes.
        mViewModel.bindSuccessLiveData.observe(this) {
            ToastUtils.show(it)
            finish()
        }

        binding.mVerificationCodeView.setOnCodeFinishListener(object :
            VerificationCodeView.OnCodeFinishListener {
            override fun onComplete(view: View?, content: String?) {
            }

            override fun onFinish(view: View?, content: String?) {
                Logger2.d("验证码输入结果 = $content")
                inputCode = content.toString()
                // 100 submits the code with bizNo, and 200 also sends the bundle's authCode. 300
                // goes to unbindPhone, and 400 additionally passes verifyCode. There is no else
                // branch, so any other type ignores the completed code.
                when (loginType) {
                    100 -> {//手机号登录
                        mViewModel.loginWithEntry(
                            this@VerificationCodeInputActivity,
                            LoginTypeEnum.MOBILE_PHONE_SMS_CODE_LOGIN.type,
                            mobilePrefix,
                            phone,
                            inputCode,
                            bizNo
                        )
                    }
                    200 -> {//微信登录
                        mViewModel.loginWithSmsCode(
                            this@VerificationCodeInputActivity,
                            LoginTypeEnum.MOBILE_PHONE_SMS_WECHAT_APP.type,
                            authCode,
                            mobilePrefix,
                            phone,
                            inputCode,
                            bizNo
                        )
                    }
                    300 -> {//解绑手机号
                        mViewModel.unbindPhone(mobilePrefix, phone, inputCode, bizNo)
                    }
                    400 -> {//绑定手机号
                        mViewModel.bindPhoneWithVerify(
                            mobilePrefix,
                            phone,
                            inputCode,
                            bizNo,
                            verifyCode
                        )
                    }
                }
            }
        })

        // Plain login and bind responses go to handleLoginResult without an authCode or callback,
        // unlike the code-login result below.
        mViewModel.loginResultLiveData.observe(this) {
            mViewModel.handleLoginResult(this, response = it)
        }

        mViewModel.bindResultLiveData.observe(this) {
            mViewModel.handleLoginResult(this, response = it)
        }

        // When handleLoginResult invokes the lambda, the WeChat authorization dialog offers two
        // choices: binding through bindPhoneByAuth, or returning to the login page.
        mViewModel.loginByCodeResultLiveData.observe(this) {
            // The callback's bindNo is stored in the field before the dialog opens, so alternateLanding
            // reads it from there.
            mViewModel.handleLoginResult(this, authCode, it) { loginBindNo ->
                bindNo = loginBindNo
                WechatAuthorizationDialog.show(this,
                    mobilePrefix,
                    phone,
                    alternateLanding = {
                        mViewModel.bindPhoneByAuth(
                            this,
                            LoginTypeEnum.MOBILE_PHONE_SMS_WECHAT_APP.type,
                            authCode,
                            mobilePrefix,
                            phone,
                            bindNo
                        )
                    },
                    loginOtherMeans = {
                        JumpUtils.goLogin(
                            this
                        )
                    })
            }
        }

        // Only error code 500 empties the code view so a new code can be typed; other codes leave
        // the entered digits in place.
        mViewModel.errorCodeLiveData.observe(this) {
            if (it == 500) {
                binding.mVerificationCodeView.clearCode()
            }
        }

        // 60 000 ms total with 1 000 ms ticks. onTick shows whole seconds left, so 59 500 ms
        // displays 59, and it sets canResend false each tick. onFinish restores the label, colour
        // and canResend. The timer starts immediately at the end of initView.
        countDownTimer = object : CountDownTimer(60000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                binding.tvSendAgain.text = "重新发送（${millisUntilFinished / 1000}）"
                binding.tvSendAgain.setTextColor(resources.getColor(R.color.color_999999))
                canResend = false
            }

            override fun onFinish() {
                binding.tvSendAgain.text = "重新发送"
                binding.tvSendAgain.setTextColor(resources.getColor(R.color.color_0D62FE))
                canResend = true
            }
        }
        countDownTimer?.start()
    }

    fun useDefaultStyle(): Boolean = false

    /**
     * Cancelling both timers stops the countdown from updating tvSendAgain, and the keyboard task
     * from reaching the view, after the activity is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        countDownTimer?.cancel()
        keyboardTimer?.cancel()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including returns from dialogs or other pages. The class name is
        // passed as a string literal, so renaming the class does not change the reported page
        // name.
        EventTracker.reportLoginView("com.prilalin.aobama.ui.login.VerificationCodeInputActivity", "登录验证码输入页面")
    }

}
