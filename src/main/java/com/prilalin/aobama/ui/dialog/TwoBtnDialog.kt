/*
 * Shows a confirm/cancel dialog from the dialog_two_btn layout. Callers chain transmit,
 * positiveBtn and negativeBtn to set the text, and register a TwoBtnDialogListener. All of this
 * must happen before onCreateDialog, because the inner ViewHolder reads these fields only once,
 * when the view is built. Each button tap first notifies the listener, if one is set, then calls
 * the matching actionPositiveClick or actionNegativeClick.
 */
package com.prilalin.aobama.ui.dialog

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.prilalin.aobama.R
import com.pelvovel.universalib.ktx.dip2px
import com.pelvovel.universalib.origin.list.BaseRecyclerViewHolder
import com.pelvovel.universalib.origin.view.dialog.BaseDialog

/**
 * desc : 双按钮弹窗
 */
class TwoBtnDialog : BaseDialog() {
    private var title = "标题"
    private var message = "内容"
    /**
     * An empty label, which is the default, keeps the button text defined in the layout.
     */
    private var positiveBtnStr = ""
    private var negativeBtnStr = ""

    /**
     * Optional: with no listener set, the taps still reach actionPositiveClick and
     * actionNegativeClick.
     */
    private var mListener: TwoBtnDialogListener? = null

    fun transmit(title: String = "标题", message: String = "内容") : TwoBtnDialog {
        this.title = title
        this.message = message
        return this
    }

    /**
     * Returns this so calls can be chained, for example
     * transmit(...).positiveBtn(...).negativeBtn(...).
     */
    fun positiveBtn(positiveBtnStr: String) : TwoBtnDialog {
        this.positiveBtnStr = positiveBtnStr
        return this
    }

    fun negativeBtn(negativeBtnStr: String) : TwoBtnDialog {
        this.negativeBtnStr = negativeBtnStr
        return this
    }

    override fun getTagName(): String {
        return "singleBtn"
    }

    override fun getViewWidth(): Int {
        return context!!.dip2px(300f)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(activity)
        this.isCancelable = true
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_two_btn, null)
        ViewHolder(view)
        builder.setView(view)
        return builder.show()
    }

    /**
     * Replaces any earlier listener, since only one is held.
     */
    fun setOnTwoDialogListener(call: TwoBtnDialogListener) {
        mListener = call
    }

    /**
     * btConfirm and btCancel belong to the confirm and cancel buttons, and each runs before that
     * button's action call.
     */
    interface TwoBtnDialogListener {
        fun btConfirm()
        fun btCancel()
    }

    inner class ViewHolder(itemView: View) : BaseRecyclerViewHolder(itemView) {
        init {

            itemView.findViewById<TextView>(R.id.tv_title).text = title
            itemView.findViewById<TextView>(R.id.tv_content).text = message
            if (positiveBtnStr.isNotEmpty())
                itemView.findViewById<TextView>(R.id.btn_confirm).text = this@TwoBtnDialog.positiveBtnStr
            itemView.findViewById<TextView>(R.id.btn_confirm).setOnClickListener {
                mListener?.btConfirm()
                actionPositiveClick()
            }
            if (negativeBtnStr.isNotEmpty())
                itemView.findViewById<TextView>(R.id.btn_cancel).text = this@TwoBtnDialog.negativeBtnStr
            itemView.findViewById<TextView>(R.id.btn_cancel).setOnClickListener {
                mListener?.btCancel()
                actionNegativeClick()
            }
        }
    }
}
