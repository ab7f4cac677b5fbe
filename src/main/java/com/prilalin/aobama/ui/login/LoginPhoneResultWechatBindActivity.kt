/*
 * Shows the WeChat profile tied to a phone-login result and lets the user log in with that WeChat
 * account. The user object comes from the launch intent and drives the avatar, nickname, phone,
 * inviter and role views. Tapping the login button opens a confirmation dialog. Confirming sets
 * the bind type and asks the server for a state string, then sends a WeChat auth request carrying
 * it. The auth code arrives later as a LoginWechatEvent, which triggers the login request, then
 * the profile fetch, then navigation to the main screen.
 */
package com.prilalin.aobama.ui.login

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.prilalin.aobama.R
import com.prilalin.aobama.backend.observer.OnRequestObserver
import com.prilalin.aobama.enum_.LoginBindTypeEnum
import com.prilalin.aobama.enum_.LoginCodeEnum
import com.prilalin.aobama.enum_.LoginTypeEnum
import com.prilalin.aobama.event.LoginWechatEvent
import com.prilalin.aobama.origin.center.StatusBarCenter
import com.prilalin.aobama.origin.center.UserCenter
import com.prilalin.aobama.origin.view.BaseViewActivity
import com.prilalin.aobama.ui.dialog.WechatEnsureLoginDialog
import com.prilalin.aobama.utils.LogUtils
import com.prilalin.aobama.utils.UIHelper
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
import com.pelvovel.universalib.ktx.loadUrl
import de.hdodenhof.circleimageview.CircleImageView
import java.util.concurrent.TimeUnit
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class LoginPhoneResultWechatBindActivity : BaseViewActivity() {

    /**
     * Read from the intent extra in beforeViewAttach; every later use goes through a null-safe
     * call.
     */
    private var user: UserB? = null

    // WeChat
    private var wxApi: IWXAPI? = null
    /**
     * Holds the server-issued string sent as the SendAuth state; the same value is later passed to
     * the login request. It stays null until the state request succeeds.
     */
    private var state: String? = null
    /**
     * Set only when the confirmation dialog's callback runs, so a LoginWechatEvent arriving before
     * the user confirms is ignored by onEventMainThread.
     */
    private var loginBindType: Int? = null

    override fun beforeViewAttach(savedInstanceState: Bundle?) {
        super.beforeViewAttach(savedInstanceState)
        StatusBarCenter.setColor(currentActivity, R.color.color_f9f9f9)
        // The key must match the one written in goToThisActivity.
        user = intent.getSerializableExtra("intent_extra_object") as UserB
    }

    override fun afterViewAttach(savedInstanceState: Bundle?) {
        super.afterViewAttach(savedInstanceState)
        ensureUi()
    }

    private fun ensureUi() {
        wxApi = WXAPIFactory.createWXAPI(currentActivity, "YOUR_WECHAT_APP_ID", false)
        findViewById<ImageView>(R.id.iv_back)
                .setOnClickListener {
                    finish()
                }
        user?.let {
            // The profile views are filled only for this result code; for other codes the layout
            // defaults stay, yet the login button still works whenever weixinInfo is present.
            if (it.code == LoginCodeEnum.LOGIN_PHONE_WECHAT_BIND_OTHER_PHONE.code) {
                it.weixinInfo?.let { wechat ->
                    setContent(wechat)
                }
            }
        }
        findViewById<Button>(R.id.btn_login).apply {
            // throttleFirst keeps the first tap and drops the rest for one second: taps at 0 ms
            // and 400 ms open one dialog, and a tap at 1200 ms opens another.
            clicks().throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                user?.let {
                    it.weixinInfo?.let { wechat ->
                        WechatEnsureLoginDialog.showDialog(currentActivity, wechat) {
                            loginBindType = LoginBindTypeEnum.LOGIN_BIND_TYPE_WECHAT.type
                            doGetFuwuhaoState()
                        }
                    }
                }
            }
        }
        findViewById<TextView>(R.id.tv_back)
                .let {
                    it.clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe {
                        finish()
                    }
                }
    }

    override fun onStart() {
        super.onStart()
        // EventBus throws if the same subscriber registers twice, so the registration is checked
        // first; events are delivered only between onStart and onStop.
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
     * 获取微信服务号乱码
     */
    fun doGetFuwuhaoState() {
        RepositoryFactory.remote().account()
                .getFuwuhaoState()
                .subscribe(object : OnRequestObserver<String>() {
                    // The state is stored even when empty, but the WeChat request is sent only for
                    // a non-empty value.
                    override fun onSucceedWithRep(result: NormalResponseB<String>): Boolean {
                        result.let {
                            state = it.data
                            if (!TextUtils.isEmpty(it.data)) {
                                val req = SendAuth.Req()
                                // snsapi_userinfo asks WeChat for a code that grants access to the
                                // user's profile, not only the openid.
                                req.scope = "snsapi_userinfo"
                                req.state = it.data.toString()
                                wxApi?.sendReq(req)
                            }
                        }
                        return true
                    }
                })
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: LoginWechatEvent) {
        // All three conditions must hold: a non-empty code, a received state and the WeChat bind
        // type chosen through the dialog.
        if (!TextUtils.isEmpty(event.code) && state != null &&
                loginBindType != null && loginBindType == LoginBindTypeEnum.LOGIN_BIND_TYPE_WECHAT.type) {
            // Mobile prefix and mobile are sent empty because the WeChat code and the state
            // identify the user here.
            doUserLogin(LoginTypeEnum.WECHAT_LOGIN.type, "", "", event.code, state!!)
        }
    }

    private fun doUserLogin(
            type: Int,
            mobilePrefix: String,
            mobile: String,
            code: String,
            state: String
    ) {
        // The body carries exactly the five fields passed in, with the keys the login endpoint
        // receives.
        val body = RequestBodyHelper()
                .addRaw("type", type)
                .addRaw("mobilePrefix", mobilePrefix)
                .addRaw("mobile", mobile)
                .addRaw("code", code)
                .addRaw("state", state)
                .builder()
        RepositoryFactory.remote().account()
                .getUserLogin(body)
                .subscribe(object : OnRequestObserver<UserB>() {
                    override fun onSucceed(result: UserB?): Boolean {
                        result?.let {
                            LogUtils.i(it.toJson())
                            // Only LOGIN_SUCCESS stores the session and continues; any other code
                            // is only logged, and the user stays on this screen.
                            if (it.code == LoginCodeEnum.LOGIN_SUCCESS.code) {
                                UserCenter.logIn(it)
                                // This runs after UserCenter.logIn, so the logged-in user is
                                // already stored when the profile request starts.
                                getUserInfo(it)
                            }
                        }
                        return true
                    }
                })
    }

    private fun getUserInfo(userB: UserB) {
        RepositoryFactory.remote().account()
                .getMineUserInfo()
                .subscribe(object : OnRequestObserver<UserInfoB>() {
                    override fun onSucceed(result: UserInfoB?): Boolean {
                        result?.let {
                            // The profile is saved before navigating, and this screen finishes
                            // afterwards; a null result leaves the user here.
                            UserCenter.setUserInfo(it)
                            UIHelper.gotoMainActivity(currentActivity)
                            finish()
                        }
                        return true
                    }
                })
    }


    /**
     * Each field is applied only when non-null and non-empty; otherwise the view keeps its layout
     * default.
     */
    private fun setContent(wechat: LoginWechatModel) {
        wechat.photoUrl?.let {
            if (!TextUtils.isEmpty(it)) {
                findViewById<CircleImageView>(R.id.iv_avatar).loadUrl(it)
            }
        }
        wechat.nickname?.let {

            if (!TextUtils.isEmpty(it)) {
                findViewById<TextView>(R.id.tv_nickname).text = it
                // The button label gets the nickname appended, so the user sees which account they
                // will enter.
                findViewById<Button>(R.id.btn_login).text = "登录当前帐号${it}"
            }
        }

        wechat.mobile?.let {
            if (!TextUtils.isEmpty(it)) {
                findViewById<TextView>(R.id.tv_phone).text = "手机号：$it"
            }
        }
        wechat.inviterName?.let {
            if (!TextUtils.isEmpty(it)) {
                findViewById<TextView>(R.id.tv_inviter_name).text = "推荐人：$it"
            }
        }
        // Levels 1, 2 and 3 each map to their own role drawable; a null level leaves the default
        // image.
        wechat.dealerLevel?.let {
            if (it == 1) {
                findViewById<ImageView>(R.id.iv_role).setImageResource(R.drawable.home_me_role_yuanzhang)
            } else if (it == 2) {
                findViewById<ImageView>(R.id.iv_role).setImageResource(R.drawable.home_me_role_fuyuanzhang)
            } else if (it == 3) {
                findViewById<ImageView>(R.id.iv_role).setImageResource(R.drawable.home_me_role_zhuanyuan)
            } else {
                // INVISIBLE hides the icon but keeps its space, so the surrounding layout does not
                // shift.
                findViewById<ImageView>(R.id.iv_role).visibility = View.INVISIBLE
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    companion object {
        /**
         * The user travels as a Serializable extra under the key read back in beforeViewAttach.
         */
        fun goToThisActivity(context: Context, userB: UserB) {
            val intent = Intent()
            intent.putExtra("intent_extra_object", userB)
            intent.setClass(context, LoginPhoneResultWechatBindActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun getLayoutResID(): Int {
        return R.layout.activity_login_phone_wechat_bind_phone
    }
}
