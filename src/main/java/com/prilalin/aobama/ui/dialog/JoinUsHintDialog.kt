/*
 * Shows a cancelable dialog with a title and HTML-formatted content. Its single button closes it.
 * onStart sets the background dim to half once the window exists.
 */
package com.prilalin.aobama.ui.dialog

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.prilalin.aobama.R
import com.pelvovel.universalib.ktx.dip2px
import com.pelvovel.universalib.origin.view.dialog.BaseDialog

class JoinUsHintDialog : BaseDialog() {
    companion object {
        fun newInstance(): JoinUsHintDialog {
            val dialog = JoinUsHintDialog()
            val args = Bundle()
            dialog.arguments = args
            return dialog
        }
    }

    /**
     * These are plain fields, not arguments, so set them before the dialog is created. They are
     * read only once, in onCreateDialog, and a recreated instance starts again with empty strings.
     */
    var title = ""
    var content = ""

    override fun getViewWidth(): Int {
        //设置dialog的宽度
        return context!!.dip2px(260F)
    }

    override fun onStart() {
        super.onStart()
        val params = dialog?.window?.attributes
        //设置背景透明度（0.0-1.0）
        params?.dimAmount = 0.5f
        dialog?.window?.attributes = params
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder: AlertDialog.Builder = AlertDialog.Builder(activity)
        isCancelable = true
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_join_us_hint, null)
        view.findViewById<View>(R.id.btn_submit).setOnClickListener {
            dismiss()
        }
        view.findViewById<TextView>(R.id.tv_title).text = title
        // Html.fromHtml turns tags in content into styled text; an empty content gives empty text.
        view.findViewById<TextView>(R.id.tv_content).text = Html.fromHtml(content)
        builder.setView(view)
        return builder.show()
    }

    override fun getTagName(): String {
        return "JoinUsHintDialog"
    }
}
