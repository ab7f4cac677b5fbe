/*
 * Runs a login screen where the user types a country prefix, a phone number and an SMS code, with
 * WeChat sign-in and phone-to-WeChat binding as other routes. ensureUi wires throttled click
 * streams to the request methods, and each request's observer reads the server's result code to
 * choose the next step: store the login and fetch user info, open a follow-up binding screen, or
 * start WeChat authorization. The WeChat route spans several calls. doGetFuwuhaoState stores a
 * server-issued state and sends the WeChat auth request, and the authorization code comes back as
 * a LoginWechatEvent that onEventMainThread routes by loginBindType. loginBindType and state must
 * therefore be set before the event arrives, and the event is only received while the activity is
 * registered, between onStart and onStop.
 */
package com.prilalin.aobama.ui.login

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import com.prilalin.aobama.R
import com.prilalin.aobama.backend.observer.OnRequestObserver
import com.prilalin.aobama.enum_.LoginBindTypeEnum
import com.prilalin.aobama.enum_.LoginCodeEnum
import com.prilalin.aobama.enum_.LoginTypeEnum
import com.prilalin.aobama.event.LoginWechatEvent
import com.prilalin.aobama.origin.center.UserCenter
import com.prilalin.aobama.origin.view.BaseViewActivity
import com.prilalin.aobama.ui.dialog.CountryCodeChooseDialog
import com.prilalin.aobama.ui.dialog.WechatAuthDialog
import com.prilalin.aobama.utils.AppLinkHelper
import com.prilalin.aobama.utils.ConfigUtils
import com.prilalin.aobama.utils.LogUtils
import com.prilalin.aobama.utils.UIHelper
import com.prilalin.aobama.utils.WebStatics
import com.gyf.immersionbar.ImmersionBar
import com.jakewharton.rxbinding3.view.clicks
import com.m7.imkfsdk.utils.ToastUtils
import com.orhanobut.logger.Logger
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.umeng.socialize.UMAuthListener
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA
import com.pelvovel.repository.bean.base.NormalResponseB
import com.pelvovel.repository.bean.base.UserB
import com.pelvovel.repository.bean.response.LoginUnBindModel
import com.prilalin.library.data.LoginWechatModel
import com.pelvovel.repository.bean.response.UserInfoB
import com.pelvovel.repository.core.RepositoryFactory
import com.pelvovel.repository.net.core.RequestBodyHelper
import com.pelvovel.universalib.gadget.SMSCountDownTimer

import es.dmoral.toasty.Toasty

