/*
 * Asks the user to confirm logging in with a WeChat account, showing its avatar and nickname when
 * they are present. showDialog builds the popup, stores the account and the login callback on it,
 * and shows it. Cancel only closes the popup, while login closes it and then runs the callback.
 */
package com.prilalin.aobama.ui.dialog

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.prilalin.aobama.R
import com.prilalin.library.data.LoginWechatModel
import com.lxj.xpopup.core.CenterPopupView
import unnamed.ImageLoadUtils
import com.lxj.xpopup.XPopup
import unnamed.singleClick

/**
 * wechat and btnLogin are lateinit and must be set before onCreate, which showDialog does inside
 * apply. Showing it without them throws
 * UninitializedPropertyAccessException.
 */
class WechatEnsureLoginDialog protected constructor(context: Context) : CenterPopupView(context) {

    companion object {
        fun showDialog(context: Context, wechat: LoginWechatModel, btnLogin: () -> Unit) {
            XPopup
                .Builder(context)
                .hasShadowBg(false)
                .hasBlurBg(true)
                .isTouchThrough(false)
                .isRequestFocus(true)
                .asCustom(
                    WechatEnsureLoginDialog(context)
                        .apply {
                            this.wechat = wechat
                            this.btnLogin = { btnLogin.invoke() }
                        }
                )
                .show()
        }
    }

    lateinit var wechat: LoginWechatModel
    lateinit var btnLogin: () -> Unit

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_ensure_login
    }

    override fun onCreate() {
        super.onCreate()
        val btnCancel = findViewById<View>(R.id.btn_cancel)
        btnCancel.singleClick {
            dismiss()
        }
        val btnLogin = findViewById<View>(R.id.btn_login)
        // Here the dialog is dismissed before the login callback runs, the reverse of the other
        // dialogs shown.
        btnLogin.singleClick {
            dismiss()
            // this.btnLogin is the stored callback, not the local view of the same name declared
            // above.
            this.btnLogin.invoke()
        }
        // A null or empty URL skips loading and leaves the layout's own image in place.
        val photoUrl = wechat.photoUrl.orEmpty()
        if (photoUrl.isNotEmpty()) {
            val ivAvatar = findViewById<ImageView>(R.id.iv_avatar)
            ImageLoadUtils.loadImage(ivAvatar, photoUrl, false)
        }
        val nickname = wechat.nickname.orEmpty()
        // A null or empty nickname leaves the layout's default text.
        if (nickname.isNotEmpty()) {
            findViewById<TextView>(R.id.tv_nickname).text = nickname
        }
    }
}
