/*
 * Runs the first step of password recovery: the user picks a country prefix, enters a phone
 * number, requests an SMS code and submits it for verification. Taps on the code and next buttons
 * are throttled to one per second and validated before a request body is built and sent through
 * the remote account repository. A successful SMS request starts the countdown bound to the code
 * label, which onDestroy ends. A successful verification hands the returned model to
 * ForgetPasswordNextActivity and closes this screen.
 */
package com.prilalin.aobama.ui.login

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils

import com.prilalin.aobama.R
import com.prilalin.aobama.backend.observer.OnRequestObserver
import com.prilalin.aobama.origin.view.BaseViewActivity
import com.prilalin.aobama.ui.dialog.CountryCodeChooseDialog
import com.gyf.immersionbar.ImmersionBar
import com.jakewharton.rxbinding3.view.clicks
import com.pelvovel.repository.bean.base.NormalResponseB
import com.pelvovel.repository.bean.response.ForgetPwdModel
import com.pelvovel.repository.core.RepositoryFactory
import com.pelvovel.repository.net.core.RequestBodyHelper
import com.pelvovel.universalib.gadget.SMSCountDownTimer
import com.pelvovel.universalib.ktx.getTextStr

import es.dmoral.toasty.Toasty

import java.util.concurrent.TimeUnit

import kotlinx.android.synthetic.main.activity_forget_password.*

import okhttp3.RequestBody

class ForgetPasswordActivity : BaseViewActivity() {

    /**
     * Created in ensureUi, so it is null until the view is attached; the safe calls below allow
     * for that.
     */
    private var smsCountDownTimer: SMSCountDownTimer? = null

    override fun getLayoutResID(): Int = R.layout.activity_forget_password

    override fun beforeViewAttach(savedInstanceState: Bundle?) {
        super.beforeViewAttach(savedInstanceState)

    }

    override fun afterViewAttach(savedInstanceState: Bundle?) {
        super.afterViewAttach(savedInstanceState)
        ensureUi()
    }

    private fun ensureUi() {
        // The timer is given tv_get_code, the same label whose clicks request a code.
        smsCountDownTimer =
            SMSCountDownTimer(
                tv_get_code
            )

        // Makes the bars transparent and registers rl_title as the title bar that ImmersionBar
        // adjusts.
        ImmersionBar.with(this)
            .titleBar(rl_title, false)
            .transparentBar()
            .init()

        iv_back.setOnClickListener { finish() }

        tv_mobile_prefix.setOnClickListener {
            val dialog = CountryCodeChooseDialog()
            // The dialog's selection replaces the prefix label text, which both request handlers
            // later read.
            dialog.setOnSelectListener {
                tv_mobile_prefix.text = it
            }
            dialog.showWithRequest(this)
        }

        // The prefix label's first character is dropped before sending it to the server
        tv_get_code.clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe {
            // Only emptiness is checked here; the number is sent untrimmed, while the
            // login-password link below trims it.
            if (TextUtils.isEmpty(et_phone.text.toString())) {
                Toasty.normal(appDataContext, "请输入手机号").show()
                return@subscribe
            }
            // For example, a label of "+86" sends "86" as mobilePrefix.
            doSmsPwd(
                tv_mobile_prefix.text.toString().substring(1),
                et_phone.text.toString()
            )
        }

        btn_next.clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe {
            // check() stops at the first empty field, so a missing phone number hides a missing
            // code.
            if (check()) {
                doResetPwdVerify(
                    tv_mobile_prefix.getTextStr().substring(1),
                    et_phone.getTextStr(),
                    et_sms_code.getTextStr()
                )
            }
        }

        // Opens password login with the trimmed phone number; this screen is not finished, so it
        // stays on the back stack.
        tv_login_password.clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe {
            LoginPasswordActivity.goToThisActivity(
                currentActivity as Context,
                et_phone.text.toString().trim()
            )
        }
    }


    /**
     * Posts the prefix and number; the countdown starts only on success, so after a failed request
     * the countdown stays idle.
     */
    private fun doSmsPwd(mobilePrefix: String, mobile: String) {
        val reqBody = RequestBodyHelper()
            .addRaw("mobilePrefix", mobilePrefix)
            .addRaw("mobile", mobile)
            .builder()

        RepositoryFactory.remote().account().getPwdSms(reqBody).subscribe(object :
            OnRequestObserver<String>() {
            override fun onSucceed(result: String?): Boolean {
                smsCountDownTimer?.startCountTime()
                return true
            }

            // Failure handling is left entirely to OnRequestObserver's default.
            override fun onFail(message: String?) {
                super.onFail(message)
            }
        })
    }


    /**
     * Sends the prefix, number and code; on success the returned ForgetPwdModel is forwarded
     * unchanged to the next step.
     */
    private fun doResetPwdVerify(mobilePrefix: String, mobile: String, code: String) {
        val reqBody = RequestBodyHelper()
            .addRaw("mobilePrefix", mobilePrefix)
            .addRaw("mobile", mobile)
            .addRaw("code", code)
            .builder()

        RepositoryFactory.remote().account().getResetPwdVerify(reqBody).subscribe(object :
            OnRequestObserver<ForgetPwdModel>() {
            override fun onSucceed(result: ForgetPwdModel?): Boolean {
                // A null model still finishes this screen, but without opening the next step.
                if (result != null) {
                    ForgetPasswordNextActivity.goToThisActivity(
                        currentActivity as Context, result
                    )
                }
                finish()
                return true
            }

            override fun onFailure(code: String, result: NormalResponseB<ForgetPwdModel>): Boolean {
                return super.onFailure(code, result)
            }
        })

    }


    /**
     * Checks the phone number first, then the code, and each failure shows its own toast.
     */
    fun check(): Boolean {
        if (TextUtils.isEmpty(et_phone.text.toString())) {
            Toasty.normal(appDataContext, "请输入手机号").show()
            return false
        }
        if (TextUtils.isEmpty(et_sms_code.text.toString())) {
            Toasty.normal(appDataContext, "请输入验证码").show()
            return false
        }
        return true
    }

    override fun onDestroy() {
        super.onDestroy()
        // Ends the countdown that started after a successful SMS request.
        smsCountDownTimer?.endCountTime()
    }



    companion object {
        /**
         * Starts the screen with no extras, because the user enters every value.
         */
        fun goToThisActivity(context: Context) {
            val intent = Intent()
            intent.setClass(context, ForgetPasswordActivity::class.java)
            context.startActivity(intent)
        }

    }
}
