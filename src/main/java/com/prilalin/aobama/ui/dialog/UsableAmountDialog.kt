/*
 * Shows the available-balance notice and runs the supplied callback when its confirm button is
 * tapped. It is shown with the same non-focusable sequence as the other dialogs in this package,
 * which keeps the system bars hidden.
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
import android.widget.Button
import com.prilalin.aobama.R
import com.pelvovel.universalib.origin.view.dialog.BaseDialog

/**
 * 可用余额提示弹窗
 */
class UsableAmountDialog(val onClickListener: () -> Unit) : BaseDialog() {

    @SuppressLint("InflateParams")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(activity)
        // Back or outside taps can close it, and in that case onClickListener is not called.
        isCancelable = true
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_usable_amount, null)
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
        // 监听确定按钮点击事件
        view.findViewById<Button>(R.id.btn_ensure).setOnClickListener {
            // Dismissal happens first, so the callback runs with the dialog already closing. The
            // state-loss variant lets it close even after the host has saved its state.
            dismissAllowingStateLoss()
            onClickListener.invoke()
        }
    }

    override fun getTagName(): String {
        return "UsableAmountDialog"
    }
}
