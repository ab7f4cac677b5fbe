/*
 * Lets a user who arrives with a WeChat-linked UserB bind a mobile number to that account, using
 * the number plus an SMS code. The UserB comes in through an intent extra and is read before the
 * layout is attached. It then supplies the avatar, the nickname and the wxId. Tapping the get-code
 * label sends the number to the account API's SMS login call, and the countdown timer starts only
 * when that call succeeds. Tapping bind checks both fields and posts a bind request that carries
 * the wxId. The response code then decides which result screen opens next; on plain success, the
 * user is logged in, their profile is fetched, and the bind-success screen opens.
 */
package com.prilalin.aobama.ui.login

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils

import com.prilalin.aobama.R
import com.prilalin.aobama.backend.observer.OnRequestObserver
import com.prilalin.aobama.enum_.LoginBindTypeEnum
import com.prilalin.aobama.enum_.LoginCodeEnum
import com.prilalin.aobama.enum_.LoginTypeEnum
import com.prilalin.aobama.origin.center.StatusBarCenter
import com.prilalin.aobama.origin.center.UserCenter
import com.prilalin.aobama.origin.view.BaseViewActivity
import com.prilalin.aobama.ui.dialog.CountryCodeChooseDialog
import com.prilalin.aobama.utils.LogUtils
import com.jakewharton.rxbinding3.view.clicks
import com.pelvovel.repository.bean.base.UserB
import com.pelvovel.repository.bean.response.LoginUnBindModel
import com.pelvovel.repository.bean.response.UserInfoB
import com.pelvovel.repository.core.RepositoryFactory
import com.pelvovel.repository.net.core.RequestBodyHelper
import com.pelvovel.universalib.gadget.SMSCountDownTimer
import com.pelvovel.universalib.ktx.loadUrl

import es.dmoral.toasty.Toasty

import kotlinx.android.synthetic.main.activity_login_wechat_code_auth_message.*

class LoginWechatAuthCodeMessageActivity : BaseViewActivity() {

    companion object {
        /**
         * The key "intent_extra_object" must match the one beforeViewAttach reads with
         * getSerializableExtra, so the UserB has to survive a Serializable round trip.
         */
        fun goToThisActivity(context: Context, userB: UserB) {
            val intent = Intent()
            intent.putExtra("intent_extra_object", userB)
            intent.setClass(context, LoginWechatAuthCodeMessageActivity::class.java)
            context.startActivity(intent)
        }
    }

    // Created in ensureUi because it wraps tv_get_code. It is started only after a successful SMS
    // request and ended in onDestroy.
    private var smsCountDownTimer: SMSCountDownTimer? = null
    // Filled from the intent before ensureUi runs. Its wxId is the only source of the "code" field
    // in the bind request.
    private var user: UserB? = null

    //=========================================================================
    // Over Functions
    //=========================================================================

    override fun beforeViewAttach(savedInstanceState: Bundle?) {
        super.beforeViewAttach(savedInstanceState)

        StatusBarCenter.setColor(currentActivity, R.color.color_f9f9f9)
        // Must happen before afterViewAttach, because ensureUi reads avatarUrl and nickName from
        // this field.
        user = intent.getSerializableExtra("intent_extra_object") as UserB
    }

    override fun afterViewAttach(savedInstanceState: Bundle?) {
        super.afterViewAttach(savedInstanceState)

        ensureUi()
    }

    override fun getLayoutResID(): Int {
        return R.layout.activity_login_wechat_code_auth_message
    }

    //=========================================================================
    // Functions of Ui Related
    //=========================================================================

    private fun ensureUi() {
        // The view this timer drives exists only after the layout is attached, which is why the
        // timer is built here and not in beforeViewAttach.
        smsCountDownTimer = SMSCountDownTimer(tv_get_code)

        iv_back.setOnClickListener { finish() }

        // Avatar and nickname are each set only when non-empty, so an empty value leaves the
        // layout's default in place.
        user?.let { user ->
            if (!TextUtils.isEmpty(user.avatarUrl)) {
                iv_avatar.loadUrl(user.avatarUrl)
            }

            if (!TextUtils.isEmpty(user.nickName)) {
                tv_nickname.text = user.nickName
            }
        }

        // The dialog writes the chosen country code straight into this label. Both API calls later
        // read the label back with substring(1).
        tv_mobile_prefix.setOnClickListener {
            val dialog = CountryCodeChooseDialog()
            dialog.setOnSelectListener {
                tv_mobile_prefix.text = it
            }

            dialog.showWithRequest(this@LoginWechatAuthCodeMessageActivity)
        }

        // throttleFirst passes the first click in each one-second window and drops the rest, so a
        // burst of taps sends one SMS request.
        tv_get_code.clicks()
                .throttleFirst(1, java.util.concurrent.TimeUnit.SECONDS)
                .subscribe {
                    // Only an empty phone field is rejected here. The prefix and the number's
                    // format are not checked before the request.
                    if (TextUtils.isEmpty(et_phone.text.toString())) {
                        Toasty.normal(this@LoginWechatAuthCodeMessageActivity.getAppDataContext(), "请输入手机号").show()
                        return@subscribe
                    }

                    // The prefix label starts with a sign character that is not sent to the server
                    this.doSmsUserLogin(
                            LoginTypeEnum.MOBILE_PHONE_SMS_CODE_LOGIN.type,
                            tv_mobile_prefix.text.toString().substring(1),
                            et_phone.text.toString()
                    )
                }

        // Throttled the same way as the get-code label, so a double tap cannot post two bind
        // requests.
        btn_bind_login.clicks()
                .throttleFirst(1, java.util.concurrent.TimeUnit.SECONDS)
                .subscribe {
                    // checkBind shows its own toast when it fails. If wxId is empty, the tap does
                    // nothing and shows no message.
                    if (this.checkBind() && this.user != null) {
                        this.user?.let { user ->
                            if (!TextUtils.isEmpty(user.wxId)) {
                                this.doGetUserBind(
                                        LoginBindTypeEnum.LOGIN_BIND_TYPE_BIND_MOBILE.type,
                                        tv_mobile_prefix.text.toString().substring(1),
                                        et_phone.text.toString(),
                                        et_sms_code.text.toString(),
                                        user.wxId!!
                                )
                            }
                        }
                    }
                }
    }

