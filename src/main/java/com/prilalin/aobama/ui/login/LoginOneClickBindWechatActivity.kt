/*
 * Runs the WeChat step of a one-click login for a phone user whose server result code says the
 * number either needs WeChat bound or is unregistered. A tap on the auth button picks a bind type
 * from that code, fetches a server state string and sends a WeChat auth request with it. The
 * WeChat result comes back later as a LoginWechatEvent over EventBus, which this screen receives
 * only between onStart and onStop. The event code and the stored state are traded for a wxId,
 * which is posted with the phone number to the bind endpoint. The returned code then routes to one
 * of three result screens or, on success, to a login and a user-info fetch. The fields state and
 * loginBindType carry results across these asynchronous callbacks.
 */
package com.prilalin.aobama.ui.login

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.widget.Button
import android.widget.ImageView

import com.prilalin.aobama.R
import com.prilalin.aobama.backend.observer.OnRequestObserver
import com.prilalin.aobama.enum_.LoginBindTypeEnum
import com.prilalin.aobama.enum_.LoginCodeEnum
import com.prilalin.aobama.event.LoginWechatEvent
import com.prilalin.aobama.ktx.toast
import com.prilalin.aobama.origin.center.StatusBarCenter
import com.prilalin.aobama.origin.center.UserCenter
import com.prilalin.aobama.origin.view.BaseViewActivity
import com.prilalin.aobama.utils.LogUtils
import com.jakewharton.rxbinding3.view.clicks
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.pelvovel.repository.bean.base.NormalResponseB
import com.pelvovel.repository.bean.base.UserB
import com.prilalin.library.data.LoginWechatModel
import com.pelvovel.repository.bean.response.UserInfoB
import com.pelvovel.repository.core.RepositoryFactory
import com.pelvovel.repository.net.core.RequestBodyHelper

import java.util.concurrent.TimeUnit

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 一键登录，未绑定微信界面
 *
 * 【LOGIN_NEED_BIND_WECHAT】手机号未绑定微信---->微信授权后绑定微信
 * 【LOGIN_PHONE_UNREGISTER】手机号未注册---->微信授权后进行注册
 */
class LoginOneClickBindWechatActivity : BaseViewActivity() {
    companion object {
        /**
         * The UserB travels as the "intent_extra_object" extra, and beforeViewAttach reads it back
         * under the same key.
         */
        fun goToThisActivity(context: Context, userB: UserB) {
            val intent = Intent()
            intent.putExtra("intent_extra_object", userB)
            intent.setClass(context, LoginOneClickBindWechatActivity::class.java)
            context.startActivity(intent)
        }
    }

    /**
     * Set once in beforeViewAttach. Its code picks the flow on tap, and its mobile is sent to the
     * bind endpoint.
     */
    private var user: UserB? = null
    /**
     * Stays null until a tap matches one of the two codes. The event handler and the wxId step
     * only go on when it holds one of the two bind types.
     */
    private var loginBindType: Int? = null
    /**
     * Overwritten by every state response, even an empty one, and read when the WeChat event
     * arrives. While it is null, incoming events are ignored.
     */
    private var state: String? = null

    private var wxApi: IWXAPI? = null

    override fun getLayoutResID(): Int {
        return R.layout.activity_one_click_bind_wechat
    }

    override fun beforeViewAttach(savedInstanceState: Bundle?) {
        super.beforeViewAttach(savedInstanceState)

        // This is a cast to a non-null type, so starting the screen without this extra throws
        // here.
        user = intent.getSerializableExtra("intent_extra_object") as UserB
    }

    override fun afterViewAttach(savedInstanceState: Bundle?) {
        super.afterViewAttach(savedInstanceState)

        // The third argument turns off WeChat's signature check. sendReq uses a safe call, so it
        // does nothing if this is still unset.
        wxApi = WXAPIFactory.createWXAPI(currentActivity, "YOUR_WECHAT_APP_ID", false)

        StatusBarCenter.setColor(currentActivity, R.color.color_f9f9f9)
        ensureUi()
    }

    private fun ensureUi() {
        findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            finish()
        }

