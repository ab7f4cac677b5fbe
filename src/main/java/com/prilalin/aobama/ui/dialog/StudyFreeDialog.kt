/*
 * Shows a dialog from the dialog_study_free layout with a title and message passed through
 * transmit, and one confirm button. The inner ViewHolder copies the fields into the views when
 * onCreateDialog runs, so transmit must be called first. The confirm tap is handed to
 * actionPositiveClick.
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

class StudyFreeDialog : BaseDialog() {
    private var title = "标题"
    private var message = "内容"
    private var positiveBtnStr = ""
    private var negativeBtnStr = ""

    fun transmit(title: String = "标题", message: String = "内容") : StudyFreeDialog {
        this.title = title
        this.message = message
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
        // True lets the user cancel this dialog, while TrialFinishDialog sets it to false.
        this.isCancelable = true
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_study_free, null)
        ViewHolder(view)
        builder.setView(view)
        return builder.show()
    }

    inner class ViewHolder(itemView: View) : BaseRecyclerViewHolder(itemView) {
        init {

            itemView.findViewById<TextView>(R.id.tv_title).text = title
            itemView.findViewById<TextView>(R.id.tv_content).text = message
            // An empty label, which is the default, leaves the button text from the layout in
            // place.
            if (positiveBtnStr.isNotEmpty())
                itemView.findViewById<TextView>(R.id.btn_confirm).text = this@StudyFreeDialog.positiveBtnStr
            // The tap goes straight to actionPositiveClick, and this class adds no listener or
            // dismissal of its own.
            itemView.findViewById<TextView>(R.id.btn_confirm).setOnClickListener {
                actionPositiveClick()
            }
        }
    }
}
