/*
 * Asks the user to confirm switching the bound WeChat account, showing the new account's avatar
 * and nickname from the given LoginWechatModel. Cancel only closes it; the login button closes it
 * and then runs the supplied callback. Because the dialog cannot be cancelled, those two buttons
 * are the only ways out.
 */
package com.prilalin.aobama.ui.dialog

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.TextView
import com.prilalin.aobama.R
import com.prilalin.library.data.LoginWechatModel
import com.pelvovel.universalib.ktx.loadUrl
import com.pelvovel.universalib.origin.view.dialog.BaseDialog
import de.hdodenhof.circleimageview.CircleImageView

/**
 * 更换绑定的微信提示弹窗
 */
class WechatChangeDialog (val wechat: LoginWechatModel, val onClickListener: () -> Unit) : BaseDialog() {

    @SuppressLint("InflateParams")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(activity)
        isCancelable = false
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_ensure_change_wechat, null)
        initView(view as ViewGroup)
        builder.setView(view)

        // 自定义加视图
        return builder.create().apply {
            window!!.setFlags(
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
            )
            show()
            window!!.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
            window!!.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
        }
    }

    override fun getViewWidth(): Int {
        return 800
    }

    // 初始化Dialog视图
    @SuppressLint("SetTextI18n")
    private fun initView(view: ViewGroup) {
        // 取消
        view.findViewById<Button>(R.id.btn_cancel).setOnClickListener {
            // Closes without calling onClickListener.
            dismissAllowingStateLoss()
        }

        // 显示头像
        if (!TextUtils.isEmpty(wechat.photoUrl)) {
            // TextUtils.isEmpty treats null and empty text alike; when a field is empty, the
            // layout's default avatar or nickname is left in place.
            view.findViewById<CircleImageView>(R.id.iv_avatar).loadUrl(wechat.photoUrl)
        }

        // 显示昵称
        if (!TextUtils.isEmpty(wechat.nickname)) {
            view.findViewById<TextView>(R.id.tv_nickname).text = wechat.nickname
        }
        // 更换绑定的微信
        view.findViewById<Button>(R.id.btn_login).setOnClickListener {
            // Same order as the other confirm buttons here: dismiss first, then hand off to the
            // callback.
            dismissAllowingStateLoss()
            onClickListener.invoke()
        }
    }

    override fun getTagName(): String {
        return "WechatChangeDialog"
    }
}
