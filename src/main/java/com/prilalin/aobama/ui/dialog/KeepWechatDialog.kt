/*
 * A centered popup sets two account profiles side by side: the "lose" side is filled from the
 * user's mobile login info and the "keep" side from the WeChat info, each with avatar, role,
 * nickname and registration time. Callers get an instance through the companion invoke, which
 * wraps construction in a PendingPopup and assigns user and btnLogin before the popup is created.
 * onCreate reads both lateinit fields, so they must be set before it runs. Cancel only dismisses.
 * Login dismisses and then runs btnLogin.
 */
package com.prilalin.aobama.ui.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.prilalin.aobama.R
import com.prilalin.aobama.enum_.DealerLevelEnum
import com.prilalin.aobama.enum_.UserLevelEnum
import com.prilalin.library.data.LoginMobileModel
import com.prilalin.library.data.LoginWechatModel
import com.pelvovel.repository.bean.base.UserB
import com.lxj.xpopup.core.CenterPopupView
import unnamed.DateUtils
import unnamed.loadSimpleImage
import unnamed.setThrottledClick

class KeepWechatDialog protected constructor(context: Context) : CenterPopupView(context) {

    /**
     * Read in onCreate. If it is unset when onCreate runs, the lateinit access throws.
     */
    lateinit var user: UserB

    lateinit var btnLogin: () -> Unit

    companion object {
        /**
         * The construction is deferred to a context-taking lambda, so user and btnLogin are bound
         * before any view exists.
         */
        operator fun invoke(user: UserB, btnLogin: () -> Unit) = PendingPopup { context ->
            KeepWechatDialog(context).apply {
                this.user = user
                this.btnLogin = btnLogin
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun setKeep(data: LoginWechatModel) {
        data.photoUrl?.takeIf { it.isNotEmpty() }?.let {
            findViewById<ImageView>(R.id.iv_keep_avatar).loadSimpleImage(it)
        }

        // With no dealerLevel the role text is never set, even when userLevel exists. If
        // dealerLevel has no description, the user level is shown instead, and a null userLevel is
        // looked up as 0.
        data.dealerLevel?.let {
            findViewById<TextView>(R.id.tv_keep_role).run {
                if (DealerLevelEnum.Companion.findDescriptionByType(it) != null) {
                    text = "身份：${DealerLevelEnum.Companion.findDescriptionByType(it)}"
                } else {
                    text = "身份：${UserLevelEnum.Companion.findDescriptionByType(data.userLevel ?: 0)}"
                }
            }
        }
        data.nickname?.takeIf { it.isNotEmpty() }?.let {
            findViewById<TextView>(R.id.tv_keep_nickname).text = it
        }
        // regTime is multiplied by 1000 before formatting, so 1700 becomes 1700000.
        data.regTime?.let {
            findViewById<TextView>(R.id.tv_keep_register_time).text =
                "注册时间：${DateUtils.formatTime("yyyy-MM-dd HH:mm:ss", it * 1000)}"
        }
    }

    @SuppressLint("SetTextI18n")
    private fun setLose(data: LoginMobileModel) {
        data.photoUrl?.takeIf { it.isNotEmpty() }?.let {
            findViewById<ImageView>(R.id.iv_lose_avatar).loadSimpleImage(it)
        }
        data.dealerLevel?.let {
            findViewById<TextView>(R.id.tv_lose_role).run {
                if (DealerLevelEnum.Companion.findDescriptionByType(it) != null) {
                    text = "身份：${DealerLevelEnum.Companion.findDescriptionByType(it)}"
                } else {
                    text = "身份：${UserLevelEnum.Companion.findDescriptionByType(data.userLevel ?: 0)}"
                }
            }
        }
        data.nickname?.takeIf { it.isNotEmpty() }?.let {
            findViewById<TextView>(R.id.tv_lose_nickname).text = it
        }
        data.regTime?.let {
            findViewById<TextView>(R.id.tv_lose_register_time).text =
                "注册时间：${DateUtils.formatTime("yyyy-MM-dd HH:mm:ss", it * 1000)}"
        }
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<View>(R.id.btn_cancel).setThrottledClick {
            dismiss()
        }
        // The popup is dismissed before the callback runs, so btnLogin starts from a closed
        // dialog.
        findViewById<View>(R.id.btn_login).setThrottledClick {
            dismiss()
            btnLogin()
        }
        // Each side is filled only when its info object is non-null.
        user.run {
            mobileInfo?.let { setLose(it) }
            weixinInfo?.let { setKeep(it) }
        }
    }

    override fun getImplLayoutId(): Int = R.layout.dialog_keep_wechat


}
