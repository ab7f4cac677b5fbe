/*
 * Shows two clashing accounts, one tied to a phone number and one to WeChat, from a UserB passed
 * in the launching intent, and lets the user keep one of them. goToThisActivity stores the UserB
 * under "intent_extra_object", beforeViewAttach reads it back, and afterViewAttach fills both
 * account cards and wires the buttons. Confirming a keep dialog sends the choice type and the
 * user's sign to the server. On success the returned user is logged in, the profile is fetched and
 * stored, and the bind-success screen opens while this one finishes.
 */
package com.prilalin.aobama.ui.login

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.prilalin.aobama.R
import com.prilalin.aobama.backend.observer.OnRequestObserver
import com.prilalin.aobama.enum_.DealerLevelEnum
import com.prilalin.aobama.enum_.LoginBindEnsureEnum
import com.prilalin.aobama.enum_.UserLevelEnum
import com.prilalin.aobama.origin.center.StatusBarCenter
import com.prilalin.aobama.origin.center.UserCenter
import com.prilalin.aobama.origin.view.BaseViewActivity
import com.prilalin.aobama.ui.dialog.KeepPhoneDialog
import com.prilalin.aobama.ui.dialog.KeepWechatDialog
import com.prilalin.aobama.utils.DateUtils
import com.jakewharton.rxbinding3.view.clicks
import com.pelvovel.repository.bean.base.UserB
import com.prilalin.library.data.LoginMobileModel
import com.prilalin.library.data.LoginWechatModel
import com.pelvovel.repository.bean.response.UserInfoB
import com.pelvovel.repository.core.RepositoryFactory
import com.pelvovel.repository.net.core.RequestBodyHelper
import com.pelvovel.universalib.ktx.gone
import com.pelvovel.universalib.ktx.loadUrl
import de.hdodenhof.circleimageview.CircleImageView
import java.io.Serializable
import java.util.concurrent.TimeUnit
import okhttp3.RequestBody

class LoginPhoneResultWechatPhoneBindActivity: BaseViewActivity() {
    /**
     * Set once in beforeViewAttach; the card setup and every click handler read it afterwards.
     */
    private var user: UserB? = null

    override fun beforeViewAttach(savedInstanceState: Bundle?) {
        super.beforeViewAttach(savedInstanceState)
        StatusBarCenter.setColor(currentActivity as Activity, R.color.color_f9f9f9)
        // The key must match the one written in goToThisActivity.
        user = intent.getSerializableExtra("intent_extra_object") as UserB
    }

    override fun afterViewAttach(savedInstanceState: Bundle?) {
        super.afterViewAttach(savedInstanceState)
        ensureUi()
    }

    private fun ensureUi() {
        findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            finish()
        }
        // Each card is filled only when its model is present; otherwise the layout's defaults stay
        // visible.
        user?.mobileInfo?.let { setMobile(it) }
        user?.weixinInfo?.let { setWechat(it) }
        (findViewById<TextView>(R.id.tv_change_bind_phone)).clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe {
            // This screen is not finished here, so it stays on the back stack under the
            // change-bind flow.
            LoginWechatChangeAuthCodeMessageActivity.goToThisActivity(currentActivity)
        }

        (findViewById<Button>(R.id.btn_keep_wechat)).clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe {
            user?.let {
                // The request is sent only when sign is non-empty, so with a null or empty sign,
                // confirming the dialog does nothing.
                KeepWechatDialog(it) doUserChooseBind@{
                    if (!TextUtils.isEmpty(user!!.sign)) {
                        doUserChooseBind(LoginBindEnsureEnum.ACCOUNT_CLASH_WECHAT.type, user!!.sign!!)
                    }
                }.show(currentActivity)
            }
        }

