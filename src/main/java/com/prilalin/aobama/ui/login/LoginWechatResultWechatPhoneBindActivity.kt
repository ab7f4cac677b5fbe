/*
 * Shows the screen reached when a WeChat login finds the phone number already bound to another
 * WeChat account, filling it from the UserB passed in the launching intent. ensureUi wires four
 * click handlers, each throttled to one event per second: swap the WeChat binding, unbind the
 * phone, log in with the phone account, or bind a different phone. The two binding choices first
 * confirm through a dialog, then call doUserChooseBind with a bind type and the user's sign. A
 * successful response logs the user in and loads the profile through getUserInfo, which opens the
 * success screen and closes this one.
 */
package com.prilalin.aobama.ui.login

import android.annotation.SuppressLint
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
import com.prilalin.aobama.enum_.LoginBindEnsureEnum
import com.prilalin.aobama.enum_.LoginCodeEnum
import com.prilalin.aobama.origin.center.StatusBarCenter
import com.prilalin.aobama.origin.center.UserCenter
import com.prilalin.aobama.origin.view.BaseViewActivity
import com.prilalin.aobama.ui.dialog.WechatChangeDialog
import com.prilalin.aobama.ui.dialog.WechatUnBindPhoneDialog
import com.jakewharton.rxbinding3.view.clicks
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.pelvovel.repository.bean.base.NormalResponseB
import com.pelvovel.repository.bean.base.UserB
import com.prilalin.library.data.LoginMobileModel
import com.pelvovel.repository.bean.response.UserInfoB
import com.pelvovel.repository.core.RepositoryFactory
import com.pelvovel.repository.net.core.RequestBodyHelper
import com.pelvovel.universalib.ktx.loadUrl
import de.hdodenhof.circleimageview.CircleImageView
import java.util.concurrent.TimeUnit

class LoginWechatResultWechatPhoneBindActivity : BaseViewActivity() {

    /**
     * Set from the intent in beforeViewAttach and read by every handler; the change-phone handler
     * also writes WeChat fields onto this same object before forwarding it.
     */
    var user: UserB? = null

    companion object {
        /**
         * The extra key must match the one beforeViewAttach reads back.
         */
        fun goToThisActivity(context: Context, userB: UserB) {
            val intent: Intent = Intent().apply {
                putExtra("intent_extra_object", userB)
                setClass(context, LoginWechatResultWechatPhoneBindActivity::class.java)
            }
            context.startActivity(intent)

        }
    }

    private var wxApi: IWXAPI? = null
    /**
     * Set to the data returned by doGetFuwuhaoState, which sends the same value as the state of
     * the WeChat authorization request.
     */
    private var state: String? = null

    /** 身份选择的绑定类型 */
    private var loginBindType: Int? = null

    override fun beforeViewAttach(savedInstanceState: Bundle?) {
        super.beforeViewAttach(savedInstanceState)
        StatusBarCenter.setColor(currentActivity, R.color.color_f9f9f9)
        // The cast is to a non-null type, so a launch without this extra throws here rather than
        // leaving user null.
        user = intent.getSerializableExtra("intent_extra_object") as UserB
    }

    override fun afterViewAttach(savedInstanceState: Bundle?) {
        super.afterViewAttach(savedInstanceState)
        ensureUi()
    }

    @SuppressLint("SetTextI18n", "CheckResult")
    private fun ensureUi() {
        //返回
        findViewById<ImageView>(R.id.iv_back).setOnClickListener { finish() }

        if (user != null) {
            // The phone card and button label are filled only for this code; for any other code
            // the layout defaults stay, while the buttons below are wired regardless.
            if (user!!.code == LoginCodeEnum.LOGIN_PHONE_BIND_OTHER_WECHAT.code) { //微信登录,且手机号当前绑定的不是本微信

                //手机号绑定信息
                if (user!!.mobileInfo != null) {
                    setContent(user!!.mobileInfo!!)
                }

                //微信绑定信息
                if (user!!.weixinInfo != null) {
                    if (!TextUtils.isEmpty(user!!.weixinInfo!!.nickname)) {
                        // For example, nickname "Tom" gives the label "解绑手机号并绑定微信Tom".
                        findViewById<Button>(R.id.btn_un_bind_phone).text = "解绑手机号并绑定微信" + user!!.weixinInfo!!.nickname
                    }
                }
            }
        }

        //切换微信
        val btn_change_wechat: Button = findViewById(R.id.btn_change_wechat)
        // throttleFirst passes the first click and drops the rest for one second, so a double tap
        // opens one dialog.
        btn_change_wechat.clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe {
            if (user != null && user!!.weixinInfo != null) {
                WechatChangeDialog(user!!.weixinInfo!!) {
                    // The sign must be present, because the double-bang throws when it is null.
                    doUserChooseBind(LoginBindEnsureEnum.WECHAT_LOGIN_REPLACE_WECHAT.type, user!!.sign!!)
                }.show(currentActivity)
            }
        }

        //解绑手机
        val btn_un_bind_phone: Button = findViewById(R.id.btn_un_bind_phone)
        btn_un_bind_phone.clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe {
            if (user != null && user!!.mobileInfo != null) {
                WechatUnBindPhoneDialog(user!!.mobileInfo!!) {
                    // Same request as the change-WeChat handler, differing only in the bind type
                    // sent.
                    doUserChooseBind(LoginBindEnsureEnum.WECHAT_LOGIN_PHONE_BIND_WECHAT.type, user!!.sign!!)
                }.show(currentActivity)
            }
        }

        //登录当前帐号
        val btn_login: Button = findViewById(R.id.btn_login)
        btn_login.clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe {
            if (user != null) {
                // Hands the user unchanged to the password login screen.
                LoginPasswordActivity.goToThisActivity(currentActivity as Context, user!!)
            }
        }

        //切换绑定手机
        val tv_change_bind_phone: TextView = findViewById(R.id.tv_change_bind_phone)
        tv_change_bind_phone.clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe {
            if (user != null) {
                if (user!!.weixinInfo != null) {
                    // Copies the WeChat avatar, nickname and id onto the top-level fields,
                    // changing the shared user object that the other handlers also read.
                    user!!.avatarUrl = user!!.weixinInfo!!.photoUrl
                    user!!.nickName = user!!.weixinInfo!!.nickname
                    user!!.wxId = user!!.weixinInfo!!.wxId
                }
                LoginWechatAuthCodeMessageActivity.goToThisActivity(currentActivity as Context, user!!)
            }
        }
    }

