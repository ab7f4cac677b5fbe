/*
 * Binds a phone number to the account identified by the launching intent's "wxId" extra, then logs
 * in and opens the main screen. Sending an SMS code runs as a chain: checkPhoneIsRegister, then
 * sendPhoneCode only if the number is not already registered and bound, then startCountDown.
 * Binding is a second chain: checkAgree, bindAccount, UserCenter.logIn, getUserInfo, then
 * bindAccountSuccess. The SMS countdown timer is shared state: it is created in initView, started
 * after a code is sent and cancelled in onDestroy.
 */
package com.prilalin.aobama.ui.activity

import android.os.Bundle

import com.prilalin.aobama.AppData
import com.prilalin.aobama.R
import com.prilalin.aobama.backend.observer.OnRequestObserver
import com.prilalin.aobama.ktx.bindHighLightView
import com.prilalin.aobama.origin.center.StatusBarCenter
import com.prilalin.aobama.origin.center.UserCenter
import com.prilalin.aobama.origin.view.BaseViewActivity
import com.prilalin.aobama.ui.dialog.CountryCodeChooseDialog
import com.prilalin.aobama.utils.AppLinkHelper
import com.prilalin.aobama.utils.UIHelper
import com.prilalin.aobama.utils.WebStatics
import com.pelvovel.repository.bean.base.UserB
import com.pelvovel.repository.bean.response.CheckPhoneIsRegisterB
import com.pelvovel.repository.bean.response.UserInfoB
import com.pelvovel.repository.core.RepositoryFactory
import com.pelvovel.repository.net.core.RequestBodyHelper
import com.pelvovel.universalib.gadget.SMSCountDownTimer
import com.pelvovel.universalib.ktx.addGuard
import com.pelvovel.universalib.ktx.getTextStr
import com.pelvovel.universalib.ktx.loadUrlWithOutCache
import com.pelvovel.universalib.ktx.toastFail
import com.pelvovel.universalib.origin.ToolBarManager

import kotlinx.android.synthetic.main.activity_bind_account.*

class BindAccountActivity : BaseViewActivity() {
    // Built around tv_send_code in initView and started only after a code request succeeds.
    // Because it is lateinit, onDestroy works only once afterViewAttach has run initView.
    private lateinit var smsCounter: SMSCountDownTimer

    // initView must run before any timer use, since it creates smsCounter and wires every click
    // handler. The first captcha image then loads without a tap.
    override fun afterViewAttach(savedInstanceState: Bundle?) {
        initToolBar()
        initView()
        loadImageCode()
    }

    override fun getLayoutResID(): Int {
        return R.layout.activity_bind_account
    }

    override fun onDestroy() {
        smsCounter.cancelTimer()
        super.onDestroy()
    }


    private fun initView() {
        smsCounter = SMSCountDownTimer(tv_send_code)


        tv_send_code.addGuard(edt_phone, edt_image_code)
        tv_bind.addGuard(edt_phone, edt_image_code, edt_phone_code)
        edt_phone.bindHighLightView(view_phone_line)
        edt_image_code.bindHighLightView(view_image_code_line)
        edt_phone_code.bindHighLightView(view_phone_code_line)
        // Binding is sent only when the agreement toggle is selected. Otherwise checkAgree shows a
        // toast and nothing is sent.
        tv_bind.setOnClickListener {
            if (checkAgree()) {
                bindAccount()
            }
        }

        // Tapping the captcha image reloads it from the same URL, so the user can get a new image.
        iv_image_code.setOnClickListener {
            loadImageCode()
        }

        // The prefix label's first character is dropped before it is sent
        tv_send_code.setOnClickListener {
            // The phone number, prefix and image code are read when the button is tapped, not when
            // the screen is built.
            checkPhoneIsRegister(edt_phone.getTextStr(), tv_mobile_prefix.getTextStr().substring(1),
                    intent.getStringExtra("wxId"), edt_image_code.getTextStr())
        }

        tv_mobile_prefix.setOnClickListener {
            val dialog = CountryCodeChooseDialog()
            dialog.setOnSelectListener {
                tv_mobile_prefix.text = it
            }
            dialog.showWithRequest(this)
        }

        iv_tips.setOnClickListener {
            // The selected state of iv_tips acts as the agreement flag that checkAgree reads.
            iv_tips.isSelected = !iv_tips.isSelected
        }

        tv_user_rule.setOnClickListener {
            AppLinkHelper.getInstance().receiveAppLink(this, WebStatics.registerAgreement)
        }

        tv_privacy_rule.setOnClickListener {
            AppLinkHelper.getInstance().receiveAppLink(this, WebStatics.privacyAgreement)
        }
    }

