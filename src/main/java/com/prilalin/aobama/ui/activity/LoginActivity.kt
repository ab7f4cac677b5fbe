/*
 * Runs a login screen with three ways in: phone and password through the presenter, WeChat
 * authorization, and carrier one-click phone login through OneKeyLoginManager. The server's login
 * and bind result codes decide which follow-up activity opens. For WeChat, doGetFuwuhaoState
 * fetches a state string, keeps it and sends a SendAuth request. The reply comes back as a
 * LoginWechatEvent on EventBus and goes with that state to doUserLogin. For one-click login,
 * startNativeInit, getPhoneInfo and startAuthorityPage run in that order, and the resulting token
 * goes to doPhoneOneClickLogin. The fields state, loginBindType and mShanYanWechatLogin are set by
 * one step and read by later asynchronous callbacks, so the order of those steps matters.
 */
package com.prilalin.aobama.ui.activity

import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.content.Intent

import androidx.appcompat.widget.Toolbar

import com.chuanglan.shanyan_sdk.OneKeyLoginManager
import com.chuanglan.shanyan_sdk.listener.GetPhoneInfoListener
import com.chuanglan.shanyan_sdk.listener.InitListener
import com.chuanglan.shanyan_sdk.listener.OneKeyLoginListener
import com.chuanglan.shanyan_sdk.listener.OpenLoginAuthListener
import com.prilalin.aobama.Const
import com.prilalin.aobama.R
import com.prilalin.aobama.backend.observer.OnRequestObserver
import com.prilalin.aobama.enum_.LoginBindTypeEnum
import com.prilalin.aobama.enum_.LoginCodeEnum
import com.prilalin.aobama.enum_.LoginTypeEnum
import com.prilalin.aobama.event.LoginWechatEvent
import com.prilalin.aobama.ktx.bindHighLightView
import com.prilalin.aobama.ktx.loadGifRes
import com.prilalin.aobama.origin.center.UserCenter
import com.prilalin.aobama.origin.view.MVPBaseActivity
import com.prilalin.aobama.ui.activity.presenter.LoginPresenter
import com.prilalin.aobama.ui.dialog.CountryCodeChooseDialog
import com.prilalin.aobama.ui.dialog.SingleBtnDialog
import com.prilalin.aobama.ui.dialog.TwoBtnDialog
import com.prilalin.aobama.ui.dialog.UserPrivacyPolicyDialog
import com.prilalin.aobama.ui.login.LoginOneClickBindWechatActivity
import com.prilalin.aobama.ui.login.LoginPhoneAuthCodeMessageActivity
import com.prilalin.aobama.ui.login.LoginPhoneResultPhoneBindActivity
import com.prilalin.aobama.ui.login.LoginPhoneResultWechatPhoneBindActivity
import com.prilalin.aobama.ui.login.LoginWechatAuthCodeMessageActivity
import com.prilalin.aobama.ui.login.LoginWechatResultPhoneBindActivity
import com.prilalin.aobama.ui.login.LoginWechatResultWechatPhoneBindActivity
import com.prilalin.aobama.ui.preference.DefaultValuePreference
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
import com.pelvovel.repository.bean.response.UserInfoB
import com.pelvovel.repository.core.RepositoryFactory
import com.pelvovel.repository.net.core.RequestBodyHelper
import com.pelvovel.universalib.ktx.addGuard
import com.pelvovel.universalib.ktx.gone
import com.pelvovel.universalib.ktx.textStr
import com.pelvovel.universalib.ktx.toast
import com.pelvovel.universalib.ktx.visible
import com.pelvovel.universalib.view.widget.PrimaryButtonView

import java.util.concurrent.TimeUnit

import kotlinx.android.synthetic.main.activity_login.*

import okhttp3.RequestBody

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject

/**
 * Async callbacks here call finish() after opening the next screen, so this activity does not stay
 * on the back stack behind the result screens.
 */