    //=========================================================================
    // Functions of Biz Functional
    //=========================================================================

    private fun checkBind(): Boolean {
        // Checks run in order and return at the first empty field, so the user sees one toast per
        // tap: the phone number first, then the SMS code.
        if (TextUtils.isEmpty(et_phone.text.toString())) {
            Toasty.normal(this@LoginWechatAuthCodeMessageActivity.getAppDataContext(), "请输入手机号").show()
            return false
        }

        if (TextUtils.isEmpty(et_sms_code.text.toString())) {
            Toasty.normal(this@LoginWechatAuthCodeMessageActivity.getAppDataContext(), "请输入短信验证码").show()
            return false
        }

        return true
    }

    //=========================================================================
    // Functions of Access Server Api
    //=========================================================================

    private fun doSmsUserLogin(type: Int, mobilePrefix: String, mobile: String) {
        // The body carries type, mobilePrefix and mobile. The prefix arrives already stripped of
        // its first character.
        RepositoryFactory.remote()
                .account()
                .getSmsUserLogin(
                        RequestBodyHelper()
                                .addRaw("type", type)
                                .addRaw("mobilePrefix", mobilePrefix)
                                .addRaw("mobile", mobile)
                                .builder()
                )
                .subscribe(object : OnRequestObserver<LoginUnBindModel>() {

                    // Starting the countdown only here means a failed request leaves the get-code
                    // label usable for an immediate retry.
                    override fun onSucceed(result: LoginUnBindModel?): Boolean {
                        smsCountDownTimer?.startCountTime()

                        return true
                    }

                    // Adds nothing beyond the base observer's failure handling.
                    override fun onFail(message: String?) {
                        super.onFail(message)
                    }
                })


    }

    // The wxId is passed in as the code parameter and sent under the "code" field, next to the
    // phone number and the SMS code.
    private fun doGetUserBind(type: Int, mobilePrefix: String, mobile: String, smsCode: String, code: String) {
        RepositoryFactory.remote()
                .account()
                .getUserBind(RequestBodyHelper()
                        .addRaw("type", type)
                        .addRaw("mobilePrefix", mobilePrefix)
                        .addRaw("mobile", mobile)
                        .addRaw("smsCode", smsCode)
                        .addRaw("code", code)
                        .builder())
                .subscribe(object : OnRequestObserver<UserB>() {

                    override fun onSucceed(result: UserB?): Boolean {
                        if (result != null) {
                            LogUtils.i(result.toJson())
                            // Four response codes each open their own result screen with the
                            // returned UserB and close this one. LOGIN_SUCCESS instead logs in and
                            // fetches the profile. A null result or any other code leaves the user
                            // on this screen.
                            if (!TextUtils.isEmpty(result.code) && result.code == LoginCodeEnum.LOGIN_NEED_BIND_ENSURE_WECHAT.code) {
                                LoginPhoneResultPhoneBindActivity.goToThisActivity(currentActivity, result)
                                finish()
                            } else if (!TextUtils.isEmpty(result.code) && result.code == LoginCodeEnum.LOGIN_PHONE_BIND_OTHER_WECHAT.code) {
                                LoginWechatResultWechatPhoneBindActivity.goToThisActivity(currentActivity, result)
                                finish()
                            } else if (!TextUtils.isEmpty(result.code) && result.code == LoginCodeEnum.LOGIN_ENSURE_BIND_PHONE.code) {
                                LoginWechatResultPhoneBindActivity.goToThisActivity(currentActivity, result)
                                finish()
                            } else if (!TextUtils.isEmpty(result.code) && result.code == LoginCodeEnum.LOGIN_WECHAT_PHONE_REGISTER.code) {
                                LoginPhoneResultWechatPhoneBindActivity.goToThisActivity(currentActivity, result)
                                finish()
                            } else if (result.code == LoginCodeEnum.LOGIN_SUCCESS.code) {
                                // This screen stays open after logIn; it is finished in
                                // getUserInfo, and only once the profile request succeeds.
                                UserCenter.logIn(result)
                                this@LoginWechatAuthCodeMessageActivity.getUserInfo(result)


                            }
                        }

                        return true
                    }
                })


    }

    private fun getUserInfo(userB: UserB) {
        RepositoryFactory.remote()
                .account()
                .getMineUserInfo()
                .subscribe(object : OnRequestObserver<UserInfoB>() {

                    // A null profile skips the navigation, so the user remains here already logged
                    // in.
                    override fun onSucceed(result: UserInfoB?): Boolean {
                        if (result != null) {
                            UserCenter.setUserInfo(result)
                            LoginWechatResultBindSuccessActivity.goToThisActivity(this@LoginWechatAuthCodeMessageActivity.currentActivity)
                            this@LoginWechatAuthCodeMessageActivity.finish()
                        }

                        return true
                    }
                })
    }

    override fun onDestroy() {
        super.onDestroy()

        // Stops the SMS countdown, if one was started, when the screen goes away.
        smsCountDownTimer?.endCountTime()
    }

}
