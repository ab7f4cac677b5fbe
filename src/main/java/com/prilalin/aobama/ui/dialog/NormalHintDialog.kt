/*
 * Shows a hint dialog with a message and confirm/cancel buttons whose text, message size and
 * colors are set before it appears. Callers chain transmitMessage, positiveBtn and negativeBtn,
 * each of which returns the same instance, and may set the two public color fields. These values
 * are read only once, when onCreateDialog inflates the layout and the inner ViewHolder's init
 * copies them onto the views. Changes made after that do not reach a dialog already shown.
 */
package com.prilalin.aobama.ui.dialog

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import com.prilalin.aobama.R
import com.pelvovel.universalib.ktx.dip2px
import com.pelvovel.universalib.origin.list.BaseRecyclerViewHolder
import com.pelvovel.universalib.origin.view.dialog.BaseDialog

class NormalHintDialog : BaseDialog() {


    private var message: String = ""
    /**
     * Applied in sp units and stays 0 until transmitMessage runs.
     */
    private var msgFontSize: Int = 0
    /**
     * An empty value keeps the layout's own confirm label; negativeBtnStr works the same way for
     * cancel.
     */
    private var positiveBtnStr: String = ""
    private var negativeBtnStr: String = ""
    /**
     * A value of 0 keeps the layout's text color, and any other value is applied as a color int,
     * so a color whose int is 0 can't be set this way.
     */
    var positiveBtnTextColor: Int = 0
    var negativeBtnTextColor: Int = 0


    /**
     * fontSize defaults to 18, so transmitMessage("Sure?") shows the message at 18 sp.
     */
    fun transmitMessage(message: String, fontSize: Int = 18): NormalHintDialog {
        this.message = message
        this.msgFontSize = fontSize
        return this
    }

    fun positiveBtn(positiveBtnStr: String): NormalHintDialog {
        this.positiveBtnStr = positiveBtnStr
        return this
    }

    fun negativeBtn(negativeBtnStr: String): NormalHintDialog {
        this.negativeBtnStr = negativeBtnStr
        return this
    }

    override fun getTagName(): String {
        return "normaHint"
    }

    override fun getViewWidth(): Int {
        return context!!.dip2px(300F)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(activity)
        isCancelable = true
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_normal_hint, null)
        // Built only for the side effects of its init block, which bind the fields and click
        // handlers to the inflated views; the holder itself is not kept.
        ViewHolder(view)
        builder.setView(view)
        val dialog = builder.show()
        return dialog
    }

    inner class ViewHolder(itemView: View) :
        BaseRecyclerViewHolder(itemView) {

        init {
            itemView.findViewById<TextView>(R.id.tv_content).text = message

            itemView.findViewById<TextView>(R.id.tv_content)
                .setTextSize(TypedValue.COMPLEX_UNIT_SP, msgFontSize.toFloat())

            if (positiveBtnStr.isNotEmpty()) {
                itemView.findViewById<TextView>(R.id.btn_confirm).text = positiveBtnStr
            }

            // The click handler is attached whether or not a custom label was given.
            itemView.findViewById<TextView>(R.id.btn_confirm).setOnClickListener {
                actionPositiveClick()
            }

            if (positiveBtnTextColor != 0) {
                itemView.findViewById<TextView>(R.id.btn_confirm).setTextColor(positiveBtnTextColor)
            }

            if (negativeBtnStr.isNotEmpty()) {
                itemView.findViewById<TextView>(R.id.btn_cancel).text = negativeBtnStr
            }

            itemView.findViewById<TextView>(R.id.btn_cancel).setOnClickListener {
                actionNegativeClick()
            }

            if (negativeBtnTextColor != 0) {
                itemView.findViewById<TextView>(R.id.btn_cancel).setTextColor(negativeBtnTextColor)
            }
        }
    }
}
