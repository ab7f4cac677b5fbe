/*
 * Screen where the user types a local phone number, with throttled links to the password and
 * auth-code login screens. The login button runs check(), which only shows a toast when the phone
 * field is empty. doUserMobileVerify sends a preSign value to the account service's mobile-verify
 * call; its success handler returns true and does nothing with the returned model.
 */
package com.prilalin.aobama.ui.login

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.prilalin.aobama.R
import com.prilalin.aobama.backend.observer.OnRequestObserver
import com.prilalin.aobama.origin.view.BaseViewActivity
import com.gyf.immersionbar.ImmersionBar
import com.jakewharton.rxbinding3.view.clicks
import com.pelvovel.repository.bean.response.LocalPhoneVerifyModel
import com.pelvovel.repository.core.RepositoryFactory
import com.pelvovel.repository.net.core.RequestBodyHelper

import es.dmoral.toasty.Toasty

import java.util.concurrent.TimeUnit

import kotlinx.android.synthetic.main.activity_local_phone_input_login.*

class LoginLocalPhoneInputActivity : BaseViewActivity() {

    companion object {
        fun goToThisActivity(context: Context) {
            val intent = Intent()
            intent.setClass(context, LoginLocalPhoneInputActivity::class.java)
            context.startActivity(intent)
        }
    }

    // Only calls super, so nothing is read from the starting intent.
    override fun beforeViewAttach(savedInstanceState: Bundle?) {
        super.beforeViewAttach(savedInstanceState)
    }

    override fun afterViewAttach(savedInstanceState: Bundle?) {
        super.afterViewAttach(savedInstanceState)
        ensureUi()
    }

    private fun ensureUi() {
        ImmersionBar.with(this).titleBar(rl_title, false)
            .transparentBar().init()
        iv_back.setOnClickListener { finish() }

        // Each link accepts only its first click per second, so quick repeated taps open one
        // screen.
        tv_login_password.clicks().throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                LoginPasswordActivity.goToThisActivity(currentActivity)
            }
        tv_other_mobile_login.clicks().throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                LoginPhoneAuthCodeMessageActivity.goToThisActivity(currentActivity)
            }
        tv_sms_code_login.clicks().throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                LoginPhoneAuthCodeMessageActivity.goToThisActivity(currentActivity)
            }
        // A click only validates the phone field; check() keeps no state and starts no request.
        btn_local_phone_login.clicks().throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                check()
            }
    }

    private fun doUserMobileVerify(preSign: String) {
        // The body holds the single raw field "preSign".
        val body = RequestBodyHelper()
            .addRaw("preSign", preSign)
            .builder()
        RepositoryFactory.remote()
            .account()
            .getUserMobileVerify(body)
            .subscribe(object : OnRequestObserver<LocalPhoneVerifyModel>() {
                // The LocalPhoneVerifyModel result, which may be null, is ignored.
                override fun onSucceed(result: LocalPhoneVerifyModel?): Boolean {
                    return true
                }
            })
    }

    private fun check(): Boolean {
        // The field's text is never null here, so this tests only for an empty field; a number
        // made of spaces passes.
        if (et_phone.text.toString().isNullOrEmpty()) {
            Toasty.normal(appDataContext, "请输入手机号").show()
            return false
        }
        return true
    }

    override fun getLayoutResID(): Int {
        return R.layout.activity_local_phone_input_login
    }
}
