/*
 * Runs a sign-in screen that offers phone-and-password login and WeChat login. A password attempt
 * passes checkLogin and then doUserLogin, and the server's response code picks the next step: log
 * in and load the profile, ask for WeChat authorization, or hand off to another login screen. For
 * WeChat, doGetFuwuhaoState fetches a state string, stores it in state and sends an authorization
 * request through wxApi. The resulting code comes back as a LoginWechatEvent, which is received
 * only while the activity is registered on EventBus, between onStart and onStop. The loginBindType
 * value set before that request decides whether the code goes straight to doUserLogin or through
 * doGetUserWechatWxId and then doGetUserBind, so both state and loginBindType must already be set
 * when the event arrives.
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
import com.prilalin.aobama.event.LoginWechatEvent
import com.prilalin.aobama.ktx.toast
import com.prilalin.aobama.origin.center.StatusBarCenter
import com.prilalin.aobama.origin.center.UserCenter
import com.prilalin.aobama.origin.view.BaseViewActivity
import com.prilalin.aobama.ui.dialog.CountryCodeChooseDialog
import com.prilalin.aobama.ui.dialog.WechatAuthDialog
import com.prilalin.aobama.ui.preference.DefaultValuePreference
import com.prilalin.aobama.utils.AppLinkHelper
import com.prilalin.aobama.utils.ConfigUtils
import com.prilalin.aobama.utils.LogUtils
import com.prilalin.aobama.utils.UIHelper
import com.prilalin.aobama.utils.WebStatics
import com.gyf.immersionbar.ImmersionBar
import com.jakewharton.rxbinding3.view.clicks
import com.m7.imkfsdk.utils.ToastUtils
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.pelvovel.repository.bean.base.NormalResponseB
import com.pelvovel.repository.bean.base.UserB
import com.prilalin.library.data.LoginWechatModel
import com.pelvovel.repository.bean.response.UserInfoB
import com.pelvovel.repository.core.RepositoryFactory
import com.pelvovel.repository.net.core.RequestBodyHelper
import com.pelvovel.universalib.ktx.getTextStr

import es.dmoral.toasty.Toasty

import java.util.concurrent.TimeUnit

import kotlinx.android.synthetic.main.activity_login_password.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class LoginPasswordActivity : BaseViewActivity() {

    /**
     * Only its mobile number is used, to prefill the phone field in ensureUi.
     */
    private var user : UserB? = null

    /**
     * ensureUi applies this after the user's number, so when both are present this value is the
     * one shown.
     */
    private  var mPhone : String? = null

    /**
     * Holds the server-issued state from the latest doGetFuwuhaoState call and is stored even when
     * empty; while it is null, onEventMainThread ignores every event.
     */
    private var state: String? = null

    /**
     * Created in ensureUi; if it is still null, doGetFuwuhaoState sends no authorization request.
     */
    private var wxApi: IWXAPI? = null

    /**
     * Read by onEventMainThread and doGetUserWechatWxId to choose a branch. It is set by the
     * WeChat button and by the codes returned to doUserLogin.
     */
    var loginBindType :Int?=null

    companion object {
        /**
         * NEW_TASK lets a non-Activity context start the screen; no extras are passed, so user and
         * mPhone stay null.
         */
        fun goToThisActivity(context: Context){
            val intent = Intent()
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.setClass(context, LoginPasswordActivity::class.java)
            context.startActivity(intent)
        }

        /**
         * The UserB travels as a Serializable extra under the key that beforeViewAttach casts
         * back.
         */
        fun goToThisActivity(context: Context, userB: UserB){
            val intent = Intent()
            intent.putExtra("intent_extra_object", userB)
            intent.setClass(context, LoginPasswordActivity::class.java)
            context.startActivity(intent)
        }

        fun goToThisActivity(context: Context, phone: String){
            val intent = Intent()
            intent.putExtra("intent_extra_phone", phone)
            intent.setClass(context, LoginPasswordActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun beforeViewAttach(savedInstanceState: Bundle?) {
        super.beforeViewAttach(savedInstanceState)
        StatusBarCenter.setColor(getCurrentActivity(), R.color.color_f9f9f9)
        // Extras are read here, before the views attach, so ensureUi, which runs from
        // afterViewAttach, already sees them.
        if (intent.hasExtra("intent_extra_object")) {
            user = intent.getSerializableExtra("intent_extra_object") as UserB
        }
        if (intent.hasExtra("intent_extra_phone")) {
            mPhone = intent.getStringExtra("intent_extra_phone")
        }
    }

    /**
     * When a new intent reaches the existing instance, only the phone extra is re-read, and it is
     * written straight into the field because the views already exist. A user extra is ignored on
     * this path.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        if(intent!=null){
            if (intent.hasExtra("intent_extra_phone")) {
                mPhone = intent.getStringExtra("intent_extra_phone")
                et_phone.setText(mPhone)
            }
        }
    }

    override fun afterViewAttach(savedInstanceState: Bundle?) {
        super.afterViewAttach(savedInstanceState)
        ensureUi()
    }

    override fun onStart() {
        super.onStart()
        // The isRegistered check avoids registering twice, which EventBus rejects with an
        // exception.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this)
    }

    /**
     * Uses the synthetic view references, so it must run after the layout is attached. It is
     * called once, from afterViewAttach.
     */
    private fun ensureUi() {
        //微信的appId
        wxApi = WXAPIFactory.createWXAPI(getCurrentActivity(), "YOUR_WECHAT_APP_ID", false)
        //沉浸式状态栏设置
        ImmersionBar.with(this).titleBar(rl_title, false).transparentBar().init()
        //返回按钮
        iv_back.setOnClickListener {
            finish()
        }
        //点击用户协议
        tv_user_rule.setOnClickListener {
            AppLinkHelper.getInstance().receiveAppLink(this, WebStatics.registerAgreement, "用户协议")
        }
        //点击隐私规则
        tv_privacy_rule.setOnClickListener {
            AppLinkHelper.getInstance().receiveAppLink(this, WebStatics.privacyAgreement, "隐私保护协议")
        }
        //选择区号
        tv_mobile_prefix.setOnClickListener {
            val dialog = CountryCodeChooseDialog()
            // The chosen prefix text replaces the label. Requests later drop its first character
            // with substring(1), so a label such as "+1" is sent as "1".
            dialog.setOnSelectListener {
                tv_mobile_prefix.text = it
            }
            dialog.showWithRequest(this)
        }
        //登录按钮
        btn_login.setOnClickListener {
            //校验输入
            if(checkLogin()){
                //测试特使处理
                if(DefaultValuePreference.getInstance(this).logoutSign == et_phone.getTextStr()){
                    if(et_phone.getTextStr()=="13800000000"){
                        ToastUtils.showLong(this, "无该账号信息！！！")
                        return@setOnClickListener
                    }
                }
                //请求登录
                doUserLogin(LoginTypeEnum.MOBILE_PHONE_PASSWORD_LOGIN.type, tv_mobile_prefix.getTextStr().substring(1), et_phone.getTextStr(),edt_password.getTextStr(), "")
            }
        }
        //微信登录
        iv_wechat_login.clicks().throttleFirst(1,TimeUnit.SECONDS).subscribe {
            loginBindType = LoginBindTypeEnum.LOGIN_BIND_TYPE_WECHAT.type
            if(ConfigUtils.isWeixinAvilible(this)){
                doGetFuwuhaoState()
            }else{
                ToastUtils.showLong(this, "请先安装微信App")
            }
        }
        //选择协议
        iv_check.setOnClickListener {
            // Toggles the agreement mark; its selected state is the last condition checkLogin
            // enforces.
            iv_check.isSelected = !iv_check.isSelected
        }
        //验证码登录
        tv_sms_code_login.clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe {
            // Passes the trimmed phone text, which may be empty, to the SMS-code login screen.
            LoginPhoneAuthCodeMessageActivity.goToThisActivity(getCurrentActivity(),et_phone.text.toString().trim())
        }
        //找回密码
        tv_forget_pwd.clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe {
            ForgetPasswordActivity.goToThisActivity(getCurrentActivity())
        }
        //初始化界面
        if(user!=null){
            if(user!!.mobileInfo!=null){
                val mobileInfo = user!!.mobileInfo!!
                if(!TextUtils.isEmpty(mobileInfo.mobile)){
                    et_phone.setText(mobileInfo.mobile)
                }
            }
        }
        if(mPhone!=null){
            et_phone.setText(mPhone)
        }
    }

    /**
     * Starts WeChat authorization only when the server returns a non-empty state. The request asks
     * for the snsapi_userinfo scope and echoes that state, so the later login or bind call can
     * send the same value back.
     */
    fun doGetFuwuhaoState() {
        RepositoryFactory.remote().account().getFuwuhaoState().subscribe(object : OnRequestObserver<String>() {
            override fun onSucceedWithRep(result: NormalResponseB<String>): Boolean {
                state = result.data
                if(!TextUtils.isEmpty(result.data)){
                    val req = SendAuth.Req()
                    req.scope = "snsapi_userinfo"
                    req.state = result.data.toString()
                    if(wxApi != null){
                        wxApi!!.sendReq(req)
                    }
                }
                return true
            }
        })
    }

    /**
     * Events with an empty code are dropped. REGISTER and BIND_WECHAT first trade the code for a
     * wxId; WECHAT logs in directly with the code and the stored state. Any other loginBindType,
     * including BIND_MOBILE or null, leaves the event unhandled.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: LoginWechatEvent) {
        if(!TextUtils.isEmpty(event.code)){
            if(state!=null){
                when (loginBindType) {
                    LoginBindTypeEnum.LOGIN_BIND_TYPE_REGISTER.type -> {
                        doGetUserWechatWxId(state!!,event.code)
                    }
                    LoginBindTypeEnum.LOGIN_BIND_TYPE_BIND_WECHAT.type -> {
                        doGetUserWechatWxId(state!!,event.code)
                    }
                    LoginBindTypeEnum.LOGIN_BIND_TYPE_WECHAT.type -> {
                        doUserLogin(LoginTypeEnum.WECHAT_LOGIN.type, "", "", event.code,state!!)
                    }
                }
            }
        }
    }

    /**
     * A null code is sent as an empty string. A bind request follows only when a non-empty wxId
     * comes back and the type is REGISTER or BIND_WECHAT; it uses the current prefix and phone
     * text, an empty SMS code, and the wxId as the code.
     */
    private fun doGetUserWechatWxId(state:String,code: String?) {
        RepositoryFactory.remote().account().getUserWechatWxid(state, code ?: "").subscribe(object : OnRequestObserver<LoginWechatModel>() {
            override fun onSucceed(result: LoginWechatModel?): Boolean {
                result?.let {
                    LogUtils.i(it.toJson())
                    if(loginBindType!=null&&!TextUtils.isEmpty(it.wxId)){
                        when (loginBindType) {
                            LoginBindTypeEnum.LOGIN_BIND_TYPE_REGISTER.type -> {
                                doGetUserBind(loginBindType!!,tv_mobile_prefix.text.toString().substring(1),
                                        et_phone.text.toString(), "", it.wxId!!)
                            }
                            LoginBindTypeEnum.LOGIN_BIND_TYPE_BIND_WECHAT.type -> {
                                doGetUserBind(loginBindType!!,tv_mobile_prefix.text.toString().substring(1),
                                        et_phone.text.toString(), "", it.wxId!!)
                            }
                        }
                    }
                }
                return true
            }
        })
    }

    /**
     * Three response codes forward the returned UserB to a follow-up screen and close this one.
     * LOGIN_SUCCESS stores the login and loads the profile instead. Any other code leaves the
     * screen as it is.
     */
    private fun doGetUserBind(type: Int, mobilePrefix: String, mobile: String, smsCode: String, code: String?) {
        val requestBody = RequestBodyHelper()
                .addRaw("type", type)
                .addRaw("mobilePrefix", mobilePrefix)
                .addRaw("mobile", mobile)
                .addRaw("smsCode", smsCode)
                .addRaw("code", code)
                .builder()
        RepositoryFactory.remote().account().getUserBind(requestBody).subscribe(object : OnRequestObserver<UserB>() {
            override fun onSucceed(result: UserB?): Boolean {
                result?.let {
                    LogUtils.i(it.toJson())
                    if(!TextUtils.isEmpty(it.code) &&it.code == LoginCodeEnum.LOGIN_NEED_BIND_ENSURE_WECHAT.code){
                        LoginPhoneResultPhoneBindActivity.goToThisActivity(getCurrentActivity(),it)
                        finish()
                    }else if(!TextUtils.isEmpty(it.code) && it.code == LoginCodeEnum.LOGIN_PHONE_WECHAT_BIND_OTHER_PHONE.code){
                        LoginPhoneResultWechatBindActivity.goToThisActivity(getCurrentActivity(),it)
                        finish()
                    }else if(!TextUtils.isEmpty(it.code) && it.code == LoginCodeEnum.LOGIN_WECHAT_PHONE_REGISTER.code){
                        LoginPhoneResultWechatPhoneBindActivity.goToThisActivity(getCurrentActivity(),it)
                        finish()
                    }else if(!TextUtils.isEmpty(it.code) && it.code == LoginCodeEnum.LOGIN_SUCCESS.code){
                        UserCenter.logIn(it)
                        getUserInfo(it)
                    }
                }
                return true
            }
        })
    }

    /**
     * Shared by password login and WeChat login. Each handled response code also sets
     * loginBindType, so the next WeChat result follows the matching path.
     */
    private fun doUserLogin(type: Int, mobilePrefix: String, mobile: String?, code: String?,state: String?) {
        val requestBody = RequestBodyHelper()
                .addRaw("type", type)
                .addRaw("mobilePrefix", mobilePrefix)
                .addRaw("mobile", mobile)
                .addRaw("code", code)
                .addRaw("state", state)
                .builder()
        RepositoryFactory.remote().account().getUserLogin(requestBody).subscribe(object : OnRequestObserver<UserB>() {
            override fun onSucceed(result: UserB?): Boolean {
                result?.let {
                    LogUtils.i(it.toJson())
                    // The dialog's callback restarts WeChat authorization, and because the type is
                    // now BIND_WECHAT, the returned code is exchanged for a wxId and bound.
                    if(it.code == LoginCodeEnum.LOGIN_NEED_BIND_WECHAT.code){
                        loginBindType = LoginBindTypeEnum.LOGIN_BIND_TYPE_BIND_WECHAT.type
                        WechatAuthDialog {
                            doGetFuwuhaoState()
                        }.show(getCurrentActivity())
                    }else if(it.code == LoginCodeEnum.LOGIN_PHONE_UNREGISTER.code){
                        // This screen stays open underneath the code-message screen, and the
                        // REGISTER type remains set for any later WeChat result.
                        loginBindType = LoginBindTypeEnum.LOGIN_BIND_TYPE_REGISTER.type
                        LoginWechatAuthCodeMessageActivity.goToThisActivity(getCurrentActivity(),it)
                    }else if(it.code == LoginCodeEnum.LOGIN_NEED_BIND_PHONE.code){
                        // BIND_MOBILE has no branch in onEventMainThread, so a WeChat code
                        // arriving after this is ignored.
                        loginBindType = LoginBindTypeEnum.LOGIN_BIND_TYPE_BIND_MOBILE.type
                        LoginWechatAuthCodeMessageActivity.goToThisActivity(getCurrentActivity(),it)
                    }else if(it.code == LoginCodeEnum.LOGIN_SUCCESS.code){
                        UserCenter.logIn(it)
                        getUserInfo(it)
                    }
                }
                return true
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun getLayoutResID(): Int {
        return R.layout.activity_login_password
    }

    /**
     * The main screen opens and this activity finishes only after the profile loads; a null
     * profile shows a failure toast and keeps the user here.
     */
    fun getUserInfo(userB: UserB){
        RepositoryFactory.remote().account().getMineUserInfo().subscribe(object : OnRequestObserver<UserInfoB>() {
            override fun onSucceed(result: UserInfoB?): Boolean {
                if(result!=null){
                    UserCenter.setUserInfo(result)
                    UIHelper.gotoMainActivity(this@LoginPasswordActivity)
                    finish()
                }else{
                    toast("获取用户信息失败")
                }
                return true
            }
        })
    }

    /**
     * Checks run in order (phone, then password, then agreement), and only the first failure is
     * toasted. For example, an empty phone with the agreement unchecked shows only the phone
     * message.
     */
    fun checkLogin(): Boolean {
        if (TextUtils.isEmpty(et_phone.text.toString())) {
            Toasty.normal(getAppDataContext(), "请输入手机号").show()
            return false
        } else if (TextUtils.isEmpty(edt_password.text.toString())) {
            Toasty.normal(getAppDataContext(), "请输入密码").show()
            return false
        } else if (!iv_check.isSelected) {
            Toasty.normal(getAppDataContext(), "请先阅读并同意用户协议和隐私保护协议").show()
            return false
        }
        return true
    }
}