        (findViewById<Button>(R.id.btn_wechat_auth)).clicks()
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe { _: Unit? ->
                    if (user?.code == LoginCodeEnum.LOGIN_NEED_BIND_WECHAT.code) {
                        // throttleFirst keeps only the first tap in each one-second window. Both
                        // branches fetch the same state and differ only in the stored type, which
                        // is later sent as "type". Any other code makes the tap do nothing.
                        loginBindType = LoginBindTypeEnum.LOGIN_BIND_TYPE_BIND_WECHAT.type
                        doGetFuwuhaoState()
                    } else if (user?.code ?: null == LoginCodeEnum.LOGIN_PHONE_UNREGISTER.code) {
                        loginBindType = LoginBindTypeEnum.LOGIN_BIND_TYPE_REGISTER.type
                        doGetFuwuhaoState()
                    }
                }
    }

    /**
     * 微信认证流程
     * 1)获取自定义的state字段
     * 2)发起微信授权请求，进行微信登录认证
     * 3)微信认证回调
     * 4)获取微信id
     * 5) 手机绑定微信接口
     *
     * <p>
     * 步骤1-2 获取自定义的state字段，进行微信登录认证
     */
    private fun doGetFuwuhaoState() {
        // The returned state is stored before the empty check. An empty response therefore sends
        // no auth request but still leaves state non-null.
        RepositoryFactory.remote().account().getFuwuhaoState()
                .subscribe(object : OnRequestObserver<String>() {
                    override fun onSucceedWithRep(result: NormalResponseB<String>): Boolean {
                        state = result.data

                        if (!TextUtils.isEmpty(result.data)) {
                            val req = SendAuth.Req()
                            req.scope = "snsapi_userinfo"
                            // The same stored value is later sent together with WeChat's code to
                            // getUserWechatWxid.
                            req.state = result.data.toString()
                            wxApi?.sendReq(req)
                        }
                        return true
                    }
                })
    }

    /**
     * 步骤3-4 微信认证回调，获取微信id
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public fun onEventMainThread(event: LoginWechatEvent) {
        // Events with an empty code, or events that arrive before a state and bind type exist, are
        // dropped without any feedback to the user.
        if (!TextUtils.isEmpty(event.code)) {
            if (state != null &&
                    (loginBindType == LoginBindTypeEnum.LOGIN_BIND_TYPE_REGISTER.type ||
                            loginBindType == LoginBindTypeEnum.LOGIN_BIND_TYPE_BIND_WECHAT.type)
            ) {
                doGetUserWechatWxId(state!!, event.code)
            }
        }
    }

    /**
     * 步骤4 微信授权，获取微信id
     */
    private fun doGetUserWechatWxId(state: String, code: String) {
        RepositoryFactory.remote().account()
                .getUserWechatWxid(state, code)
                .subscribe(object : OnRequestObserver<LoginWechatModel>() {
                    override fun onSucceed(result: LoginWechatModel?): Boolean {
                        result?.let {
                            it.toJson()?.let { it1 -> LogUtils.i(it1) }
                            // Binding needs a non-empty wxId and a known bind type. user!! relies
                            // on the extra read in beforeViewAttach, and the prefix "86" is fixed.
                            if ((loginBindType != null && !TextUtils.isEmpty(result.wxId)) &&
                                    (loginBindType == LoginBindTypeEnum.LOGIN_BIND_TYPE_REGISTER.type ||
                                            loginBindType == LoginBindTypeEnum.LOGIN_BIND_TYPE_BIND_WECHAT.type)
                            ) {
                                // The wxId is passed as the parameter named code and goes into the
                                // request body under the key "code".
                                doGetUserBind(
                                        loginBindType!!, "86",
                                        user!!.mobile,
                                        result.wxId!!
                                )
                            }
                        }
                        return true
                    }
                })
    }

    /**
     * 步骤5  手机绑定微信接口
     */
    private fun doGetUserBind(type: Int, mobilePrefix: String, mobile: String, code: String) {
        // Builds the bind request from four raw fields: the bind type, the fixed prefix, the phone
        // number and the wxId.
        val body = RequestBodyHelper()
                .addRaw("type", type)
                .addRaw("mobilePrefix", mobilePrefix)
                .addRaw("mobile", mobile)
                .addRaw("code", code)
                .builder()

        RepositoryFactory.remote().account()
                .getUserBind(body)
                .subscribe(object : OnRequestObserver<UserB>() {
                    override fun onSucceed(result: UserB?): Boolean {
                        result?.let {
                            it.toJson()?.let { it1 -> LogUtils.i(it1) }
                            // Each of the three result screens receives the returned UserB, and
                            // this screen then finishes. On LOGIN_SUCCESS the screen stays open
                            // until getUserInfo completes. Any other code, or an empty code,
                            // leaves the user here.
                            if (!TextUtils.isEmpty(it.code) && it.code == LoginCodeEnum.LOGIN_NEED_BIND_ENSURE_WECHAT.code) {
                                LoginPhoneResultPhoneBindActivity.goToThisActivity(currentActivity, it)
                                finish()
                            } else if (!TextUtils.isEmpty(it.code) && it.code == LoginCodeEnum.LOGIN_PHONE_WECHAT_BIND_OTHER_PHONE.code) {
                                LoginPhoneResultWechatBindActivity.goToThisActivity(currentActivity, it)
                                finish()
                            } else if (!TextUtils.isEmpty(it.code) && it.code == LoginCodeEnum.LOGIN_WECHAT_PHONE_REGISTER.code) {
                                LoginPhoneResultWechatPhoneBindActivity.goToThisActivity(currentActivity, it)
                                finish()
                            } else if (!TextUtils.isEmpty(it.code) && it.code == LoginCodeEnum.LOGIN_SUCCESS.code) {
                                //保存本地用户信息
                                UserCenter.logIn(it)
                                //获取用户信息
                                getUserInfo(it)
                            }
                        }
                        return true
                    }
                })
    }

    /**
     * Called right after UserCenter.logIn has stored the login. A non-null result is saved, the
     * success screen opens and this screen finishes. A null result only shows a toast and keeps
     * this screen open.
     */
    fun getUserInfo(
            userB: UserB
    ) {
        RepositoryFactory.remote().account().getMineUserInfo()
                .subscribe(object : OnRequestObserver<UserInfoB>() {
                    override fun onSucceed(result: UserInfoB?): Boolean {
                        result?.let {
                            //保存本地用户信息
                            UserCenter.setUserInfo(it)
                            LoginWechatResultBindSuccessActivity.goToThisActivity(
                                    currentActivity
                            )
                            finish()
                        } ?: let {
                            toast("获取用户信息失败")
                        }
                        return true
                    }
                })
    }

    override fun onStart() {
        super.onStart()
        // 主动订阅EventBus消息
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onStop() {
        super.onStop()
        // This mirrors onStart, so every start is paired with at most one unregister.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }
}
