/*
 * Runs the first step of changing the account's bound phone number: it shows the current number,
 * loads an image captcha and asks the server to text a code to the old phone. afterViewAttach sets
 * up the toolbar, then the views and listeners, then the first captcha. The captcha text goes to
 * the send request, and a successful reply starts the SMS countdown. The code the user typed is
 * then checked, and on success the next step opens with that code.
 */
package com.prilalin.aobama.ui.activity

import android.os.Bundle

import com.prilalin.aobama.R
import com.prilalin.aobama.backend.observer.OnRequestObserver
import com.prilalin.aobama.ktx.bindHighLightView
import com.prilalin.aobama.origin.center.StatusBarCenter
import com.prilalin.aobama.origin.center.UserCenter
import com.prilalin.aobama.origin.view.BaseViewActivity
import com.prilalin.aobama.utils.UIHelper
import com.prilalin.aobama.utils.WebStatics
import com.pelvovel.repository.core.RepositoryFactory
import com.pelvovel.repository.net.core.RequestBodyHelper
import com.pelvovel.universalib.gadget.SMSCountDownTimer
import com.pelvovel.universalib.ktx.addGuard
import com.pelvovel.universalib.ktx.loadUrlWithOutCache
import com.pelvovel.universalib.ktx.textStr
import com.pelvovel.universalib.origin.ToolBarManager

import kotlinx.android.synthetic.main.activity_change_bind_phone_first.*

/**
 * 修改手机号码页面
 */

class ChangeBindPhoneFirstActivity : BaseViewActivity() {

    // Created in initView, so it exists only after afterViewAttach has run; onDestroy cancels it.
    private lateinit var smsCounter: SMSCountDownTimer

    override fun getLayoutResID(): Int {
        return R.layout.activity_change_bind_phone_first
    }

    override fun onDestroy() {
        // Cancelled before super so the countdown tied to tv_send_code does not keep running after
        // the screen is destroyed.
        smsCounter.cancelTimer()
        super.onDestroy()
    }

    override fun afterViewAttach(savedInstanceState: Bundle?) {
        initToolBar()
        initView()
        // Loads a captcha as soon as the screen opens, so one is ready before the user taps send.
        loadImageCode()
    }

    private fun initToolBar() {
        StatusBarCenter.setColor(currentActivity, R.color.white)
        ToolBarManager.with(this, contentView)
            .setBackgroundColor(R.color.colorPrimary)
            .setNavigationIcon(R.drawable.toolbar_arrow_back_black)
            .setTitle("修改手机号")
    }

    private fun initView() {
        smsCounter = SMSCountDownTimer(tv_send_code)
        tv_next.addGuard(edt_image_code, edt_phone_code)
        edt_image_code.bindHighLightView(view_image_code_line)
        edt_phone_code.bindHighLightView(view_phone_code_line)
        // Pre-fills the current number from the logged-in user; the field stays empty if there is
        // no user.
        edt_phone.setText(UserCenter.getUser()?.mobile)

        tv_send_code.setOnClickListener {
            sendPhoneCode(edt_image_code.textStr)
        }

        iv_image_code.setOnClickListener {
            // Tapping the image fetches a fresh captcha from the same URL.
            loadImageCode()
        }

        tv_next.setOnClickListener {
            submit(edt_phone_code.textStr)
        }
    }

    private fun loadImageCode() {
        iv_image_code.loadUrlWithOutCache(WebStatics.imageCodeUrl)
    }

    private fun startCountDown() {
        smsCounter.startCountTime()
    }

    // Sends one raw field, "code", holding the captcha text; the countdown starts only when the
    // request succeeds.
    private fun sendPhoneCode(imageCode: String) {
        val body = RequestBodyHelper()
            .addRaw("code", imageCode)
            .builder()

        RepositoryFactory.remote().account().changeBindPhoneSendOldPhoneCode(body)
            .subscribe(object : OnRequestObserver<String>(this) {
                override fun onSucceed(result: String?): Boolean {
                    startCountDown()
                    return super.onSucceed(result)
                }
            })
    }

    private fun submit(phoneCode: String) {
        val body = RequestBodyHelper()
            .addRaw("code", phoneCode)
            .builder()

        RepositoryFactory.remote().account().changeBindPhoneCheckOldPhoneCode(body)
            .subscribe(object : OnRequestObserver<String>(this) {
                override fun onSucceed(result: String?): Boolean {
                    // The same code is handed on to the next step, and finish() takes this screen
                    // off the back stack.
                    UIHelper.gotoChangeBindPhoneNextActivity(this@ChangeBindPhoneFirstActivity, phoneCode)
                    finish()
                    return true
                }
            })
    }
}
