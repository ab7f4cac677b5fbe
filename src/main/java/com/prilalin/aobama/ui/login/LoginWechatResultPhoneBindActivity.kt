/*
 * An Android screen that shows a user's phone account next to their WeChat profile and lets them
 * either confirm the bind or switch to a different phone. The UserB it works on comes in as an
 * intent extra, is read before the views attach and is then drawn into the two profile sections.
 * Confirming sends the bind type and the user's sign to the account API. On success it passes the
 * returned user to UserCenter.logIn, then requests the full user info and opens the success
 * screen. Changing the phone copies the WeChat fields onto the user and hands it to the auth-code
 * screen.
 */
package com.prilalin.aobama.ui.login

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView

import com.prilalin.aobama.R
import com.prilalin.aobama.backend.observer.OnRequestObserver
import com.prilalin.aobama.enum_.LoginBindEnsureEnum
import com.prilalin.aobama.origin.center.StatusBarCenter
import com.prilalin.aobama.origin.center.UserCenter
import com.prilalin.aobama.origin.view.BaseViewActivity
import com.jakewharton.rxbinding3.view.clicks
import com.pelvovel.repository.bean.base.UserB
import com.prilalin.library.data.LoginMobileModel
import com.prilalin.library.data.LoginWechatModel
import com.pelvovel.repository.bean.response.UserInfoB
import com.pelvovel.repository.core.RepositoryFactory
import com.pelvovel.repository.net.core.RequestBodyHelper
import com.pelvovel.universalib.ktx.loadUrl

import de.hdodenhof.circleimageview.CircleImageView

import java.util.concurrent.TimeUnit

class LoginWechatResultPhoneBindActivity: BaseViewActivity() {
    /**
     * Set in beforeViewAttach, so it is already filled when afterViewAttach calls ensureUi; the
     * change-phone handler mutates it in place before passing it on.
     */
    private var user: UserB? = null
    override fun getLayoutResID(): Int {
        return R.layout.activity_wechat_phone_register_bind
    }

    override fun beforeViewAttach(savedInstanceState: Bundle?) {
        super.beforeViewAttach(savedInstanceState)
        StatusBarCenter.setColor(
            currentActivity as Activity,
            R.color.color_f9f9f9
        )
        // This key must match the one goToThisActivity writes; the cast expects a UserB under it.
        val serializableExtra = intent.getSerializableExtra("intent_extra_object")
        user = serializableExtra as UserB
    }

    override fun afterViewAttach(savedInstanceState: Bundle?) {
        super.afterViewAttach(savedInstanceState)
        ensureUi()
    }

    private fun ensureUi() {
        findViewById<View>(R.id.iv_back).setOnClickListener { v: View? ->
            finish()
        }
        // Each profile section is filled only when its model is present, so a user without
        // mobileInfo keeps the layout's default phone views.
        if (user != null) {
            if (user!!.mobileInfo != null) {
                setMobile(user!!.mobileInfo!!)
            }
            if (user!!.weixinInfo != null) {
                setWechat(user!!.weixinInfo!!)
            }
        }
        (findViewById<View>(R.id.tv_change_bind_phone)).clicks()
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                // The click stream passes here at most once per second because of throttleFirst,
                // so a double tap cannot open the auth-code screen twice.
                if (user != null) {
                    if (user!!.weixinInfo != null) {
                        // The WeChat avatar, nickname and id are copied onto the user's top-level
                        // fields so the next screen gets them with the user object.
                        user!!.avatarUrl = user!!.weixinInfo!!.photoUrl
                        user!!.nickName = user!!.weixinInfo!!.nickname
                        user!!.wxId = user!!.weixinInfo!!.wxId
                    }
                    LoginWechatAuthCodeMessageActivity.goToThisActivity(
                        currentActivity as Context, user!!
                    )
                    finish()
                }
            }
        (findViewById<View>(R.id.btn_bind_login)).clicks()
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                if (user != null) {
                    // With a null or empty sign no request is sent, so the button does nothing.
                    if (!TextUtils.isEmpty(user!!.sign)) {
                        doUserChooseBind(
                            LoginBindEnsureEnum.WECHAT_LOGIN_ENSURE_BING_PHONE.type,
                            user!!.sign!!
                        )
                    }
                }
            }
    }

    /**
     * 用户选择绑定
     */
    private fun doUserChooseBind(type: Int, sign: String) {
        // The request body holds two raw fields: the bind type constant and the sign taken from
        // the incoming user.
        val body = RequestBodyHelper()
            .addRaw("type", type)
            .addRaw("sign", sign).builder()
        RepositoryFactory.remote().account().getUserChooseBind(body)
            .subscribe(object : OnRequestObserver<UserB>() {
                // A null result skips both logIn and the info request, so the screen stays open;
                // the observer returns true either way.
                override fun onSucceed(userB: UserB?): Boolean {
                    userB?.run {
                        UserCenter.logIn(this)
                        getUserInfo(this)
                    }
                    return true
                }
            })
    }

    private fun getUserInfo(userB: UserB) {
        // Runs only after the bind request succeeded, so the success screen opens and this one
        // finishes only once both calls have returned a result.
        RepositoryFactory.remote().account().getMineUserInfo()
            .subscribe(object : OnRequestObserver<UserInfoB>() {
                override fun onSucceed(userInfoB: UserInfoB?): Boolean {
                    userInfoB?.run {
                        UserCenter.setUserInfo(this)
                        LoginWechatResultBindSuccessActivity.goToThisActivity(currentActivity as Context)
                        finish()
                    }
                    return true
                }
            })
    }

    private fun setMobile(mobile: LoginMobileModel) {
        if (!TextUtils.isEmpty(mobile.mobile)) {
            // The number is shown after the fixed "手机号：" label, for example "手机号：" followed by the
            // mobile string.
            findViewById<TextView>(R.id.tv_phone)!!.text = "手机号：" + mobile.mobile
        }
        if (!TextUtils.isEmpty(mobile.photoUrl)) {
            (findViewById<View>(R.id.iv_phone_avatar) as CircleImageView).loadUrl(mobile.photoUrl)
        }
        if (!TextUtils.isEmpty(mobile.nickname)) {
            findViewById<TextView>(R.id.tv_phone_nickname)!!.text = mobile.nickname
        }
    }

    private fun setWechat(wechat: LoginWechatModel) {
        if (!TextUtils.isEmpty(wechat.photoUrl)) {
            (findViewById<View>(R.id.iv_wechat_avatar) as CircleImageView).loadUrl(wechat.photoUrl)
        }
        if (!TextUtils.isEmpty(wechat.nickname)) {
            findViewById<TextView>(R.id.tv_wechat_nickname)!!.text = wechat.nickname
        }
    }

    companion object {
        /**
         * Starts this activity with the user serialized under the key that beforeViewAttach reads
         * back.
         */
        fun goToThisActivity(context: Context, user: UserB) {
            val intent =
                Intent()
            intent.putExtra("intent_extra_object", user)
            intent.setClass(context, LoginWechatResultPhoneBindActivity::class.java)
            context.startActivity(intent)
        }
    }
}
