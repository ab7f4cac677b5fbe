/*
 * Shows a bottom dialog for a gift course with a close icon and a buy button. A tap on buy goes to
 * onGiftClickListener, while close only dismisses.
 */
package com.prilalin.aobama.ui.dialog

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.prilalin.aobama.R
import com.pelvovel.universalib.origin.view.dialog.BottomUpDialog

/**
 * 礼品课程标识弹框
 */
class GiftCourseDialog : BottomUpDialog() {

    /**
     * This is optional: when it is null the buy button does nothing. Even when it is set, the
     * dialog stays open after the tap, so the listener must dismiss it if that is needed.
     */
    var onGiftClickListener: (() -> Unit)? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialogBuilder = AlertDialog.Builder(activity)
        isCancelable = true
        val contentView: View = LayoutInflater.from(context).inflate(R.layout.dialog_course_gift, null, false)
        initView(contentView)
        dialogBuilder.setView(contentView)

        return dialogBuilder.show()
    }

    /**
     *  初始化内容控件
     */
    private fun initView(itemView: View) {
        itemView.findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            dismiss()
        }

        itemView.findViewById<TextView>(R.id.tv_buy).setOnClickListener {
            onGiftClickListener?.invoke()
        }
    }

    override fun getTagName(): String = "GiftCourseDialog"
}