    private fun initToolBar() {
        StatusBarCenter.setColor(currentActivity, R.color.white)
        ToolBarManager.with(this, contentView).setBackgroundColor(R.color.colorPrimary)
                .setNavigationIcon(R.drawable.toolbar_arrow_back_black)
                .setTitle("登录")
    }

    private fun checkAgree(): Boolean {
        if (iv_tips.isSelected) {
            return true
        }
        toastFail(this,"请先勾选同意用户协议和隐私政策")
        return false
    }

    private fun bindAccount() {
        // The prefix is trimmed the same way as on the send-code path. Here "code" carries the SMS
        // code from edt_phone_code, while in sendPhoneCode the same key carries the image code.
        val body = RequestBodyHelper()
                .addRaw("wxId",intent.getStringExtra("wxId"))
                .addRaw("code",edt_phone_code.getTextStr())
                .addRaw("mobile",edt_phone.getTextStr())
                .addRaw("mobilePrefix",tv_mobile_prefix.getTextStr().substring(1))
                .builder()

        RepositoryFactory.remote().account().bindAccount(body)
                .subscribe(object :OnRequestObserver<UserB>(this){
                    override fun onSucceed(result: UserB?): Boolean {
                        // Login state is stored before the profile request, so getMineUserInfo
                        // runs after UserCenter.logIn.
                        UserCenter.logIn(result)
                        getUserInfo(result!!)
                        return true
                    }
                })
    }

    fun getUserInfo(userB: UserB) {
        RepositoryFactory.remote().account().getMineUserInfo()
                .subscribe(object : OnRequestObserver<UserInfoB>(this) {
                    override fun onSucceed(result: UserInfoB?): Boolean {
                        // A null profile shows a failure toast and leaves the user on this screen.
                        // Only a non-null profile is stored and leads on to navigation.
                        if (result != null) {
                            UserCenter.setUserInfo(result)
                            bindAccountSuccess(userB)
                        } else {
                            showToastFail("获取用户信息失败")
                        }
                        return true
                    }
                })
    }

    internal fun bindAccountSuccess(result: UserB?) {
        // Opens the main screen first and then closes every other activity except the main one.
        UIHelper.gotoMainActivity(this)
        AppData.closeActivityExceptMain()
    }

    private fun loadImageCode() {
        iv_image_code.loadUrlWithOutCache(WebStatics.imageCodeUrl)
    }


    fun checkPhoneIsRegister(mobile: String, prefix: String, wxId: String, imageCode: String) {
        val body = RequestBodyHelper()
                .addRaw("mobile", mobile)
                .addRaw("wxId", wxId)
                .addRaw("mobilePrefix", prefix)
                .builder()
        RepositoryFactory.remote().account().checkPhoneIsRegister(body)
                .subscribe(object : OnRequestObserver<CheckPhoneIsRegisterB>(this) {
                    override fun onSucceed(result: CheckPhoneIsRegisterB?): Boolean {
                        // Both flags must equal 1 to block sending. For example, registered=1 with
                        // isBound=0, or registered=0, still sends the code.
                        if (result!!.registered == 1 && result.isBound == 1) {
                            toastFail(this@BindAccountActivity, "该手机号已被使用")
                        } else {
                            sendPhoneCode(mobile, imageCode, prefix)
                        }
                        return true

                    }
                })
    }

    internal fun sendPhoneCode(
            mobile: String,
            imageCode: String, prefix: String
    ) {
        val body = RequestBodyHelper()
                .addRaw("mobile", mobile)
                .addRaw("code", imageCode)
                .addRaw("mobilePrefix", prefix)
                .builder()
        RepositoryFactory.remote().account().sendRegisterPhoneCode(body)
                .subscribe(object : OnRequestObserver<String>(this) {
                    override fun onSucceed(result: String?): Boolean {
                        // The countdown starts only after the send request succeeds, so a failed
                        // request leaves the button ready to tap again. The base handler's return
                        // value is then passed through.
                        startCountDown()
                        return super.onSucceed(result)
                    }
                })
    }

    fun startCountDown() {
        smsCounter.startCountTime()
    }
}
