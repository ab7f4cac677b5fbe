/*
 * Shows a bottom sheet for sharing a generated image. It offers a copy-link action, three share
 * actions handed to GenerateShareImageListener, and one row for each text in data.contentList,
 * each row with its own copy button. The host assigns listener and data and then shows the dialog;
 * onCreateDialog inflates the layout, and initView wires up every button. Both copy paths call
 * copyContent with a callback that shows a success toast and closes the dialog, while the share
 * buttons do not dismiss it.
 */
package com.prilalin.aobama.ui.dialog

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.prilalin.aobama.R
import com.pelvovel.repository.bean.response.GenerateImageDataB
import com.pelvovel.universalib.ktx.copyContent
import com.pelvovel.universalib.ktx.dip2px
import com.pelvovel.universalib.ktx.toastSuccess
import com.pelvovel.universalib.origin.view.dialog.BottomUpDialog

/**
 * 生成分享图片弹框
 */
class GenerateShareImageDialog(
    val shareUrl: String = ""
) : BottomUpDialog() {

    /**
     * Both listener and data must be assigned before the dialog is created. initView reads data,
     * and the share buttons call listener. A dialog that the system recreates has neither, so it
     * closes, and the share button opens a new one.
     */
    lateinit var listener: GenerateShareImageListener
    lateinit var data: GenerateImageDataB

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        if (savedInstanceState != null) {
            dismissAllowingStateLoss()
            // Returning before initView keeps the unassigned lateinit fields from being read,
            // which would throw.
            return super.onCreateDialog(savedInstanceState)
        }
        val dialogBuilder = AlertDialog.Builder(activity)
        isCancelable = true
        val contentView: View =
            LayoutInflater.from(context).inflate(R.layout.dialog_generate_share_image, null, false)
        // 初始化内容控件
        initView(contentView)

        dialogBuilder.setView(contentView)
        return dialogBuilder.show()
    }

    private fun initView(contentView: View) {
        contentView.findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            dismiss()
        }
        contentView.findViewById<TextView>(R.id.tv_copy_link).setOnClickListener {
            copyShareLink()
        }

        contentView.findViewById<TextView>(R.id.tv_wechat_circle).setOnClickListener {
            listener.wechatCircleShare()
        }
        contentView.findViewById<TextView>(R.id.tv_wechat).setOnClickListener {
            listener.wechatShare()
        }
        contentView.findViewById<TextView>(R.id.tv_save_image).setOnClickListener {
            listener.saveImage()
        }

        // Text rows are appended to ll_content in list order.
        data.contentList.map {
            contentView.findViewById<LinearLayout>(R.id.ll_content).addView(generateTextView(it))
        }
    }

    private fun generateTextView(text: String): View {
        val view = LayoutInflater.from(context).inflate(R.layout.layout_generate_share_text, null, false)
        // The 10dp top padding separates each text row from the one above it.
        view.setPadding(0, context!!.dip2px(10f), 0, 0)
        val tvText = view.findViewById<TextView>(R.id.tv_text)
        tvText.text = text
        val ivCopy = view.findViewById<ImageView>(R.id.iv_copy_text)
        ivCopy.setOnClickListener {
            // context is null once the dialog is detached, so a late tap does nothing; the toast
            // and the dismiss run only inside copyContent's callback.
            context?.let {
                copyContent(it, text) {
                    toastSuccess(context, "内容已复制")
                    dismiss()
                }
            }
        }

        return view
    }

    private fun copyShareLink() {
        context?.let {
            copyContent(it, shareUrl) {
                toastSuccess(context, "链接已复制")
                dismiss()
            }
        }
    }

    override fun getTagName(): String = "GenerateShareImageDialog"

    /**
     * Each method is called straight from its button's click while the dialog is still showing.
     */
    interface GenerateShareImageListener {
        fun wechatCircleShare()

        fun wechatShare()

        fun saveImage()
    }
}