    /**
     * 执行获取公众号信息
     */
    @SuppressLint("CheckResult")
    private fun doGetFuwuhaoState() {
        RepositoryFactory.remote().account().getFuwuhaoState()
            .subscribe(object : OnRequestObserver<String>() {
                // state is stored even when data is empty, but the authorization request is sent
                // only when data is non-empty and wxApi is set.
                override fun onSucceedWithRep(result: NormalResponseB<String>): Boolean {
                    state = result.data
                    if (!TextUtils.isEmpty(result.data)) {
                        //调起微信登录
                        val req = SendAuth.Req()
                        // snsapi_userinfo is the WeChat authorization scope that grants access to
                        // the user's profile.
                        req.scope = "snsapi_userinfo"
                        req.state = result.data.toString()
                        if (wxApi != null) wxApi!!.sendReq(req)
                    }
                    return true
                }
            })
    }


    /**
     * 执行用户身份选择后的绑定操作
     */
    @SuppressLint("CheckResult")
    fun doUserChooseBind(type: Int, sign: String) {
        // The body carries two raw fields, type and sign.
        val requestBody = RequestBodyHelper().addRaw("type", type).addRaw("sign", sign).builder()
        RepositoryFactory.remote().account().getUserChooseBind(requestBody)
            .subscribe(object : OnRequestObserver<UserB>() {
                // UserCenter.logIn stores the result before getUserInfo requests the profile; a
                // null result ends the chain and leaves this screen open.
                override fun onSucceed(result: UserB?): Boolean {
                    if (result != null) {
                        UserCenter.logIn(result)
                        getUserInfo(result)
                    }
                    return true
                }
            })
    }


    /**
     * 执行获取用户个人信息
     */
    @SuppressLint("CheckResult")
    private fun getUserInfo(userB: UserB) {
        RepositoryFactory.remote().account().getMineUserInfo().subscribe(
            object : OnRequestObserver<UserInfoB>() {
                override fun onSucceed(result: UserInfoB?): Boolean {
                    // Only a non-null profile moves on to the success screen; otherwise this
                    // activity stays open.
                    if (result != null) {
                        //记录用户信息
                        UserCenter.setUserInfo(result)
                        //绑定成功
                        LoginWechatResultBindSuccessActivity.goToThisActivity(currentActivity as Context)
                        //finish
                        finish()
                    }
                    //拦截处理
                    return true
                }
            }
        )
    }

    /**
     * 设置界面
     */
    @SuppressLint("SetTextI18n")
    private fun setContent(mobile: LoginMobileModel) {
        // Each field is written only when non-empty, so blank values keep whatever the layout
        // shows by default.
        if (!TextUtils.isEmpty(mobile.photoUrl)) findViewById<CircleImageView>(R.id.iv_avatar).loadUrl(mobile.photoUrl)
        if (!TextUtils.isEmpty(mobile.nickname)) findViewById<TextView>(R.id.tv_nickname).text = mobile.nickname  //昵称
        if (!TextUtils.isEmpty(mobile.mobile)) {
            findViewById<TextView>(R.id.tv_phone).text = "手机号：" + mobile.mobile    //手机号
            findViewById<Button>(R.id.btn_login).text = "登录当前帐号" + mobile.mobile
        }
        if (!TextUtils.isEmpty(mobile.inviterName)) findViewById<TextView>(R.id.tv_inviter_name).text = "推荐人：" + mobile.inviterName   //推荐人
        // Levels 1, 2 and 3 pick one of three role badges; for example, level 2 shows
        // home_me_role_fuyuanzhang. Any other non-null level hides the badge but keeps its space,
        // and a null level leaves the image untouched.
        if (mobile.dealerLevel != null) {
            if (mobile.dealerLevel == 1) {
                findViewById<ImageView>(R.id.iv_role).setImageResource(R.drawable.home_me_role_yuanzhang)
            } else if (mobile.dealerLevel == 2) {
                findViewById<ImageView>(R.id.iv_role).setImageResource(R.drawable.home_me_role_fuyuanzhang)
            } else if (mobile.dealerLevel == 3) {
                findViewById<ImageView>(R.id.iv_role).setImageResource(R.drawable.home_me_role_zhuanyuan)
            } else {
                findViewById<ImageView>(R.id.iv_role).visibility = View.INVISIBLE
            }
        }
    }


    override fun getLayoutResID(): Int {
        // This layout must contain every view id looked up in ensureUi and setContent.
        return R.layout.activity_wechat_unbind_phone
    }

}