import java.util.concurrent.TimeUnit

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class LoginPhoneAuthCodeMessageActivity : BaseViewActivity() {

    /**
     * Marks which WeChat flow is in progress. The WeChat button sets it to LOGIN_BIND_TYPE_WECHAT,
     * and doUserLogin's result codes set it to BIND_WECHAT or REGISTER. onEventMainThread and
     * doGetUserWechatWxId read it. While it is null, the authorization event is ignored.
     */
    var loginBindType: Int? = null
    /**
     * Agreement checkbox state. It starts false on every creation, iv_check toggles it, and
     * checkLogin refuses to log in while it is false.
     */
    private var mChecked: Boolean = false

    /**
     * Phone number taken from the intent extra, used only to prefill et_phone.
     */
    private var mPhone: String? = null

    /**
     * Built in ensureUi around tv_get_code. It is started only after the server accepts an SMS
     * request and is ended in onDestroy.
     */
    private var smsCountDownTimer: SMSCountDownTimer? = null

    /**
     * State returned by getFuwuhaoState and sent with the WeChat request; it is later passed to
     * doUserLogin or getUserWechatWxid. It is null until that request succeeds, and each new
     * request overwrites it.
     */
    private var state: String? = null
    /**
     * Created in ensureUi; the safe call in doGetFuwuhaoState skips sendReq while it is null.
     */
    private var wxApi: IWXAPI? = null

    /**
     * Receives the result of the UMShare platform-info request made by wechatLogin. onComplete
     * only derives and logs the user fields and stores nothing.
     */
    var authListener: UMAuthListener = object : UMAuthListener {
        override fun onStart(platform: SHARE_MEDIA) {
            Logger.d("onStart " + platform.getName())
        }

        override fun onError(platform: SHARE_MEDIA, action: Int, t: Throwable) {
            showToastFail("失败：" + t.message)
        }

        override fun onCancel(platform: SHARE_MEDIA, action: Int) {
            Toasty.normal(getAppDataContext(), "取消授权").show()
        }

        override fun onComplete(platform: SHARE_MEDIA, action: Int, data: Map<String, String>) {
            // only the keys are logged, the values may hold access tokens
            Log.e("LoginAuth", data.keys.toString())
            val openid = data["openid"]
            val uid = data["uid"]
            val name = if (data["name"] != null) data["name"] else ""
            val iconurl = if (data["iconurl"] != null) data["iconurl"] else ""
            // A missing gender defaults to "male", which the checks below map to 1.
            var sex = if (data["gender"] != null) data["gender"] else "male"
            var gender = 0
            // "female" contains "male", so the female check comes first
            if (sex?.contains("女") == true || sex?.contains("female") == true) {
                gender = 0
            } else if (sex?.contains("男") == true || sex?.contains("male") == true) {
                gender = 1
            } else {
                // Any other value is parsed as a number, e.g. "2" gives gender 2.
                gender = sex!!.toInt()
            }
            LogUtils.i("uid=" + uid + " \nname=" + name + " \nsex=" + gender + " \niconurl=" + iconurl + " \nopenid=" + openid + "\n")
        }
    }

    override fun beforeViewAttach(savedInstanceState: Bundle?) {
        super.beforeViewAttach(savedInstanceState)
    }

    /**
     * ensureUi does every view lookup and listener setup for the screen here.
     */
    override fun afterViewAttach(savedInstanceState: Bundle?) {
        super.afterViewAttach(savedInstanceState)
        ensureUi()
    }

    override fun onStart() {
        super.onStart()
        // The isRegistered guard matters because EventBus throws if the same subscriber is
        // registered twice, and onStart runs again each time the activity comes back to the
        // foreground.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onStop() {
        super.onStop()
        // After this point a LoginWechatEvent posted while the activity is stopped is not
        // delivered to this screen.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    private fun ensureUi() {
        // init
        smsCountDownTimer = SMSCountDownTimer(findViewById(R.id.tv_get_code))
        // The third argument, false, turns off WeChat's app-signature check when the API object is
        // created.
        wxApi = WXAPIFactory.createWXAPI(currentActivity, "YOUR_WECHAT_APP_ID", false)
        ImmersionBar.with(this)
            .titleBar(findViewById(R.id.rl_title), false)
            .transparentBar()
            .init()
        findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            finish()
        }
        findViewById<TextView>(R.id.tv_user_rule).setOnClickListener {
            AppLinkHelper.getInstance().receiveAppLink(this, WebStatics.registerAgreement, "用户协议")
        }
        findViewById<TextView>(R.id.tv_privacy_rule).setOnClickListener {
            AppLinkHelper.getInstance().receiveAppLink(this, WebStatics.privacyAgreement, "隐私保护协议")
        }
        findViewById<TextView>(R.id.tv_mobile_prefix).setOnClickListener {
            // The chosen text goes into tv_mobile_prefix. Every request later drops its first
            // character with substring(1), so a value such as "+86" is sent as "86".
            CountryCodeChooseDialog().apply {
                this.setOnSelectListener {
                    this@LoginPhoneAuthCodeMessageActivity.findViewById<TextView>(R.id.tv_mobile_prefix).text = it
                }
            }.showWithRequest(this)
        }
        // The icon's selected state follows mChecked, so the drawable shows whether the box is
        // ticked.
        findViewById<ImageView>(R.id.iv_check).setOnClickListener {
            mChecked = !mChecked
            if (mChecked) {
                findViewById<ImageView>(R.id.iv_check).isSelected = true
            } else {
                findViewById<ImageView>(R.id.iv_check).isSelected = false
            }
        }

        // throttleFirst(1, SECONDS) passes the first click and drops any further clicks within the
        // next second, so a double tap sends only one login request.
        findViewById<Button>(R.id.btn_login).clicks()
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                if (checkLogin()) {
                    // SMS login sends an empty state; state only carries a value on the WeChat
                    // route.
                    doUserLogin(
                        LoginTypeEnum.MOBILE_PHONE_SMS_CODE_LOGIN.type,
                        findViewById<TextView>(R.id.tv_mobile_prefix).text.toString().substring(1),
                        findViewById<EditText>(R.id.et_phone).text.toString(),
                        findViewById<EditText>(R.id.et_sms_code).text.toString(),
                        ""
                    )
                }
            }

        // Asking for a code only needs a non-empty phone number; the agreement box and code field
        // are not checked here.
        findViewById<TextView>(R.id.tv_get_code).clicks()
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                if (TextUtils.isEmpty(findViewById<EditText>(R.id.et_phone).text.toString())) {
                    Toasty.normal(getAppDataContext(), "请输入手机号").show()
                } else {
                    this.doSmsUserLogin(
                        LoginTypeEnum.MOBILE_PHONE_SMS_CODE_LOGIN.type,
                        findViewById<TextView>(R.id.tv_mobile_prefix).text.toString().substring(1),
                        findViewById<EditText>(R.id.et_phone).text.toString(),
                    )
                }
            }

        findViewById<ImageView>(R.id.iv_wechat_login).clicks()
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                // The plain WeChat login flow is marked before the state is requested, so the code
                // that comes back is passed to doUserLogin as WECHAT_LOGIN.
                loginBindType = LoginBindTypeEnum.LOGIN_BIND_TYPE_WECHAT.type
                if (ConfigUtils.isWeixinAvilible(this)) {
                    doGetFuwuhaoState()
                } else {
                    ToastUtils.showLong(this, "请先安装微信App")
                }
            }

        findViewById<TextView>(R.id.tv_login_password).clicks()
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                // The phone number is trimmed before it is handed to the password login screen.
                LoginPasswordActivity.goToThisActivity(currentActivity, findViewById<EditText>(R.id.et_phone).text.toString().trim())
            }

        findViewById<TextView>(R.id.tv_local_phone_login).clicks()
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                LoginLocalPhoneInputActivity.goToThisActivity(currentActivity)
            }

        // This extra is set by the second goToThisActivity overload.
        if (intent.hasExtra("intent_extra_phone")) {
            mPhone = intent.getStringExtra("intent_extra_phone")
        }
        if (mPhone != null) {
            findViewById<EditText>(R.id.et_phone).setText(mPhone)
        }
    }

    /**
     * Checks the phone, then the code, then the agreement, and shows a toast only for the first
     * failing check. For example, an empty code with the box unticked shows only the code message.
     */
    private fun checkLogin(): Boolean {
        if (TextUtils.isEmpty(findViewById<EditText>(R.id.et_phone).text.toString())) {
            Toasty.normal(getAppDataContext(), "请输入手机号").show()
            return false
        }
        if (TextUtils.isEmpty(findViewById<EditText>(R.id.et_sms_code).text.toString())) {
            Toasty.normal(getAppDataContext(), "请输入短信验证码").show()
            return false
        }
        if (!mChecked) {
            Toasty.normal(getAppDataContext(), "请先阅读并同意用户协议和隐私保护协议").show()
            return false
        }
        return true
    }

    /**
     * Asks the server to send an SMS code. The LoginUnBindModel body is not read; a successful
     * response only starts the countdown, and onFail does no more than the base observer.
     */
    private fun doSmsUserLogin(type: Int, mobilePrefix: String, mobile: String) {
        val body = RequestBodyHelper().addRaw("type", type).addRaw("mobilePrefix", mobilePrefix).addRaw("mobile", mobile).builder()
        RepositoryFactory.remote().account().getSmsUserLogin(body)
            .subscribe(object : OnRequestObserver<LoginUnBindModel>() {
                override fun onSucceed(result: LoginUnBindModel?): Boolean {
                    this@LoginPhoneAuthCodeMessageActivity.smsCountDownTimer?.startCountTime()
                    return true
                }

                override fun onFail(message: String?) {
                    super.onFail(message)
                }
            })
    }

    /**
     * Shared by SMS login (prefix, phone and code filled, state empty) and WeChat login (prefix
     * and phone empty, code and state from WeChat). NEED_BIND_WECHAT and PHONE_UNREGISTER both
     * open WechatAuthDialog, whose action requests a fresh state. They differ only in the
     * loginBindType they set, which later becomes the type sent to doGetUserBind. Codes not listed
     * here leave the screen unchanged.
     */
    private fun doUserLogin(type: Int, mobilePrefix: String, mobile: String, code: String, state: String) {
        val body = RequestBodyHelper().addRaw("type", type).addRaw("mobilePrefix", mobilePrefix).addRaw("mobile", mobile).addRaw("code", code).addRaw("state", state).builder()
        RepositoryFactory.remote().account().getUserLogin(body)
            .subscribe(object : OnRequestObserver<UserB>() {
                override fun onSucceed(result: UserB?): Boolean {
                    if (result != null) {
                        LogUtils.i(result.toJson())
                        if (result.code == LoginCodeEnum.LOGIN_NEED_BIND_WECHAT.code) {
                            loginBindType = LoginBindTypeEnum.LOGIN_BIND_TYPE_BIND_WECHAT.type
                            WechatAuthDialog {
                                doGetFuwuhaoState()
                            }.show(currentActivity)
                        } else if (result.code == LoginCodeEnum.LOGIN_PHONE_UNREGISTER.code) {
                            loginBindType = LoginBindTypeEnum.LOGIN_BIND_TYPE_REGISTER.type
                            WechatAuthDialog {
                                doGetFuwuhaoState()
                            }.show(currentActivity)
                        } else if (result.code == LoginCodeEnum.LOGIN_NEED_BIND_PHONE.code) {
                            LoginWechatAuthCodeMessageActivity.goToThisActivity(currentActivity, result)
                        } else if (result.code == LoginCodeEnum.LOGIN_SUCCESS.code) {
                            // The login is stored first, but the main screen opens only once
                            // getUserInfo succeeds.
                            UserCenter.logIn(result)
                            getUserInfo(result)
                        }
                    }
                    return true
                }
            })
    }

    // 获取微信服务号授权用的 state
    internal fun doGetFuwuhaoState() {
        // Each call fetches a new state and overwrites the field, so only the latest WeChat
        // request matches the stored value.
        RepositoryFactory.remote().account().getFuwuhaoState()
            .subscribe(object : OnRequestObserver<String>() {
                override fun onSucceedWithRep(response: NormalResponseB<String>): Boolean {
                    state = response.data
                    // With empty data no WeChat request is sent and the flow stops without a
                    // message, although state has already been overwritten with that value.
                    if (!TextUtils.isEmpty(response.data)) {
                        val req = SendAuth.Req()
                        req.scope = "snsapi_userinfo"
                        req.state = response.data.toString()
                        wxApi?.sendReq(req)
                    }
                    return true
                }
            })
    }

    /**
     * Called on the main thread and needs both a non-empty code and a stored state. REGISTER or
     * BIND_WECHAT looks up the WeChat id and then binds; WECHAT logs in with the code and state.
     * Null or any other loginBindType is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: LoginWechatEvent) {
        if (!TextUtils.isEmpty(event.code) && state != null) {
            if (loginBindType != null && (loginBindType == LoginBindTypeEnum.LOGIN_BIND_TYPE_REGISTER.type || loginBindType == LoginBindTypeEnum.LOGIN_BIND_TYPE_BIND_WECHAT.type)) {
                doGetUserWechatWxId(state!!, event.code)
            } else if (loginBindType != null && loginBindType == LoginBindTypeEnum.LOGIN_BIND_TYPE_WECHAT.type) {
                doUserLogin(LoginTypeEnum.WECHAT_LOGIN.type, "", "", event.code, state!!)
            }
        }
    }

    /**
     * Exchanges the stored state and the WeChat code for a wxId. The prefix, phone and SMS code
     * are read from the fields when the response arrives, so they hold whatever the user typed
     * before going to WeChat. An empty wxId stops the flow.
     */
    private fun doGetUserWechatWxId(state: String, code: String) {
        RepositoryFactory.remote().account().getUserWechatWxid(state, code)
            .subscribe(object : OnRequestObserver<LoginWechatModel>() {
                override fun onSucceed(result: LoginWechatModel?): Boolean {
                    if (result != null) {
                        LogUtils.i(result.toJson())
                        if (this@LoginPhoneAuthCodeMessageActivity.loginBindType != null && !TextUtils.isEmpty(result.wxId)) {
                            if (loginBindType == LoginBindTypeEnum.LOGIN_BIND_TYPE_REGISTER.type || loginBindType == LoginBindTypeEnum.LOGIN_BIND_TYPE_BIND_WECHAT.type) {
                                doGetUserBind(
                                    loginBindType!!,
                                    findViewById<TextView>(R.id.tv_mobile_prefix).text.toString().substring(1),
                                    this@LoginPhoneAuthCodeMessageActivity.findViewById<EditText>(R.id.et_phone).text.toString(),
                                    this@LoginPhoneAuthCodeMessageActivity.findViewById<EditText>(R.id.et_sms_code).text.toString(),
                                    result.wxId!!
                                )
                            }
                        }
                    }
                    return true
                }
            })
    }

    // 手机号与微信号绑定
    private fun doGetUserBind(type: Int, mobilePrefix: String, mobile: String, smsCode: String, code: String) {
        // Here smsCode carries the SMS code and code carries the wxId. Every listed result code
        // except LOGIN_SUCCESS opens a matching result screen and finishes this one. LOGIN_SUCCESS
        // stores the login and finishes only after getUserInfo succeeds. An unknown code leaves
        // the screen open.
        val body = RequestBodyHelper().addRaw("type", type).addRaw("mobilePrefix", mobilePrefix).addRaw("mobile", mobile).addRaw("smsCode", smsCode).addRaw("code", code).builder()
        RepositoryFactory.remote().account().getUserBind(body)
            .subscribe(object : OnRequestObserver<UserB>() {
                override fun onSucceed(result: UserB?): Boolean {
                    if (result != null) {
                        LogUtils.i(result.toJson())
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
                        } else if (!TextUtils.isEmpty(result.code) && result.code == LoginCodeEnum.LOGIN_SUCCESS.code) {
                            UserCenter.logIn(result)
                            getUserInfo(result)
                        } else if (!TextUtils.isEmpty(result.code) && result.code == LoginCodeEnum.LOGIN_PHONE_WECHAT_BIND_OTHER_PHONE.code) {
                            LoginPhoneResultWechatBindActivity.goToThisActivity(currentActivity, result)
                            finish()
                        }
                    }
                    return true
                }
            })
    }

    /**
     * The UMShare route: its results reach authListener, which only logs them.
     */
    private fun wechatLogin() {
        UMShareAPI.get(context).getPlatformInfo(this, SHARE_MEDIA.WEIXIN, authListener)
    }

    /**
     * Stores the fetched user info, opens the main screen and finishes this one. A null result
     * leaves the user on this screen even though UserCenter already holds the login.
     */
    fun getUserInfo(userB: UserB) {
        RepositoryFactory.remote().account().getMineUserInfo()
            .subscribe(object : OnRequestObserver<UserInfoB>() {
                override fun onSucceed(result: UserInfoB?): Boolean {
                    if (result != null) {
                        UserCenter.setUserInfo(result)
                        UIHelper.gotoMainActivity(currentActivity)
                        finish()
                    }
                    return true
                }
            })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the countdown that a successful code request may have started.
        smsCountDownTimer?.endCountTime()
    }

    override fun getLayoutResID(): Int {
        return R.layout.activity_login_auth_code_message
    }

    companion object {
        /**
         * FLAG_ACTIVITY_NEW_TASK lets callers whose context is not an activity start this screen.
         */
        fun goToThisActivity(context: Context) {
            val intent = Intent()
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.setClass(context, LoginPhoneAuthCodeMessageActivity::class.java)
            context.startActivity(intent)
        }

        /**
         * Same as the overload above, but it also passes a phone number that ensureUi uses to
         * prefill et_phone.
         */
        fun goToThisActivity(context: Context, phone: String) {
            val intent = Intent()
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.putExtra("intent_extra_phone", phone)
            intent.setClass(context, LoginPhoneAuthCodeMessageActivity::class.java)
            context.startActivity(intent)
        }
    }
}
