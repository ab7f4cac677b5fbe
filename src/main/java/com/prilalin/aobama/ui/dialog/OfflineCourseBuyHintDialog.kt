/*
 * A bottom sheet that shows purchase-agreement text for an offline course, with an agree toggle
 * that controls the confirm button. initView renders hintContent and leaves confirm disabled. Each
 * tap on the toggle flips its selected state and sets confirm's enabled state to match, and a tap
 * on confirm runs onAgreeListener.
 */
package com.prilalin.aobama.ui.dialog

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.prilalin.aobama.R
import com.pelvovel.universalib.origin.view.dialog.BottomUpDialog
import com.pelvovel.universalib.view.widget.PrimaryButtonView

/**
 *    desc   : 线下课 购买协议弹窗
 */
class OfflineCourseBuyHintDialog(
    val hintContent: String,
    val onAgreeListener: () -> Unit
) : BottomUpDialog() {

    override fun getTagName(): String {
        return "OfflineCourseBuyHintDialog"
    }


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(activity)
        isCancelable = true
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_offline_course_buy_hint, null)
        initView(view!!)
        builder.setView(view)
        val dialog = builder.show()

        return dialog
    }

    private fun initView(view: View) {

        // Parsing as HTML and then calling toString keeps only plain text, so tags are dropped and
        // entities decoded; "<b>A</b>&amp;B" shows as "A&B".
        view.findViewById<TextView>(R.id.tv_content).text =
            Html.fromHtml(hintContent).toString()

        // Confirm is only enabled while the agreement is checked
        view.findViewById<ImageView>(R.id.iv_agree).setOnClickListener {
            view.findViewById<ImageView>(R.id.iv_agree).isSelected =
                !view.findViewById<ImageView>(R.id.iv_agree).isSelected
            view.findViewById<PrimaryButtonView>(R.id.tv_confirm).isEnabled =
                view.findViewById<ImageView>(R.id.iv_agree).isSelected
        }
        view.findViewById<TextView>(R.id.tv_agreement).setOnClickListener {
        }
        view.findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            dismiss()
        }
        view.findViewById<PrimaryButtonView>(R.id.tv_confirm).setOnClickListener {
            // The dialog is not dismissed here.
            onAgreeListener()
        }
        // Confirm starts disabled and becomes enabled only after a toggle tap leaves iv_agree
        // selected.
        view.findViewById<PrimaryButtonView>(R.id.tv_confirm).isEnabled = false
    }


}