        (findViewById<Button>(R.id.btn_keep_phone)).clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe {
            user?.let {
                // Same path as keeping WeChat, but it sends ACCOUNT_CLASH_PHONE as the type.
                KeepPhoneDialog(it) doUserChooseBind@{
                    if (!TextUtils.isEmpty(user!!.sign)) {
                        doUserChooseBind(LoginBindEnsureEnum.ACCOUNT_CLASH_PHONE.type, user!!.sign!!)
                    }
                }.show(currentActivity)
            }
        }
    }

    override fun getLayoutResID(): Int {
        return R.layout.activity_result_wechat_phone_bind
    }

    private fun setWechat(wechat: LoginWechatModel) {
        if (!TextUtils.isEmpty(wechat.photoUrl)) findViewById<CircleImageView>(R.id.iv_wechat_avatar).loadUrl(wechat.photoUrl)
        wechat.userLevel?.let { setUserLevelIcon(it) }
        if (!TextUtils.isEmpty(wechat.nickname)) {
            findViewById<TextView>(R.id.tv_wechat_nickname).text = wechat.nickname
            // A dealer level known to DealerLevelEnum wins; the user-level label is used only when
            // dealerLevel is null or unmapped.
            if (wechat.dealerLevel != null && DealerLevelEnum.getDealerLevel(wechat.dealerLevel!!) != null) {
                findViewById<TextView>(R.id.tv_wechat_nickname).text = "${wechat.nickname}-身份：${DealerLevelEnum.getDealerLevel(wechat.dealerLevel!!)}"
            } else if (wechat.userLevel != null) {
                findViewById<TextView>(R.id.tv_wechat_nickname).text = "${wechat.nickname}-身份：${UserLevelEnum.getUserLevel(wechat.userLevel!!)}"
            }
        }
        // regTime is in seconds and is scaled to milliseconds for formatting, e.g. 60 becomes
        // 60000.
        if (wechat.regTime != null) findViewById<TextView>(R.id.tv_wechat_register_time).text = "注册时间：" + DateUtils.longToStr("yyyy-MM-dd HH:mm:ss", wechat.regTime!! * 1000)
    }

    private fun setMobile(mobile: LoginMobileModel) {
        if (!TextUtils.isEmpty(mobile.photoUrl)) findViewById<CircleImageView>(R.id.iv_phone_avatar).loadUrl(mobile.photoUrl)
        if (!TextUtils.isEmpty(mobile.nickname)) {
            findViewById<TextView>(R.id.tv_phone_nickname).text = mobile.nickname
            // Unlike setWechat, the user-level fallback is reached only when dealerLevel is
            // non-null but unmapped; a null dealerLevel leaves just the nickname.
            if (mobile.dealerLevel != null) {
                if (DealerLevelEnum.getDealerLevel(mobile.dealerLevel!!) != null) {
                    findViewById<TextView>(R.id.tv_phone_nickname).text = "${mobile.nickname}-身份：${DealerLevelEnum.getDealerLevel(mobile.dealerLevel!!)}"
                } else if (mobile.userLevel != null) {
                    findViewById<TextView>(R.id.tv_phone_nickname).text = "${mobile.nickname}-身份：${UserLevelEnum.getUserLevel(mobile.userLevel!!)}"
                }
            }
        }
        if (!TextUtils.isEmpty(mobile.mobile)) findViewById<TextView>(R.id.tv_phone).text = mobile.mobile
        if (mobile.regTime != null) findViewById<TextView>(R.id.tv_phone_register_time).text = "注册时间：" + DateUtils.longToStr("yyyy-MM-dd HH:mm:ss", mobile.regTime!! * 1000)
    }

    /**
     * Called only for the WeChat card: VIP and the other listed level each get their own drawable,
     * and any other level hides iv_role.
     */
    private fun setUserLevelIcon(userLevel: Int) {
        if (userLevel == UserLevelEnum.VIP_MEMBERS.type) {
            findViewById<ImageView>(R.id.iv_role).setImageResource(R.drawable.home_me_role1)
        } else if (userLevel == UserLevelEnum.COMMISSARY_IN_CHARGE_OF_STUDIES.type) {
            findViewById<ImageView>(R.id.iv_role).setImageResource(R.drawable.home_me_role2)
        } else {
            findViewById<ImageView>(R.id.iv_role).gone()
        }
    }

    /**
     * Builds a raw body holding type and sign; a null result in onSucceed ends the flow with no
     * login and the screen unchanged.
     */
    fun doUserChooseBind(type: Int, sign: String) {
        val body: RequestBody = RequestBodyHelper().addRaw("type", type)
            .addRaw("sign", sign)
            .builder()
        RepositoryFactory.remote().account().getUserChooseBind(body).subscribe(object :
            OnRequestObserver<UserB>() {
            override fun onSucceed(result: UserB?): Boolean {
                result?.let {
                    UserCenter.logIn(it)
                    // Login comes first, so UserCenter already holds the chosen user when the
                    // profile request is made.
                    getUserInfo(it)
                }
                return true
            }
        })
    }

    private fun getUserInfo(userB: UserB) {
        RepositoryFactory.remote().account().getMineUserInfo().subscribe(object : OnRequestObserver<UserInfoB>() {
            override fun onSucceed(result: UserInfoB?): Boolean {
                result?.let {
                    UserCenter.setUserInfo(it)
                    // Navigation and finish happen only for a non-null profile; otherwise the user
                    // stays logged in on this screen.
                    LoginWechatResultBindSuccessActivity.goToThisActivity(currentActivity)
                    finish()
                }
                return true
            }
        })
    }

    companion object{
        /**
         * Puts the UserB under the key that beforeViewAttach reads, then starts this activity from
         * the given context.
         */
        fun goToThisActivity(context: Context, userB: UserB) {
            val intent = Intent()
            intent.putExtra("intent_extra_object", userB as Serializable)
            intent.setClass(context, LoginPhoneResultWechatPhoneBindActivity::class.java)
            context.startActivity(intent)
        }
    }
}
