/*
 * Runs a screen where the user either links a phone number, SMS code and WeChat account, or signs
 * in with WeChat alone. Each button sets loginBindType, then doGetFuwuhaoState gets a state value
 * from the server and sends a WeChat authorization request. The resulting code arrives later as a
 * LoginWechatEvent on the main thread. onEventMainThread uses loginBindType to send that code
 * either to doUserLogin or to doGetUserWechatWxId and then doGetUserBind, and the server's result
 * code picks the next screen. A successful login stores the user in UserCenter and loads the
 * profile through getUserInfo, which opens the bind-success screen and finishes this one. The
 * state and loginBindType fields carry data between these asynchronous steps, so both must be set
 * before the WeChat callback arrives.
 */
package com.prilalin.aobama.ui.login

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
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
import com.prilalin.aobama.utils.LogUtils
import com.prilalin.aobama.utils.WebStatics
import com.gyf.immersionbar.ImmersionBar
import com.jakewharton.rxbinding3.view.clicks
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.pelvovel.repository.bean.base.NormalResponseB
import com.pelvovel.repository.bean.base.UserB
import com.pelvovel.repository.bean.response.LoginUnBindModel
import com.prilalin.library.data.LoginWechatModel
import com.pelvovel.repository.bean.response.UserInfoB
import com.pelvovel.repository.core.RepositoryFactory
import com.pelvovel.repository.net.core.RequestBodyHelper
import com.pelvovel.universalib.gadget.SMSCountDownTimer

import es.dmoral.toasty.Toasty

import io.reactivex.functions.Consumer

import java.util.concurrent.TimeUnit

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 微信绑定Activity
 */
class LoginWechatChangeAuthCodeMessageActivity : BaseViewActivity() {

    companion object {
        /**
         * FLAG_ACTIVITY_NEW_TASK lets callers pass any Context, including non-Activity ones, which
         * Android requires for starting an activity outside a task. No extras are passed, so the
         * screen always opens with empty fields, no state and no loginBindType.
         */
        fun goToThisActivity(context: Context) {
            val intent = Intent()
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.setClass(context, LoginWechatChangeAuthCodeMessageActivity::class.java)
            context.startActivity(intent)
        }
    }

    /**
     * Holds the value from the latest doGetFuwuhaoState response. onEventMainThread drops WeChat
     * callbacks while it is null and otherwise passes it to the login or wxId request. It is
     * overwritten on every response, even when the response data is empty.
     */
    private var state: String? = null
    /**
     * Created in ensureUi. doGetFuwuhaoState sends no authorization request while this is still
     * null.
     */
    private var wxApi: IWXAPI? = null
    /**
     * Bound to the get-code TextView. It starts only after the send-code request succeeds and is
     * ended in onDestroy.
     */
    private var smsCountDownTimer: SMSCountDownTimer? = null

    override fun getLayoutResID(): Int {
        return R.layout.activity_login_wechat_change_auth_code_message
    }

    /**
     * Agreement checkbox flag. Only checkLogin reads it, so the bind-login button requires it,
     * while the get-code button and the WeChat icon do not.
     */
    private var mChecked = false

    override fun beforeViewAttach(savedInstanceState: Bundle?) {
        super.beforeViewAttach(savedInstanceState)
    }

    override fun afterViewAttach(savedInstanceState: Bundle?) {
        super.afterViewAttach(savedInstanceState)
        ensureUi()
    }

