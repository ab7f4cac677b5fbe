/*
 * Shows the account a phone login resolved to (WeChat avatar, nickname with a level suffix, a role
 * icon and the phone number) and lets the user confirm binding it. The UserB arrives as an intent
 * extra read in beforeViewAttach, so it is set before afterViewAttach calls ensureUi to fill the
 * views and wire the buttons. Confirming posts type and sign to the account repository. A non-null
 * UserB reply is stored as the logged-in user, the user info is then fetched and stored, and the
 * success screen opens while this one finishes.
 */
package com.prilalin.aobama.ui.login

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
import com.jakewharton.rxbinding3.view.clicks
import com.pelvovel.repository.bean.base.UserB
import com.pelvovel.repository.bean.response.UserInfoB
import com.pelvovel.repository.core.RepositoryFactory
import com.pelvovel.repository.net.core.RequestBodyHelper
import com.pelvovel.universalib.ktx.gone
import com.pelvovel.universalib.ktx.loadUrl
import de.hdodenhof.circleimageview.CircleImageView
import java.util.concurrent.TimeUnit
import okhttp3.RequestBody

class LoginPhoneResultPhoneBindActivity : BaseViewActivity() {

    companion object {
        /**
         * Stores user under the same extra key that beforeViewAttach reads back with
         * getSerializableExtra.
         */
        fun goToThisActivity(context: Context, user: UserB) {
            val intent = Intent()
            intent.putExtra("intent_extra_object", user)
            intent.setClass(context, LoginPhoneResultPhoneBindActivity::class.java)
            context.startActivity(intent)
        }
    }

    /**
     * Set in beforeViewAttach and read by ensureUi and by the bind click, which both check it for
     * null before use.
     */
    private var user: UserB? = null

    override fun beforeViewAttach(savedInstanceState: Bundle?) {
        super.beforeViewAttach(savedInstanceState)
        StatusBarCenter.setColor(currentActivity, R.color.color_f9f9f9)
        val intent = intent
        this.user = intent.getSerializableExtra("intent_extra_object") as UserB
    }

    override fun afterViewAttach(savedInstanceState: Bundle?) {
        super.afterViewAttach(savedInstanceState)
        ensureUi()
    }

    private fun ensureUi() {
        findViewById<ImageView>(R.id.iv_back)
            .setOnClickListener {
                finish()
            }
        // Each block is skipped on its own: a missing weixinInfo leaves the avatar, nickname and
        // role icon as the layout has them, and a missing mobileInfo leaves the phone text
        // untouched.
        if (user!=null){
            if (user!!.weixinInfo!=null) {
                if (user!!.weixinInfo!=null&&!TextUtils.isEmpty(user!!.weixinInfo!!.photoUrl)) {
                    findViewById<CircleImageView>(R.id.iv_avatar).loadUrl(user!!.weixinInfo!!.photoUrl)
                }
                if (user!!.weixinInfo!=null&&!TextUtils.isEmpty(user!!.weixinInfo!!.nickname)) {
                    findViewById<TextView>(R.id.tv_nickname).text = user!!.weixinInfo!!.nickname
                    // The dealer level takes precedence for the suffix. A nickname "Ann" with a
                    // dealer level the enum recognises shows "Ann-" followed by that level. The
                    // user level is used only when dealerLevel is null or getDealerLevel returns
                    // null for it.
                    if (user!!.weixinInfo!!.dealerLevel!=null&&DealerLevelEnum.getDealerLevel(user!!.weixinInfo!!.dealerLevel!!)!=null){
                        findViewById<TextView>(R.id.tv_nickname).text = user!!.weixinInfo!!.nickname + "-" + DealerLevelEnum.getDealerLevel(
                            user!!.weixinInfo!!.dealerLevel!!
                        )
                    }else if (user!!.weixinInfo!!.userLevel!=null){
                        findViewById<TextView>(R.id.tv_nickname).text = user!!.weixinInfo!!.nickname + "-" + UserLevelEnum.getUserLevel(
                            user!!.weixinInfo!!.userLevel!!
                        )
                    }
                }
                // The role icon follows userLevel alone, whichever level was appended to the
                // nickname.
                if (user!!.weixinInfo!!.userLevel!=null) {
                    setUserLevelIcon(user!!.weixinInfo!!.userLevel!!)
                }
            }
            if (user!!.mobileInfo!=null) {
                findViewById<TextView>(R.id.tv_phone).text = user!!.mobileInfo!!.mobile
            }
        }
        findViewById<Button>(R.id.btn_bind_login)
            .apply {
                // throttleFirst accepts a tap and drops any further taps within the next second,
                // so a quick double tap sends one bind request.
                clicks()
                    .throttleFirst(1, TimeUnit.SECONDS)
                    .subscribe {
                        // The tap does nothing when user is null or its sign is empty.
                        if (user!=null&&!TextUtils.isEmpty(user!!.sign)) {
                            doUserChooseBind(LoginBindEnsureEnum.PHONE_LOGIN_ENSURE_BIND_WECHAT.type, user!!.sign!!)
                        }
                    }
            }
        findViewById<TextView>(R.id.tv_back)
            .apply {
                clicks()
                    .throttleFirst(1, TimeUnit.SECONDS)
                    .subscribe {
                        finish()
                    }
            }
    }

    /**
     * Both values go into the body as raw fields. The only caller passes
     * PHONE_LOGIN_ENSURE_BIND_WECHAT's type with the user's sign.
     */
    private fun doUserChooseBind(type :Int,sign:String) {
        val body: RequestBody = RequestBodyHelper()
            .addRaw("type", type)
            .addRaw("sign", sign)
            .builder()
        RepositoryFactory.remote()
            .account()
            .getUserChooseBind(body)
            .subscribe(object : OnRequestObserver<UserB>() {
                // A null reply stores nothing and leaves the screen open. Otherwise the user is
                // logged in before the info request is made.
                override fun onSucceed(result: UserB?): Boolean {
                    if (result!=null) {
                        UserCenter.logIn(result)
                        getUserInfo(result)
                    }
                    return true
                }
            })
    }

    /**
     * Second step of binding. The success screen opens and this one finishes only when a non-null
     * UserInfoB arrives.
     */
    private fun getUserInfo(userB: UserB) {
        RepositoryFactory.remote()
            .account()
            .getMineUserInfo()
            .subscribe(object : OnRequestObserver<UserInfoB>() {
                override fun onSucceed(result: UserInfoB?): Boolean {
                    if (result!=null) {
                        UserCenter.setUserInfo(result)
                        LoginWechatResultBindSuccessActivity.goToThisActivity(currentActivity)
                        finish()
                    }
                    return true
                }
            })
    }

    /**
     * VIP_MEMBERS gets role1 and COMMISSARY_IN_CHARGE_OF_STUDIES gets role2. Any other level hides
     * the icon.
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

    override fun getLayoutResID(): Int {
        return R.layout.activity_wechat_bind
    }
}
