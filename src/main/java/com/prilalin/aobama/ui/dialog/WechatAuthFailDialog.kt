/*
 * Displays the WeChat authorization failure layout as a non-cancelable dialog. initView attaches
 * no listeners, so all of its content comes from the layout file. The window is shown
 * non-focusable, switched to immersive sticky with the navigation bar hidden, and then made
 * focusable again.
 */
package com.prilalin.aobama.ui.dialog

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.prilalin.aobama.R
import com.pelvovel.universalib.origin.view.dialog.BaseDialog

/**
 * 微信授权失败提示弹窗
 */
class WechatAuthFailDialog : BaseDialog() {

    @SuppressLint("InflateParams")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(activity)
        isCancelable = false
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_wechat_auth_fail, null)
        initView(view as ViewGroup)
        builder.setView(view)

        // 自定义加视图
        return builder.create().apply {
            // Focus is held off only while show() runs, so the immersive flags take effect without
            // the bars reappearing.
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

    }

    override fun getTagName(): String {
        return "WechatAuthFailDialog"
    }
}