class LoginActivity : MVPBaseActivity<LoginActivity, LoginPresenter>() {
    var mCurrentPhone: String? = null
    private var wxApi: IWXAPI? = null
    /**
     * Holds the state string returned by getFuwuhaoState. It is sent with the WeChat request and
     * later with the login call, and WeChat events are ignored while it is null. Empty data is
     * stored too, but in that case no WeChat request is sent.
     */
    private var state: String? = null
    /**
     * Records which flow was started last. The WeChat event handler acts only when this equals
     * LOGIN_BIND_TYPE_WECHAT. One-click results overwrite it with BIND_WECHAT or REGISTER, so a
     * WeChat event arriving afterwards is ignored until the WeChat button sets it again.
     */
    private var loginBindType: Int? = null
    private var mChecked = false
    private var isAgree = false
    /**
     * Set to true only when the user switches from the one-click page to WeChat, and it stays true
     * for this activity instance. In doUserLogin it sends a need-bind-phone result to the SMS code
     * page instead of a second one-click pass.
     */
    private var mShanYanWechatLogin = false

    /**
     * Reads the boolean extra before the views attach and falls back to false when the extra is
     * absent.
     */
    override fun beforeViewAttach(savedInstanceState: Bundle?) {
        super.beforeViewAttach(savedInstanceState)
        if (intent.hasExtra("intent_extra_object")) {
            isAgree = intent.getBooleanExtra(
                "intent_extra_object",
                false
            )
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun afterViewAttach(savedInstanceState: Bundle?) {
        wxApi = WXAPIFactory.createWXAPI(currentActivity, "YOUR_WECHAT_APP_ID", false)
        initToolBar()

        iv_bg.loadGifRes(R.drawable.login_new_bg)
        edt_phone.bindHighLightView(view_phone_line)
        edt_password.bindHighLightView(view_password_line)

        // Passes the phone and password fields to addGuard on the login button.
        tv_login.addGuard(arrayOf(edt_phone, edt_password))

        tv_login.setOnClickListener {
            // The country prefix label is sent without its first character, so "+86" goes to the
            // presenter as "86".
            mPresenter.login(
                edt_phone.textStr,
                edt_password.textStr,
                tv_mobile_prefix.textStr.substring(1)
            )
        }

        // throttleFirst keeps only the first tap in each one-second window, so a double tap does
        // not start two WeChat requests. The bind type is set before the request so that the later
        // event passes the check in onEventMainThread.
        tv_wechat_login.clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe {
            loginBindType = LoginBindTypeEnum.LOGIN_BIND_TYPE_WECHAT.type
            if (ConfigUtils.isWeixinAvilible(this)) {
                doGetFuwuhaoState()
            } else {
                ToastUtils.showLong(this, "请先安装微信App")
            }
        }

        tv_register.setOnClickListener {
            UIHelper.gotoRegisterTypeActivity(this)
        }

        tv_forget_pwd.setOnClickListener {
            UIHelper.gotoRegisterActivity(this, 2)
        }

        tv_mobile_prefix.setOnClickListener {
            val dialog = CountryCodeChooseDialog()
            // The chosen prefix is written back into the label, and the password login button
            // reads it from there.
            dialog.setOnSelectListener { prefix ->
                tv_mobile_prefix.text = prefix
            }
            dialog.showWithRequest(this)
        }

        tv_phone_login.setOnClickListener {
            // Toggles the phone/password panel between shown and gone on each tap.
            if (ll_phone_login.visibility == View.VISIBLE) {
                ll_phone_login.gone()
            } else {
                ll_phone_login.visible()
            }
        }

        // Throttled like the WeChat button, so repeated taps within a second do not initialise the
        // one-click SDK again.
        tv_login_phone.clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe {
            startNativeInit()
        }

        tv_user_rule.setOnClickListener {
            AppLinkHelper.getInstance()
                .receiveAppLink(
                    this@LoginActivity,
                    WebStatics.registerAgreement,
                    "用户协议"
                )
        }
        tv_privacy_rule.setOnClickListener {
            AppLinkHelper.getInstance()
                .receiveAppLink(this@LoginActivity, WebStatics.privacyAgreement, "隐私保护协议")
        }
    }

    /**
     * 初始化ToolBar
     */
    private fun initToolBar() {
        ImmersionBar.with(this)
            .titleBar(toolbar, false)
            .transparentBar()
            .init()
    }

    /**
     * First step of the one-click chain. Only init code 1022 moves on to getPhoneInfo; any other
     * code ends the chain with no message to the user.
     */
    private fun startNativeInit() {
        //初始化
        OneKeyLoginManager.getInstance().init(appDataContext, "YOUR_SHANYAN_APP_ID", object : InitListener {
            override fun getInitStatus(code: Int, result: String) {
                if (code == 1022) {
                    getPhoneInfo()
                }
            }
        })
    }

    /**
     * 获取本机号码
     */
    private fun getPhoneInfo() {
        // Code 1022 from the number pre-fetch opens the authorization page. Any other code falls
        // back to the SMS verification-code screen.
        OneKeyLoginManager.getInstance().getPhoneInfo(object : GetPhoneInfoListener {
            override fun getPhoneInfoStatus(code: Int, result: String) {
                if (code == 1022)
                    startAuthorityPage()
                else {
                    LoginPhoneAuthCodeMessageActivity.goToThisActivity(currentActivity)
                }
            }
        })
    }

    /**
     * 拉起授权页
     */
    private fun startAuthorityPage() {
        // The theme must be set before openLoginAuth so the page uses it. Its click callback lets
        // the user leave the one-click page for WeChat login, which marks the flow as coming from
        // one-click.
        OneKeyLoginManager.getInstance().setAuthThemeConfig(
            ConfigUtils.getAConfig(
                applicationContext,
                object : ConfigUtils.OnClickListener {
                    override fun onClick() {
                        // 一键登陆切换为微信登陆
                        loginBindType = LoginBindTypeEnum.LOGIN_BIND_TYPE_WECHAT.type
                        mShanYanWechatLogin = true
                        doGetFuwuhaoState()
                    }
                })
        )
        // The open-page listener takes no action on any code. Only the login listener acts, and
        // only on code 1000 with a result that holds a "token" key; any other result is ignored.
        OneKeyLoginManager.getInstance()
            .openLoginAuth(false, object : OpenLoginAuthListener {
                override fun getOpenLoginAuthStatus(code: Int, result: String) {
                    if (code == 1000) {
                    }
                }

            }, object : OneKeyLoginListener {
                override fun getOneKeyLoginStatus(code: Int, result: String) {
                    if (code == 1000) {
                        // The result is parsed as JSON; JSONObject throws JSONException if the
                        // text is not valid JSON.
                        val jsonObject = JSONObject(result)
                        if (jsonObject.has("token")) {
                            LogUtils.i("shanyan token = " + jsonObject.getString("token"))
                            // The prefix is fixed at "86", and the one-click token goes into the
                            // request's code field.
                            doPhoneOneClickLogin(
                                LoginTypeEnum.MOBILE_PHONE_NUMBER_ONE_CLICK_LOGIN.type,
                                "86",
                                jsonObject.getString("token"))
                        }
                    }
                }

            })
    }

    /**
     * 获取公众号
     */
    private fun doGetFuwuhaoState() {
        // Requests the state string for WeChat authorization. The WeChat request goes out only
        // when the returned data is non-empty.
        RepositoryFactory.remote()
            .account()
            .getFuwuhaoState()
            .subscribe(object : OnRequestObserver<String>() {
                override fun onSucceedWithRep(result: NormalResponseB<String>): Boolean {
                    state = result.data
                    if (!TextUtils.isEmpty(result.data)) {
                        val req = SendAuth.Req()
                        // Asks WeChat for the snsapi_userinfo scope. The stored state is also
                        // echoed into the request.
                        req.scope = "snsapi_userinfo"
                        req.state = "" + result.data.toString()
                        wxApi?.sendReq(req)
                    }
                    return true
                }
            })
    }

    /**
     * Delivered on the main thread, and only while the activity is registered between onStart and
     * onStop. It needs a non-empty WeChat code, a non-null state and the WeChat bind type before
     * it logs in.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: LoginWechatEvent) {
        if (!TextUtils.isEmpty(event.code) && state != null &&
            loginBindType == LoginBindTypeEnum.LOGIN_BIND_TYPE_WECHAT.type
        ) {
            // WeChat login sends empty mobile and prefix fields. The WeChat code and the stored
            // state identify the user.
            doUserLogin(
                LoginTypeEnum.WECHAT_LOGIN.type,
                "",
                "",
                event.code,
                state!!)
        }
    }


    /**
     * 登录、注册
     */
    private fun doUserLogin(
        type: Int,
        mobilePrefix: String,
        mobile: String,
        code: String,
        state: String
    ) {
        // Builds the login request body with RequestBodyHelper.addRaw and builder(); the resulting
        // RequestBody goes to getUserLogin.
        val body = RequestBodyHelper()
            .addRaw("type", type)
            .addRaw("mobilePrefix", mobilePrefix)
            .addRaw("mobile", mobile)
            .addRaw("code", code)
            .addRaw("state", state)
            .builder()

        RepositoryFactory.remote()
            .account()
            .getUserLogin(body)
            .subscribe(object : OnRequestObserver<UserB>() {
                // On LOGIN_SUCCESS the user is stored and then the profile is fetched. On
                // LOGIN_NEED_BIND_PHONE the user is sent to a phone-binding path. Any other code
                // or a null result leaves the screen as it is.
                override fun onSucceed(result: UserB?): Boolean {
                    if (result != null) {
                        LogUtils.i(result.toJson())
                        if (result.code == LoginCodeEnum.LOGIN_SUCCESS.code) {
                            // 登陆成功
                            UserCenter.logIn(result)
                            getUserInfo(result)
                        } else if (result.code == LoginCodeEnum.LOGIN_NEED_BIND_PHONE.code) {
                            // 需要绑定手机号
                            if (mShanYanWechatLogin) {
                                LoginWechatAuthCodeMessageActivity.goToThisActivity(
                                    currentActivity,
                                    result
                                )
                            } else {
                                // Starts a second one-click pass to bind a phone. The result is
                                // carried through the whole chain so its code can later pick the
                                // bind type.
                                startWechatNativeInit(result)
                            }
                        }
                    }
                    return true
                }
            })

    }


    /**
     * 登录、注册-手机一键登陆
     */
    private fun doPhoneOneClickLogin(type: Int, mobilePrefix: String, code: String) {
        // The body holds only type, prefix and the one-click token, with no mobile or state field.
        val body = RequestBodyHelper()
            .addRaw("type", type)
            .addRaw("mobilePrefix", mobilePrefix)
            .addRaw("code", code)
            .builder()

        RepositoryFactory.remote()
            .account()
            .getUserLogin(body)
            .subscribe(object : OnRequestObserver<UserB>() {
                override fun onSucceed(result: UserB?): Boolean {
                    // Hides the SDK loading indicator before the result is examined. onFail does
                    // the same, so the indicator is cleared on both outcomes.
                    OneKeyLoginManager.getInstance().setLoadingVisibility(false)
                    if (result != null) {
                        LogUtils.i(result.toJson())
                        // Both the need-bind-WeChat case and the unregistered case open
                        // LoginOneClickBindWechatActivity; they differ only in the bind type
                        // recorded. On success the flow goes through UserCenter.logIn and then
                        // getUserInfo, as in doUserLogin.
                        if (result.code == LoginCodeEnum.LOGIN_NEED_BIND_WECHAT.code) {
                            //未绑定微信
                            loginBindType = LoginBindTypeEnum.LOGIN_BIND_TYPE_BIND_WECHAT.type
                            LoginOneClickBindWechatActivity.goToThisActivity(currentActivity, result)
                            finish()
                        } else if (result.code == LoginCodeEnum.LOGIN_PHONE_UNREGISTER.code) {
                            //未注册
                            loginBindType = LoginBindTypeEnum.LOGIN_BIND_TYPE_REGISTER.type
                            LoginOneClickBindWechatActivity.goToThisActivity(currentActivity, result)
                            finish()
                        }else if(result.code == LoginCodeEnum.LOGIN_SUCCESS.code){
                            //登陆成功
                            UserCenter.logIn(result)
                            getUserInfo(result)
                        }
                    }
                    return true
                }

                override fun onFail(message: String?) {
                    super.onFail(message)
                    OneKeyLoginManager.getInstance().setLoadingVisibility(false)
                }
            })

    }

    /**
     * 登录、注册-微信一键登陆绑定
     */
    private fun doWechatOneClickLoginBind(type: Int, mobilePrefix: String, code: String,shanyanToken:String) {
        // Calls getUserBind rather than getUserLogin. The code argument carries the WeChat id and
        // shanyanToken carries the one-click token.
        val body = RequestBodyHelper()
            .addRaw("type", type)
            .addRaw("mobilePrefix", mobilePrefix)
            .addRaw("code", code)
            .addRaw("shanyanToken",shanyanToken)
            .builder()

        RepositoryFactory.remote()
            .account()
            .getUserBind(body)
            .subscribe(object : OnRequestObserver<UserB>() {
                override fun onSucceed(result: UserB?): Boolean {
                    // Clears the SDK loading indicator on success, as onFail does on failure.
                    OneKeyLoginManager.getInstance().setLoadingVisibility(false)

                    if (result != null) {
                        LogUtils.i(result.toJson())

                        // Each recognised code opens its own result activity and finishes this
                        // one. An empty or unrecognised code leaves this screen open with the
                        // indicator already hidden.
                        if (!TextUtils.isEmpty(result.code) && result.code == LoginCodeEnum.LOGIN_NEED_BIND_ENSURE_WECHAT.code) {
                            //确认是否绑定微信
                            //选中的一键登陆绑定，走这里
                            LoginPhoneResultPhoneBindActivity.goToThisActivity(currentActivity, result)
                            finish()
                        } else if (!TextUtils.isEmpty(result.code) && result.code == LoginCodeEnum.LOGIN_PHONE_BIND_OTHER_WECHAT.code) {
                            //当前手机号已绑定其他微信
                            LoginWechatResultWechatPhoneBindActivity.goToThisActivity(currentActivity, result)
                            finish()
                        } else if (!TextUtils.isEmpty(result.code) && result.code == LoginCodeEnum.LOGIN_ENSURE_BIND_PHONE.code) {
                            //确认是否绑定手机
                            //选中微信绑定手机，走这里
                            LoginWechatResultPhoneBindActivity.goToThisActivity(currentActivity, result)
                            finish()
                        } else if (!TextUtils.isEmpty(result.code) && result.code == LoginCodeEnum.LOGIN_WECHAT_PHONE_REGISTER.code) {
                            //微信绑定的手机号未注册
                            LoginPhoneResultWechatPhoneBindActivity.goToThisActivity(currentActivity, result)
                            finish()
                        }

                    }
                    return true
                }

                override fun onFail(message: String?) {
                    super.onFail(message)
                    OneKeyLoginManager.getInstance().setLoadingVisibility(false)

                }
            })

    }


    /**
     * 提起微信拉起一键登陆sdk
     */
    private fun startWechatNativeInit(user: UserB) {
        //初始化
        OneKeyLoginManager.getInstance().init(appDataContext, "YOUR_SHANYAN_APP_ID", object : InitListener {
            // Same init gate as startNativeInit: only code 1022 moves on, here carrying the
            // pending user.
            override fun getInitStatus(code: Int, result: String) {
                if (code == 1022) {
                    getWechatPhoneInfo(user)
                }
            }
        })
    }


    /**
     * 微信获取本机号码
     */
    private fun getWechatPhoneInfo(user: UserB) {
        OneKeyLoginManager.getInstance().getPhoneInfo(object : GetPhoneInfoListener {
            override fun getPhoneInfoStatus(code: Int, result: String) {
                // On a failed number fetch it falls back to the SMS verification-code screen, the
                // same as the plain one-click chain.
                if (code == 1022)
                    startWechatAuthorityPage(user)
                else {
                    LoginPhoneAuthCodeMessageActivity.goToThisActivity(currentActivity)

                }
            }
        })
    }

    /**
     * 微信拉起授权页
     */
    private fun startWechatAuthorityPage(user: UserB) {
        // Uses the second theme config, which has no click listener, so this page offers no switch
        // back to WeChat.
        OneKeyLoginManager.getInstance().setAuthThemeConfig(
            ConfigUtils.getBConfig(applicationContext))
        OneKeyLoginManager.getInstance()
            .openLoginAuth(false, object : OpenLoginAuthListener {
                override fun getOpenLoginAuthStatus(code: Int, result: String) {
                    if (code == 1000) {
                    }
                }
            }, object : OneKeyLoginListener {
                override fun getOneKeyLoginStatus(code: Int, result: String) {
                    if (code == 1000) {
                        val jsonObject = JSONObject(result)
                        if (jsonObject.has("token")) {
                            LogUtils.i("shanyan token = " + jsonObject.getString("token"))
                            // Acts only if a WeChat state was obtained. The user's code picks the
                            // bind type: PHONE_UNREGISTER gives REGISTER, NEED_BIND_PHONE gives
                            // BIND_MOBILE, NEED_BIND_WECHAT gives BIND_WECHAT. When reached from
                            // doUserLogin, the code is always LOGIN_NEED_BIND_PHONE, so the
                            // BIND_MOBILE branch runs.
                            if (state != null) {
                                //判断是点击一键登陆绑定，还是微信号绑定手机
                                if (user.code == LoginCodeEnum.LOGIN_PHONE_UNREGISTER.code) {
                                    //未注册
                                    doWechatOneClickLoginBind(LoginBindTypeEnum.LOGIN_BIND_TYPE_REGISTER.type,
                                        "86",
                                        user.wxId!!,
                                        jsonObject.getString("token"))

                                } else if (user.code == LoginCodeEnum.LOGIN_NEED_BIND_PHONE.code) {
                                    doWechatOneClickLoginBind(LoginBindTypeEnum.LOGIN_BIND_TYPE_BIND_MOBILE.type,
                                        "86",
                                        user.wxId!!,
                                        jsonObject.getString("token"))

                                } else if (user.code == LoginCodeEnum.LOGIN_NEED_BIND_WECHAT.code) {
                                    doWechatOneClickLoginBind(LoginBindTypeEnum.LOGIN_BIND_TYPE_BIND_WECHAT.type,
                                        "86",
                                        user.wxId!!,
                                        jsonObject.getString("token"))

                                }
                            }
                        }
                    }
                }
            })
    }


    /**
     * Stores the fetched profile, opens the main screen and finishes. A null result leaves the
     * user on this screen, even though UserCenter.logIn has already run.
     */
    private fun getUserInfo(userB: UserB) {
        RepositoryFactory.remote()
            .account()
            .getMineUserInfo()
            .subscribe(object : OnRequestObserver<UserInfoB>() {
                override fun onSucceed(result: UserInfoB?): Boolean {
                    if (result != null) {
                        UserCenter.setUserInfo(result)
                        UIHelper.gotoMainActivity(getCurrentActivity())
                        finish()
                    }
                    return true
                }

            })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A successful return from registration closes the login screen with a toast.
        // RESULT_WECHAT_LOGIN starts the Umeng WeChat flow whatever the request code was.
        if (requestCode == Const.INTENT_TO_REGISTER && resultCode == RESULT_OK) {
            toast(this, "注册成功")
            finish()
        } else if (resultCode == Const.RESULT_WECHAT_LOGIN) {
            wechatLogin()
        }
    }


    private fun wechatLogin() {
        UMShareAPI.get(context).getPlatformInfo(this, SHARE_MEDIA.WEIXIN, authListener)
    }

    /**
     * A WeChat path that runs through Umeng and is separate from the SendAuth and EventBus path.
     * Its result goes to the presenter's social login overload instead of doUserLogin.
     */
    var authListener: UMAuthListener = object : UMAuthListener {
        override fun onStart(platform: SHARE_MEDIA) {
            Logger.d("onStart " + platform.getName())
        }

        override fun onError(platform: SHARE_MEDIA, action: Int, t: Throwable) {
            showToastFail("失败：" + t.message)
        }

        override fun onCancel(platform: SHARE_MEDIA, action: Int) {
            showToastFail("取消登录")
        }

        override fun onComplete(
            platform: SHARE_MEDIA,
            action: Int,
            data: Map<String, String>
        ) {
            Log.e("authlog", data.toString())
            val openid: String? = data["openid"]
            val uid: String? = data["uid"]
            // Missing name and icon become empty strings. A missing gender becomes "male", so data
            // with no gender gives sex = 1, while "female" or "女" gives sex = 0.
            val name: String = data["name"] ?: ""
            val iconurl: String = data["iconurl"] ?: ""
            var gender: String = data["gender"] ?: "male"
            var sex = 1
            // "female" also contains "male", so it is excluded here
            if (gender.contains("男") || (gender.contains("male") && !gender.contains("female"))) {
                sex = 1
            } else if (gender.contains("女") || gender.contains("female")) {
                sex = 0
            } else {
                // Any other gender text is read as a plain number, e.g. "0" or "1". Text that is
                // not a number keeps sex = 1.
                sex = gender.toIntOrNull() ?: 1
            }
            Logger.d("uid=" + uid + " \nname=" + name + " \nsex=" + sex + " \niconurl=" + iconurl + " \nopenid=" + openid + "\n")

            // openid and uid must both be in the map, because the non-null assertions throw if
            // either is missing.
            mPresenter.login( openid!!, uid!!, name, iconurl, sex)
        }
    }

    /**
     * The dialog has a single confirm button, and its click opens the bind-account screen with the
     * given WeChat id.
     */
    fun showBindAccountDialog(wxId: String) {
        val dialog = SingleBtnDialog()
        dialog.transmit("提示", "为了您的账户安全请您绑定手机号。")
        dialog.setButtonClick("确认")
        dialog.setButtonClick {
            UIHelper.gotoBindAccountActivity(this@LoginActivity, wxId)
        }
        dialog.show(this)
    }

    /**
     * Only navigates to the main screen and finishes; it does not call UserCenter.logIn with the
     * result.
     */
    fun loginSuccess(result: UserB) {
        UIHelper.gotoMainActivity(this)
        finish()
    }

    override fun onStart() {
        super.onStart()
        // The isRegistered checks stop register and unregister from running twice. The activity
        // receives login events only while it is started.
        if (!EventBus.getDefault()!!.isRegistered(this)) {
            EventBus.getDefault()?.register(this)
        }
    }


    override fun onStop() {
        super.onStop()
        if (EventBus.getDefault()!!.isRegistered(this)) {
            EventBus.getDefault()?.unregister(this)
        }
    }


    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Shows the privacy dialog only while the stored protocol flag is false. Agreeing, directly or
     * in the confirmation dialog, sets the flag to true. Refusing in the confirmation dialog sets
     * it to false and closes this screen.
     */
    private fun checkProtocol() {
        val instance = DefaultValuePreference.getInstance(context)
        if (!instance.protocol) {
            val uPPolicyDialog = UserPrivacyPolicyDialog()
            uPPolicyDialog.show(this)
            uPPolicyDialog.setONPolicyListener(object : UserPrivacyPolicyDialog.OnPrivacyPolicyListener {
                override fun btnAgree() {
                    val instance = DefaultValuePreference.getInstance(context)
                    instance!!.protocol = true
                    uPPolicyDialog.dismiss()
                }

                override fun btnDisagree() {
                    // Declining opens a second dialog on top of the first. Both of its buttons
                    // dismiss both dialogs.
                    val twoBtnDialog = TwoBtnDialog()
                    twoBtnDialog.transmit("提示", "您需要同意【隐私政策】，才能继续使用我们的服务")
                    twoBtnDialog.positiveBtn("同意授权")
                    twoBtnDialog.negativeBtn("狠心离去")
                    twoBtnDialog.show(this@LoginActivity)
                    twoBtnDialog.setOnTwoDialogListener(object :
                        TwoBtnDialog.TwoBtnDialogListener {
                        override fun btConfirm() {
                            val instance = DefaultValuePreference.getInstance(context)
                            instance!!.protocol = true
                            twoBtnDialog.dismiss()
                            uPPolicyDialog.dismiss()
                        }

                        override fun btCancel() {
                            twoBtnDialog.dismiss()
                            uPPolicyDialog.dismiss()
                            val instance = DefaultValuePreference.getInstance(context)
                            instance!!.protocol = false
                            finish()
                        }
                    })
                }

                override fun btnRegister() {
                    // The four link buttons open different pages. The last three all use "用户协议" as
                    // the page title.
                    AppLinkHelper.getInstance()
                        .receiveAppLink(this@LoginActivity, WebStatics.registerAgreement, "用户协议")
                }

                override fun btnPrivacy() {
                    AppLinkHelper.getInstance()
                        .receiveAppLink(this@LoginActivity, WebStatics.privacyAgreement, "用户协议")
                }

                override fun btnSubsidiary() {
                    AppLinkHelper.getInstance()
                        .receiveAppLink(this@LoginActivity, WebStatics.permissionDetails, "用户协议")
                }

                override fun btnInformation() {
                    AppLinkHelper.getInstance()
                        .receiveAppLink(this@LoginActivity, WebStatics.informationList, "用户协议")
                }
            })
        }
    }


    override fun getLayoutResID(): Int {
        return R.layout.activity_login
    }

    override fun needShowFloatPlayer(): Boolean {
        return false
    }
}
