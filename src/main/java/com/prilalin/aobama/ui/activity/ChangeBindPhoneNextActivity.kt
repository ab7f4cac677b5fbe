/*
 * Runs the second step of changing the account's bound phone number, where the user enters a new
 * number, an image captcha and an SMS code. Sending the code first checks the number with the
 * server, then requests the SMS and starts a countdown on the send button. Submitting posts the
 * new number and its code together with the old number's code read from the intent. On success the
 * user's mobile is updated in UserCenter and the screen closes.
 */
package com.prilalin.aobama.ui.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.widget.TextView

import com.prilalin.aobama.R
import com.prilalin.aobama.backend.observer.OnRequestObserver
import com.prilalin.aobama.ktx.bindHighLightView
import com.prilalin.aobama.origin.center.StatusBarCenter
import com.prilalin.aobama.origin.center.UserCenter
import com.prilalin.aobama.origin.view.BaseViewActivity
import com.prilalin.aobama.ui.dialog.CountryCodeChooseDialog
import com.prilalin.aobama.utils.WebStatics
import com.pelvovel.repository.bean.response.CheckPhoneIsRegisterB
import com.pelvovel.repository.core.RepositoryFactory
import com.pelvovel.repository.net.core.RequestBodyHelper
import com.pelvovel.universalib.gadget.SMSCountDownTimer
import com.pelvovel.universalib.ktx.addGuard
import com.pelvovel.universalib.ktx.getTextStr
import com.pelvovel.universalib.ktx.loadUrlWithOutCache
import com.pelvovel.universalib.ktx.toastFail
import com.pelvovel.universalib.ktx.toastSuccess
import com.pelvovel.universalib.origin.ToolBarManager
import kotlinx.android.synthetic.main.activity_change_bind_phone_next.*

class ChangeBindPhoneNextActivity : BaseViewActivity() {

    override fun getLayoutResID(): Int = R.layout.activity_change_bind_phone_next

    // initView must run before anything touches smsCounter, and the captcha image is fetched once
    // when the screen opens.
    override fun afterViewAttach(savedInstanceState: Bundle?) {
        initToolBar()
        initView()
        //图片验证码
        loadImageCode()
    }

    private fun initToolBar() {
        StatusBarCenter.setColor(currentActivity, R.color.white)
        ToolBarManager.with(this, contentView)
                .setBackgroundColor(R.color.colorPrimary)
                .setNavigationIcon(R.drawable.toolbar_arrow_back_black)
                .setTitle("修改手机号")
    }

    // Created in initView around the send-code button, and used by startCountDown and onDestroy,
    // so it is valid only after afterViewAttach has run.
    private lateinit var smsCounter: SMSCountDownTimer


    private fun initView(){
        smsCounter = SMSCountDownTimer(tv_send_code as TextView)
        // The send button is guarded by the phone and captcha fields only, while the next button
        // also needs the SMS code field.
        tv_send_code.addGuard(edt_phone, edt_image_code)
        tv_next.addGuard(edt_phone, edt_image_code, edt_phone_code)
        edt_phone.bindHighLightView(view_phone_line)
        edt_image_code.bindHighLightView(view_image_code_line)
        edt_phone_code.bindHighLightView(view_phone_code_line)

        tv_mobile_prefix.setOnClickListener {
            val countryCodeChooseDialog = CountryCodeChooseDialog()
            countryCodeChooseDialog.setOnSelectListener {
                // The chosen code replaces the prefix text, whose first character is dropped when
                // the click handlers read it.
                tv_mobile_prefix.text = it
            }
            countryCodeChooseDialog.showWithRequest(this)
        }
        iv_image_code.setOnClickListener {
            loadImageCode()
        }
        //发送手机验证码
        tv_send_code.setOnClickListener {
            val phone = edt_phone.getTextStr()
            // substring(1) drops the leading character of the prefix text, so a label of "+86" is
            // sent as "86".
            val prefix = tv_mobile_prefix.getTextStr().substring(1)
            val imageCode = edt_image_code.getTextStr()
            checkPhoneIsRegister(phone, prefix, imageCode)
        }
        //下一步
        tv_next.setOnClickListener {
            val phone = edt_phone.getTextStr()
            val phoneCode = edt_phone_code.getTextStr()
            val prefix = tv_mobile_prefix.getTextStr().substring(1)
            submit(phone, phoneCode, prefix)
        }
    }

