/*
 * Shows a one-button dialog built from the dialog_single_btn layout, with a title, a message and a
 * button label. Call transmit and setButtonClick before the dialog is created. onCreateDialog
 * builds the inner ViewHolder, which copies these fields into the views only once. A button tap
 * runs the stored lambda, guarded so that quick repeated taps fire it only once.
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
import io.reactivex.Observable
import java.util.concurrent.TimeUnit

/**
 * desc : 单按钮弹窗
 */
class SingleBtnDialog : BaseDialog() {
    private var title = "标题"
    private var message = "内容"
    private var btnStr = "我知道了"

    /**
     * Stays null until setButtonClick is called, and while it is null a button tap does nothing.
     */
    private var click : ((SingleBtnDialog) -> Unit)? = null

    fun transmit(title: String = "标题", message: String = "内容") : SingleBtnDialog {
        this.title = title
        this.message = message
        return this
    }

    /**
     * When no click argument is given, the default lambda dismisses this dialog.
     */
    fun setButtonClick(btnStr: String = "我知道了", click: (SingleBtnDialog) -> Unit = {
        dismiss()
    }) {
        this.btnStr = btnStr
        this.click = click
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
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_single_btn, null)
        // Created only for its init block, which fills the views and wires the button; the
        // instance is not kept.
        ViewHolder(view)
        builder.setView(view)
        // builder.show() creates and displays the AlertDialog before returning it.
        return builder.show()
    }

    inner class ViewHolder(itemView: View) : BaseRecyclerViewHolder(itemView) {
        init {
            itemView.findViewById<TextView>(R.id.tv_title).text = title
            itemView.findViewById<TextView>(R.id.tv_content).text = message
            itemView.findViewById<TextView>(R.id.btn_confirm).text = btnStr
            // Ignores repeated taps for 600 ms after a click
            var isDoing = false
            itemView.findViewById<TextView>(R.id.btn_confirm).setOnClickListener {
                // The lambda runs before the flag is set, and the Rx timer clears the flag later.
                // Example: taps at 0 ms and 300 ms run the lambda once, and a tap at 700 ms runs
                // it again.
                if (!isDoing) {
                    click?.invoke(this@SingleBtnDialog)
                    isDoing = true
                    Observable.timer(600, TimeUnit.MILLISECONDS)
                        .subscribe {
                            isDoing = false
                        }
                }
            }
        }
    }
}
