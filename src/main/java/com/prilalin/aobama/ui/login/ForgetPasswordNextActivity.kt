/*
 * Second step of a password reset: it receives a ForgetPwdModel from the previous screen, prefills
 * the country prefix and phone number, checks the new password and sends it with the model's sign
 * to the reset endpoint. beforeViewAttach must store the model before afterViewAttach calls
 * ensureUi, because ensureUi reads the forgetPwdModel field for the prefill and again at each
 * click. A successful reset opens the success screen with the model's mobile number.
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
import com.pelvovel.repository.bean.response.ForgetResetPwdModel
import com.pelvovel.repository.core.RepositoryFactory
import com.pelvovel.repository.net.core.RequestBodyHelper

import es.dmoral.toasty.Toasty

import java.io.Serializable
import java.util.concurrent.TimeUnit

import kotlinx.android.synthetic.main.activity_forget_password_next.*

class ForgetPasswordNextActivity : BaseViewActivity() {

    companion object {
        /**
         * Stores the model as a Serializable extra under "intent_extra_object", the same key
         * beforeViewAttach reads back, so ForgetPwdModel must implement Serializable or this cast
         * throws.
         */
        fun goToThisActivity(context: Context, forgetPwdModel: ForgetPwdModel) {
            val intent = Intent()
            intent.putExtra("intent_extra_object", forgetPwdModel as Serializable)
            intent.setClass(context, ForgetPasswordNextActivity::class.java)
            context.startActivity(intent)
        }

    }

    // Written once in beforeViewAttach, then read by the prefill, by the complete button's handler
    // and by the reset success callback.
    private var forgetPwdModel: ForgetPwdModel? = null

    override fun beforeViewAttach(savedInstanceState: Bundle?) {
        super.beforeViewAttach(savedInstanceState)
        // The cast is to a non-null type, so the activity must be started with the extra, for
        // example through goToThisActivity; if the extra is missing the cast throws.
        this.forgetPwdModel = intent.getSerializableExtra("intent_extra_object") as ForgetPwdModel
    }

    override fun afterViewAttach(savedInstanceState: Bundle?) {
        super.afterViewAttach(savedInstanceState)
        ensureUi()
    }

    private fun ensureUi() {
        ImmersionBar.with(this).titleBar(rl_title, false).transparentBar().init()
        iv_back.setOnClickListener { finish() }
        tv_mobile_prefix.setOnClickListener {
            val dialog = CountryCodeChooseDialog()
            // The label shows whatever string the dialog hands back, replacing the prefix set by
            // the prefill below.
            dialog.setOnSelectListener {
                tv_mobile_prefix.text = it
            }
            dialog.showWithRequest(this@ForgetPasswordNextActivity)
        }

        // throttleFirst lets through only the first click in each one-second window, so a double
        // tap opens the password screen once.
        tv_login_password.clicks().throttleFirst(1, TimeUnit.SECONDS)
                .subscribe {
                    LoginPasswordActivity.goToThisActivity(currentActivity)
                }
        // Copied to a local val so the null check smart-casts, which a mutable property does not
        // allow.
        val forgetPwdModel = this.forgetPwdModel
        if (forgetPwdModel != null) {
            if (!TextUtils.isEmpty(forgetPwdModel.mobilePrefix)) {
                // A leading "+" is added, so a prefix of "86" shows as "+86".
                tv_mobile_prefix.text = "+${forgetPwdModel.mobilePrefix}"
            }
            if (!TextUtils.isEmpty(forgetPwdModel.mobile)) {
                et_phone.setText(forgetPwdModel.mobile)
            }
        }

        btn_complete.clicks().throttleFirst(1, TimeUnit.SECONDS)
                .subscribe {
                    val forgetPwdModel = this.forgetPwdModel
                    // check() runs first and shows its own toast on failure; if the sign is null
                    // or empty the click then does nothing and shows no message.
                    if (check() && forgetPwdModel != null) {
                        val sign = forgetPwdModel.sign
                        if (!TextUtils.isEmpty(sign)) {
                            // The password goes out exactly as typed, including any spaces that
                            // check() trimmed away when it measured the length.
                            this.doResetPwd(sign!!, et_new_pwd.text.toString())
                        }
                    }
                }
    }

    // Builds a body with the raw fields "sign" and "pwd" and subscribes to the account reset call;
    // only the success path is handled here.
    private fun doResetPwd(sign: String, pwd: String) {
        val body = RequestBodyHelper()
                .addRaw("sign", sign)
                .addRaw("pwd", pwd)
                .builder()
        RepositoryFactory.remote()
                .account()
                .getResetPwd(body)
                .subscribe(object : OnRequestObserver<ForgetResetPwdModel>() {
                    override fun onSucceedWithRep(result: NormalResponseB<ForgetResetPwdModel>): Boolean {
                        // This reads the activity's field at callback time, not a copy taken when
                        // the request was sent.
                        val forgetPwdModel = forgetPwdModel
                        val mobile = forgetPwdModel?.mobile
                        // With no mobile number the success screen is not opened, but the callback
                        // still returns true.
                        if (!TextUtils.isEmpty(mobile)) {
                            ForgetPasswordChangeSuccessActivity.goToThisActivity(currentActivity, mobile!!)
                        }
                        return true
                    }

                })
    }

    // Runs the checks in order and stops at the first one that fails, showing its toast and
    // returning false; it returns true only when all pass.
    fun check(): Boolean {
        if (TextUtils.isEmpty(et_phone.text.toString())) {
            Toasty.normal(appDataContext, "请输入手机号").show()
            return false
        }
        if (TextUtils.isEmpty(et_new_pwd.text.toString())) {
            Toasty.normal(appDataContext, "请输入最新密码").show()
            return false
        }
        // The trimmed length must be 6 to 20 inclusive: "  abc12  " trims to 5 characters and is
        // rejected, while "abc123" passes.
        if (et_new_pwd.text.toString().trim().length < 6 || et_new_pwd.text.toString().trim().length > 20) {
            Toasty.normal(appDataContext, "请设置6个以上，不超过20个字符密码").show()
            return false
        }
        return true
    }

    override fun getLayoutResID(): Int {
        return R.layout.activity_forget_password_next
    }
}
