/*
 * Shows two account profiles for the user to compare. Data from the mobile account fills the keep
 * views, and data from the WeChat account fills the lose views. The protected constructor leaves
 * the companion invoke as the way to get one. That invoke gives PendingPopup a factory lambda that
 * sets user and btnLogin on each new dialog. onCreate reads both lateinit fields, so they must be
 * set before it runs. The login button closes the dialog and then runs btnLogin; cancel only
 * closes it.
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
import unnamed.clickDebounced
import unnamed.loadSimpleImage

class KeepPhoneDialog protected constructor(context: Context) : CenterPopupView(context) {
    lateinit var user: UserB
    lateinit var btnLogin: (() -> Unit)

    /**
     * Fills the keep views. Each field is written only when present, and text only when non-empty,
     * so missing data leaves the layout's own content in place.
     */
    @SuppressLint("SetTextI18n")
    private fun setKeep(model: LoginMobileModel) {
        model.photoUrl?.let {
            if (it.isNotEmpty()) {
                findViewById<ImageView>(R.id.iv_keep_avatar).loadSimpleImage(it)
            }
        }

        // The role shows the dealer level's description when one exists for that code; otherwise
        // it shows the user level's, with a missing userLevel looked up as 0. The role line is
        // written only when dealerLevel is set.
        if (model.dealerLevel != null) {
            findViewById<TextView>(R.id.tv_keep_role).text = if (DealerLevelEnum.Companion.findDescriptionByType(model.dealerLevel ?: 0) != null) {
                "身份：${DealerLevelEnum.Companion.findDescriptionByType(model.dealerLevel ?: 0)}"
            } else {
                "身份：${UserLevelEnum.Companion.findDescriptionByType(model.userLevel ?: 0)}"
            }
        }

        model.nickname?.let {
            if (it.isNotEmpty()) {
                findViewById<TextView>(R.id.tv_keep_nickname).text = it
            }
        }

        // regTime is multiplied by 1000 before formatTime, so it is treated as seconds; for
        // example, 90 becomes 90000 ms.
        if (model.regTime != null) {
            findViewById<TextView>(R.id.tv_keep_register_time).text = "注册时间：${DateUtils.formatTime(
                "yyyy-MM-dd HH:mm:ss", (model.regTime ?: 0L) * 1000
            )}"
        }
    }

    /**
     * Follows the same rules as setKeep, applied to the WeChat account and the lose views.
     */
    @SuppressLint("SetTextI18n")
    private fun setLose(model: LoginWechatModel) {
        model.photoUrl?.let {
            if (it.isNotEmpty()) {
                findViewById<ImageView>(R.id.iv_lose_avatar).loadSimpleImage(it)
            }
        }

        if (model.dealerLevel != null) {
            findViewById<TextView>(R.id.tv_lose_role).text = if (DealerLevelEnum.Companion.findDescriptionByType(model.dealerLevel ?: 0) != null) {
                "身份：${DealerLevelEnum.Companion.findDescriptionByType(model.dealerLevel ?: 0)}"
            } else {
                "身份：${UserLevelEnum.Companion.findDescriptionByType(model.userLevel ?: 0)}"
            }
        }

        model.nickname?.let {
            if (it.isNotEmpty()) {
                findViewById<TextView>(R.id.tv_lose_nickname).text = it
            }
        }

        if (model.regTime != null) {
            findViewById<TextView>(R.id.tv_lose_register_time).text = "注册时间：${DateUtils.formatTime(
                "yyyy-MM-dd HH:mm:ss", (model.regTime ?: 0L) * 1000
            )}"
        }
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<View>(R.id.btn_cancel).clickDebounced { dismiss() }
        findViewById<View>(R.id.btn_login).clickDebounced {
            dismiss()
            btnLogin()
        }

        // Either account may be null, and then its half of the dialog is left unfilled.
        user.run {
            mobileInfo?.let { setKeep(it) }
            weixinInfo?.let { setLose(it) }
        }
    }

    override fun getImplLayoutId(): Int = R.layout.dialog_keep_phone

    companion object {
        operator fun invoke(user: UserB, btnLogin: () -> Unit) = PendingPopup { context ->
            KeepPhoneDialog(context).apply {
                this.user = user
                this.btnLogin = btnLogin
            }
        }
    }
}