    private fun loadImageCode(){
        // Called when the screen opens and on every tap of the captcha image, so each tap loads
        // the image again.
        iv_image_code.loadUrlWithOutCache(WebStatics.imageCodeUrl)
    }

    fun startCountDown(){
        smsCounter.startCountTime()
    }

    override fun onDestroy() {
        // Cancelled before super.onDestroy so the countdown stops driving the send button once the
        // activity is gone.
        smsCounter.cancelTimer()
        super.onDestroy()
    }

    @SuppressLint("CheckResult")
    fun checkPhoneIsRegister(mobile: String, prefix: String, imageCode: String){
        val helper = RequestBodyHelper().addRaw("mobile", mobile)
        // wxId is sent only when the current user has one, while mobile and mobilePrefix are
        // always sent.
        if(UserCenter.getUser()?.wxId != null){
            helper.addRaw("wxId", UserCenter.getUser()!!.wxId!!)
        }
        val body = helper.addRaw("mobilePrefix", prefix).builder()
        RepositoryFactory.remote().account().checkPhoneIsRegister(body)
                .subscribe(object: OnRequestObserver<CheckPhoneIsRegisterB>(this){
                    override fun onSucceed(result: CheckPhoneIsRegisterB?): Boolean {
                        // Only a number that is both registered and bound is rejected. Any other
                        // combination, such as registered 1 with isBound 0, goes on to request the
                        // SMS code.
                        if(result!!.registered == 1 && result.isBound == 1){
                            //该手机号已被其他人绑定
                            toastFail(this@ChangeBindPhoneNextActivity, "该手机号已被使用")
                        }else{
                            sendPhoneCode(mobile, imageCode, prefix)
                        }
                        return true
                    }
                })
    }


    @SuppressLint("CheckResult")
    fun sendPhoneCode(mobile: String, imageCode: String, prefix: String){
        // The captcha text is sent as "code" alongside the new number and prefix.
        val body = RequestBodyHelper().addRaw("mobile", mobile).addRaw("code", imageCode)
                .addRaw("mobilePrefix", prefix).builder()
        RepositoryFactory.remote().account().changeBindPhoneSendNewPhoneCode(body)
                .subscribe(object: OnRequestObserver<String>(this){
                    override fun onSucceed(result: String?): Boolean {
                        // The countdown starts only after the server accepts the request, so a
                        // failed send does not start it.
                        startCountDown()
                        return super.onSucceed(result)
                    }
                })
    }

    fun submit(mobile: String, phoneCode: String, mobilePrefix: String){
        // oldCode is read from the intent that launched this screen.
        val body = RequestBodyHelper()
                .addRaw("newMobile", mobile)
                .addRaw("newCode", phoneCode)
                .addRaw("newMobilePrefix", mobilePrefix)
                .addRaw("oldCode", intent.getStringExtra("oldCode")) //老手机号上的短信验证码
                .builder()
        RepositoryFactory.remote().account().changeBindPhone(body)
                .subscribe(object: OnRequestObserver<String>(this){
                    override fun onSucceed(result: String?): Boolean {
                        toastSuccess(this@ChangeBindPhoneNextActivity, "修改绑定手机号成功")
                        // The saved variables and the saved user both get prefix and number
                        // joined, so "86" and "13800000000" become "8613800000000".
                        UserCenter.saveVariable {
                            this.mobile = mobilePrefix + mobile
                        }
                        UserCenter.saveUser {
                            this.mobile = mobilePrefix + mobile
                        }
                        // The activity closes only after both local copies hold the new mobile.
                        finish()
                        return true
                    }
                })
    }
}
