/*
 * Drives a phone verification screen that serves two flows, chosen by the integer "type" extra:
 * new-user registration and password reset. Input fields feed the presenter, which is added as a
 * lifecycle observer. startCountDown, registerSuccess and forgetPwdSuccess are public entry points
 * that move the screen forward. The SMS countdown timer is created in initView during
 * afterViewAttach and cancelled in onDestroy. A RESULT_OK returned from a later screen is passed
 * up and closes this one.
 */
package com.prilalin.aobama.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import com.prilalin.aobama.R
import com.prilalin.aobama.ktx.bindHighLightView
import com.prilalin.aobama.origin.center.StatusBarCenter
import com.prilalin.aobama.origin.view.MVPBaseActivity
import com.prilalin.aobama.ui.activity.presenter.RegisterPresenter
import com.prilalin.aobama.ui.dialog.CountryCodeChooseDialog
import com.prilalin.aobama.utils.UIHelper
import com.prilalin.aobama.utils.WebStatics
import com.pelvovel.repository.bean.base.UserB
import com.pelvovel.universalib.gadget.SMSCountDownTimer
import com.pelvovel.universalib.ktx.addGuard
import com.pelvovel.universalib.ktx.getTextStr
import com.pelvovel.universalib.ktx.loadUrlWithOutCache
import com.pelvovel.universalib.origin.ToolBarManager

import kotlinx.android.synthetic.main.activity_register.*

class RegisterActivity : MVPBaseActivity<RegisterActivity, RegisterPresenter>() {
    // Values for the "type" extra. Any other value, including the default 0, takes the
    // password-reset branches, because every check compares only against TYPE_REGISTER.
    companion object {
        const val TYPE_REGISTER = 1
        const val TYPE_FORGET_PWD = 2
    }

    private var type: Int = 0
    private lateinit var smsCounter: SMSCountDownTimer

    override fun beforeViewAttach(savedInstanceState: Bundle?) {
        lifecycle.addObserver(mPresenter)
        // Read before the view attaches so initToolBar can pick the title from it.
        type = intent.getIntExtra("type", 0)
    }

    override fun afterViewAttach(savedInstanceState: Bundle?) {
        initToolBar()
        initView()
        loadImageCode()
    }

    override fun onDestroy() {
        // Cancels the countdown that startCountDown may have started, before the activity is torn
        // down.
        smsCounter.cancelTimer()
        super.onDestroy()
    }

    private fun initView() {
        smsCounter = SMSCountDownTimer(tv_send_code)
        tv_send_code.addGuard(edt_phone, edt_image_code)
        tv_next.addGuard(edt_phone, edt_image_code, edt_phone_code)
        edt_phone.bindHighLightView(view_phone_line)
        edt_image_code.bindHighLightView(view_image_code_line)
        edt_phone_code.bindHighLightView(view_phone_code_line)

        // The chosen country code replaces the prefix text, which later code reads with its first
        // character dropped.
        tv_mobile_prefix.setOnClickListener {
            val dialog = CountryCodeChooseDialog()
            dialog.setOnSelectListener {
                tv_mobile_prefix.text = it
            }
            dialog.showWithRequest(this)
        }

        iv_image_code.setOnClickListener {
            loadImageCode()
        }

        // Registration checks the number through the presenter and also passes the wxId extra, or
        // an empty string if it is missing. Reset goes straight to sending the code.
        tv_send_code.setOnClickListener {
            if (type == TYPE_REGISTER) {
                mPresenter.checkPhoneIsRegister(edt_phone.getTextStr(),
                    tv_mobile_prefix.getTextStr().substring(1),
                    intent.getStringExtra("wxId") ?: "",
                    edt_image_code.getTextStr(),
                    type
                )
            } else {
                mPresenter.sendPhoneCode(
                    edt_phone.getTextStr(),
                    edt_image_code.getTextStr(),
                    type,
                    tv_mobile_prefix.getTextStr().substring(1)
                )
            }
        }
        tv_next.setOnClickListener {
            // substring(1) drops the leading character, so a prefix shown as "+86" is sent as
            // "86". The text must have at least one character.
            val prefix = tv_mobile_prefix.getTextStr().substring(1)
            if (type == TYPE_REGISTER) {
                mPresenter.register(
                    edt_phone.getTextStr(),
                    edt_phone_code.getTextStr(),
                    intent.getStringExtra("wxId"),
                    prefix
                )
            } else {
                mPresenter.submit(edt_phone.getTextStr(), edt_phone_code.getTextStr(), prefix)
            }
        }
    }

    private fun initToolBar() {
        StatusBarCenter.setColor(getCurrentActivity(), R.color.white)
        ToolBarManager.with(this, contentView)
            .setBackgroundColor(R.color.colorPrimary)
            .setNavigationIcon(R.drawable.toolbar_arrow_back_black)
            .setTitle(if (type == TYPE_REGISTER) "新用户注册" else "忘记密码")
    }

    override fun getLayoutResID(): Int {
        return R.layout.activity_register
    }

    private fun loadImageCode() {
        iv_image_code.loadUrlWithOutCache(WebStatics.imageCodeUrl)
    }

    fun startCountDown() {
        smsCounter.startCountTime()
    }

    // Moves on to the password step without the SMS code and closes with RESULT_OK.
    // forgetPwdSuccess instead passes the code along and keeps this screen open; onActivityResult
    // then closes it when RESULT_OK comes back.
    fun registerSuccess(result: UserB) {
        val prefix = tv_mobile_prefix.getTextStr().substring(1)
        UIHelper.gotoRegisterNextActivity(this, type, edt_phone.getTextStr(), mobilePrefix = prefix)
        setResult(Activity.RESULT_OK)
        finish()
    }

    fun forgetPwdSuccess() {
        val prefix = tv_mobile_prefix.getTextStr().substring(1)
        UIHelper.gotoRegisterNextActivity(this, type, edt_phone.getTextStr(), edt_phone_code.getTextStr(), prefix)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            setResult(resultCode)
            finish()
        }
    }
}