    /**
     * Creates the countdown timer and the WeChat API handle, styles the title bar and wires every
     * click handler. It runs from afterViewAttach.
     */
    private fun ensureUi() {

        smsCountDownTimer = SMSCountDownTimer(this.findViewById<TextView>(R.id.tv_get_code))

        wxApi = WXAPIFactory.createWXAPI(
            this.getCurrentActivity(),
            "YOUR_WECHAT_APP_ID",
            false
        )

        // Makes the system bars transparent and gives rl_title to ImmersionBar as the title bar to
        // keep clear of the status bar.
        ImmersionBar.with(this).titleBar(this.findViewById<RelativeLayout>(R.id.rl_title), false)
            .transparentBar().init()



        this.findViewById<ImageView>(R.id.iv_back).setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(v: View?) {
                finish()
            }
        })

        this.findViewById<TextView>(R.id.tv_user_rule)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {

                    AppLinkHelper.getInstance().receiveAppLink(
                        this@LoginWechatChangeAuthCodeMessageActivity,
                        WebStatics.registerAgreement, "用户协议"
                    )
                }
            })

        this.findViewById<TextView>(R.id.tv_privacy_rule)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {

                    AppLinkHelper.getInstance().receiveAppLink(
                        this@LoginWechatChangeAuthCodeMessageActivity,
                        WebStatics.privacyAgreement, "隐私保护协议"
                    )
                }
            })

        this.findViewById<TextView>(R.id.tv_mobile_prefix)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {

                    // A new dialog is built on each tap. The chosen prefix string replaces the
                    // label text as is, and later callers strip that label's first character.
                    val dialog = CountryCodeChooseDialog()
                    dialog.setOnSelectListener {
                        this@LoginWechatChangeAuthCodeMessageActivity.findViewById<TextView>(
                            R.id.tv_mobile_prefix
                        ).text = it
                    }
                    dialog.showWithRequest(this@LoginWechatChangeAuthCodeMessageActivity)
                }
            })

        this.findViewById<ImageView>(R.id.iv_check)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {

                    // mChecked and the image's selected state are always kept in step.
                    mChecked = !mChecked

                    if (mChecked) {
                        this@LoginWechatChangeAuthCodeMessageActivity.findViewById<ImageView>(R.id.iv_check)
                            .isSelected = true
                    } else {
                        this@LoginWechatChangeAuthCodeMessageActivity.findViewById<ImageView>(R.id.iv_check)
                            .isSelected = false
                    }
                }
            })

        (this.findViewById<Button>(R.id.btn_bind_login)).clicks()
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe(object : Consumer<Unit?> {
                // throttleFirst lets through only the first tap in each one-second window. When
                // checkLogin passes, the flow is marked as phone binding before the state is
                // requested. The WeChat callback will then look up the wxId and bind it with the
                // typed phone number and SMS code.
                override fun accept(t: Unit?) {
                    if (checkLogin()) {
                        loginBindType = LoginBindTypeEnum.LOGIN_BIND_TYPE_BIND_MOBILE.type
                        doGetFuwuhaoState()
                    }
                }
            })

        (this.findViewById<TextView>(R.id.tv_get_code)).clicks()
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe(object : Consumer<Unit?> {
                // Throttled the same way. Requesting an SMS code needs only a non-empty phone
                // number. The SMS code field and the agreement flag are not checked here.
                override fun accept(t: Unit?) {

                    if (TextUtils.isEmpty(findViewById<EditText>(R.id.et_phone).text.toString())) {
                        Toasty.normal(appDataContext, "请输入手机号").show()
                        return
                    }

                    // substring(1) drops the first character of the prefix label, so a label
                    // reading "+86" is sent as "86".
                    doSmsUserLogin(
                        LoginTypeEnum.MOBILE_PHONE_SMS_CODE_LOGIN.type,
                        findViewById<TextView>(R.id.tv_mobile_prefix).text.toString()
                            .substring(1),
                        findViewById<EditText>(R.id.et_phone).text.toString()
                    )
                }
            })

        (this.findViewById<ImageView>(R.id.iv_wechat_login)).clicks()
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe(object : Consumer<Unit?> {
                // Marks the flow as plain WeChat login, so the callback goes to doUserLogin with
                // empty phone fields and skips the wxId lookup.
                override fun accept(t: Unit?) {
                    loginBindType = LoginBindTypeEnum.LOGIN_BIND_TYPE_WECHAT.type
                    doGetFuwuhaoState()
                }
            })
    }

    /**
     * The subscription lasts only from onStart to onStop, so a LoginWechatEvent posted outside
     * that window does not reach this activity. The isRegistered check stops a repeated start from
     * registering twice, which EventBus rejects with an exception.
     */
    override fun onStart() {
        super.onStart()
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onStop() {
        super.onStop()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * Checks run in a fixed order: phone number, SMS code, then agreement. The first failure shows
     * its toast and returns false, so each tap shows at most one message.
     */
    private fun checkLogin(): Boolean {

        if (TextUtils.isEmpty(findViewById<EditText>(R.id.et_phone).text.toString())) {
            Toasty.normal(appDataContext, "请输入手机号").show()
            return false
        }

        if (TextUtils.isEmpty(findViewById<EditText>(R.id.et_sms_code).text.toString())) {
            Toasty.normal(appDataContext, "请输入短信验证码").show()
            return false
        }

        if (!mChecked) {
            Toasty.normal(appDataContext, "请先阅读并同意用户协议和隐私保护协议").show()
            return false
        }

        return true
    }

    /**
     * Asks the server to send an SMS code. The LoginUnBindModel result is not read, and a
     * successful response only starts the countdown on the get-code label. onFail defers to the
     * base observer.
     */
    private fun doSmsUserLogin(type: Int, mobilePrefix: String, mobile: String) {

        val rawBody = RequestBodyHelper()
            .addRaw("type", type)
            .addRaw("mobilePrefix", mobilePrefix)
            .addRaw("mobile", mobile)
            .builder()

        RepositoryFactory.remote().account().getSmsUserLogin(rawBody)
            .subscribe(object : OnRequestObserver<LoginUnBindModel>() {
                override fun onSucceed(result: LoginUnBindModel?): Boolean {
                    smsCountDownTimer?.startCountTime()
                    return true
                }

                override fun onFail(message: String?) {
                    super.onFail(message)
                }
            })
    }

    /**
     * Set by the bind-login button, the WeChat icon or doUserLogin's result before a state is
     * requested, and read when the WeChat callback arrives to choose a branch. While it is null,
     * onEventMainThread ignores the callback.
     */
    private var loginBindType: Int? = null

    /**
     * 登录
     */
    private fun doUserLogin(type: Int, mobilePrefix: String, mobile: String, code: String, state: String) {

        // For WeChat login, mobilePrefix and mobile are empty strings, and code is the WeChat
        // authorization code sent with the stored state.
        val rawBody = RequestBodyHelper()
            .addRaw("type", type)
            .addRaw("mobilePrefix", mobilePrefix)
            .addRaw("mobile", mobile)
            .addRaw("code", code)
            .addRaw("state", state)
            .builder()

        RepositoryFactory.remote().account().getUserLogin(rawBody)
            .subscribe(object : OnRequestObserver<UserB>() {
                override fun onSucceed(result: UserB?): Boolean {
                    if (result != null) {
                        LogUtils.i(result.toJson())

                        // NEED_BIND_WECHAT and PHONE_UNREGISTER both switch loginBindType and show
                        // WechatAuthDialog, whose action requests a fresh state. The next WeChat
                        // callback then goes through doGetUserWechatWxId and doGetUserBind, using
                        // whatever is typed in the phone fields at that moment. The two branches
                        // differ only in the bind type sent to the server.
                        if (result.code == LoginCodeEnum.LOGIN_NEED_BIND_WECHAT.code) {
                            loginBindType = LoginBindTypeEnum.LOGIN_BIND_TYPE_BIND_MOBILE.type
                            // 走绑定流程
                            val dialog = WechatAuthDialog {
                                doGetFuwuhaoState()
                            }
                            dialog.show(getCurrentActivity())
                        } else if (result.code == LoginCodeEnum.LOGIN_PHONE_UNREGISTER.code) {
                            loginBindType = LoginBindTypeEnum.LOGIN_BIND_TYPE_REGISTER.type
                            // 走注册流程
                            val dialog = WechatAuthDialog {
                                doGetFuwuhaoState()
                            }
                            dialog.show(getCurrentActivity())
                        } else if (result.code == LoginCodeEnum.LOGIN_SUCCESS.code) {
                            // 正常登录
                            UserCenter.logIn(result)
                            // This screen stays open until getUserInfo gets profile data back.
                            this@LoginWechatChangeAuthCodeMessageActivity.getUserInfo(result)
                        } else if (result.code == LoginCodeEnum.LOGIN_NEED_BIND_PHONE.code) {
                            // 需要绑定手机号
                            LoginWechatAuthCodeMessageActivity.goToThisActivity(
                                this@LoginWechatChangeAuthCodeMessageActivity.getCurrentActivity(),
                                result
                            )
                        }
                    }
                    return true
                }
            })
    }

    /**
     * 获取服务号验证state码
     */
    private fun doGetFuwuhaoState() {

        // The response data is stored in state before the emptiness check, so an empty response
        // leaves state non-null and sends no request to WeChat. The snsapi_userinfo scope asks
        // WeChat for user-info authorization, and the same value kept in state goes with the
        // returned code into the next server request.
        RepositoryFactory.remote().account().getFuwuhaoState()
            .subscribe(object : OnRequestObserver<String>() {
                override fun onSucceedWithRep(repNBean: NormalResponseB<String>): Boolean {

                    state = repNBean.data

                    if (!TextUtils.isEmpty(repNBean.data)) {
                        val req = SendAuth.Req()
                        req.scope = "snsapi_userinfo"
                        req.state = repNBean.data.toString()
                        if (wxApi != null)
                            wxApi!!.sendReq(req)
                    }

                    return true
                }
            })
    }

    /**
     * Callbacks with an empty code, or arriving before any state exists, are dropped. Both bind
     * types fetch the wxId first. WeChat login sends the code and state straight to doUserLogin.
     * Any other loginBindType, including null, ignores the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: LoginWechatEvent) {

        if (TextUtils.isEmpty(event.code))
            return

        if (state == null)
            return

        when (loginBindType) {
            LoginBindTypeEnum.LOGIN_BIND_TYPE_BIND_MOBILE.type, LoginBindTypeEnum.LOGIN_BIND_TYPE_REGISTER.type -> {

                this.doGetUserWechatWxId(state!!, event.code)
            }

            LoginBindTypeEnum.LOGIN_BIND_TYPE_WECHAT.type -> {

                this.doUserLogin(
                    LoginTypeEnum.WECHAT_LOGIN.type,
                    "",
                    "",
                    event.code,
                    state!!
                )
            }

            else -> return
        }
    }

    /**
     * Exchanges the state and code for a wxId, then checks loginBindType again and needs a
     * non-empty wxId before binding. The prefix, phone number and SMS code are read from the views
     * when the response arrives, not when the button was tapped.
     */
    private fun doGetUserWechatWxId(state: String, code: String) {

        RepositoryFactory.remote().account().getUserWechatWxid(state, code)
            .subscribe(object : OnRequestObserver<LoginWechatModel>() {
                override fun onSucceed(result: LoginWechatModel?): Boolean {

                    if (result != null) {
                        LogUtils.i(result.toJson())

                        if (loginBindType == null)
                            return true

                        if (TextUtils.isEmpty(result.wxId))
                            return true

                        if (loginBindType != LoginBindTypeEnum.LOGIN_BIND_TYPE_REGISTER.type && loginBindType != LoginBindTypeEnum.LOGIN_BIND_TYPE_BIND_MOBILE.type)
                            return true

                        this@LoginWechatChangeAuthCodeMessageActivity.doGetUserBind(
                            loginBindType!!, findViewById<TextView>(R.id.tv_mobile_prefix).text.toString().substring(1), findViewById<EditText>(R.id.et_phone).text.toString(), findViewById<EditText>(R.id.et_sms_code).text.toString(), result.wxId!!
                        )
                    }

                    return true
                }
            })
    }

    /**
     * The code parameter receives the wxId from doGetUserWechatWxId, not a WeChat authorization
     * code. Four result codes each open their own result screen with the full UserB and finish
     * this one. LOGIN_SUCCESS logs in and leaves finishing to getUserInfo, and any other code
     * leaves the screen open.
     */
    private fun doGetUserBind(type: Int, mobilePrefix: String, mobile: String, smsCode: String, code: String) {

        val rawBody = RequestBodyHelper()
            .addRaw("type", type)
            .addRaw("mobilePrefix", mobilePrefix)
            .addRaw("mobile", mobile)
            .addRaw("smsCode", smsCode)
            .addRaw("code", code)
            .builder()

        RepositoryFactory.remote().account().getUserBind(rawBody)
            .subscribe(object : OnRequestObserver<UserB>() {
                override fun onSucceed(result: UserB?): Boolean {
                    if (result != null) {

                        LogUtils.i( result.toJson())

                        if (!TextUtils.isEmpty(result.code) && result.code == LoginCodeEnum.LOGIN_NEED_BIND_ENSURE_WECHAT.code) {
                            LoginPhoneResultPhoneBindActivity.goToThisActivity(this@LoginWechatChangeAuthCodeMessageActivity.getCurrentActivity(), result)

                            this@LoginWechatChangeAuthCodeMessageActivity.finish()
                        } else if (!TextUtils.isEmpty(result.code) && result.code == LoginCodeEnum.LOGIN_PHONE_BIND_OTHER_WECHAT.code) {

                            LoginWechatResultWechatPhoneBindActivity.goToThisActivity(this@LoginWechatChangeAuthCodeMessageActivity.getCurrentActivity(), result)

                            this@LoginWechatChangeAuthCodeMessageActivity.finish()
                        } else if (!TextUtils.isEmpty(result.code) && result.code == LoginCodeEnum.LOGIN_ENSURE_BIND_PHONE.code) {

                            LoginWechatResultPhoneBindActivity.goToThisActivity(this@LoginWechatChangeAuthCodeMessageActivity.getCurrentActivity(), result)

                            this@LoginWechatChangeAuthCodeMessageActivity.finish()
                        } else if (!TextUtils.isEmpty(result.code) && result.code == LoginCodeEnum.LOGIN_WECHAT_PHONE_REGISTER.code) {

                            LoginPhoneResultWechatPhoneBindActivity.goToThisActivity(this@LoginWechatChangeAuthCodeMessageActivity.getCurrentActivity(), result)

                            this@LoginWechatChangeAuthCodeMessageActivity.finish()
                        } else if (result.code == LoginCodeEnum.LOGIN_SUCCESS.code) {

                            UserCenter.logIn(result)

                            this@LoginWechatChangeAuthCodeMessageActivity.getUserInfo(result)
                        }
                    }

                    return true
                }
            })
    }

    /**
     * 获取用户信息
     */
    private fun getUserInfo(userB: UserB) {
        RepositoryFactory.remote().account().getMineUserInfo()
            .subscribe(object : OnRequestObserver<UserInfoB>() {
                // Only a non-null profile is stored before opening the bind-success screen and
                // finishing. With a null result the user stays logged in through UserCenter but
                // remains on this screen.
                override fun onSucceed(result: UserInfoB?): Boolean {
                    if (result != null) {
                        UserCenter.setUserInfo(result)
                        LoginWechatResultBindSuccessActivity.goToThisActivity(this@LoginWechatChangeAuthCodeMessageActivity.getCurrentActivity())
                        finish()
                    }
                    return true
                }
            })
    }

    override fun onDestroy() {
        super.onDestroy()

        // endCountTime runs whenever ensureUi created the timer, whether or not a countdown was
        // ever started.
        smsCountDownTimer?.let {
            smsCountDownTimer!!.endCountTime()
        }
    }
}
