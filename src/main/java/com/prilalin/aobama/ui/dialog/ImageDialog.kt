/*
 * Shows a dialog with a rounded image loaded from a URL. Tapping the image passes a target link to
 * AppLinkHelper and logs an analytics click. getNewInstance stores both URLs in the arguments
 * bundle. onCreateDialog logs a show event, inflates the layout and builds a ViewHolder, whose
 * init reads those arguments and wires the image and close buttons. The arguments must therefore
 * be set before the dialog is created, which getNewInstance does.
 */
package com.prilalin.aobama.ui.dialog

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.prilalin.aobama.R
import com.prilalin.aobama.utils.AppLinkHelper
import com.umeng.analytics.MobclickAgent
import com.pelvovel.universalib.ktx.dip2px
import com.pelvovel.universalib.ktx.loadUrlByRound
import com.pelvovel.universalib.origin.list.BaseRecyclerViewHolder
import com.pelvovel.universalib.origin.view.dialog.BaseDialog
import kotlinx.android.synthetic.main.dialog_image.view.*

class ImageDialog : BaseDialog() {
    companion object {
        /**
         * 获取dialog的实例
         */
        fun getNewInstance(imageUrl: String, targetUrl: String): ImageDialog {
            val dialog: ImageDialog = ImageDialog()
            val arg = Bundle()
            arg.putString("imageUrl", imageUrl)
            arg.putString("targetUrl", targetUrl)
            dialog.arguments = arg
            return dialog
        }
    }

    override fun getViewWidth(): Int {
        //设置dialog的宽度
        return context!!.dip2px(270f)
    }

    @SuppressLint("InflateParams")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        MobclickAgent.onEvent(context, "dialog_ad_show_time")
        val builder: AlertDialog.Builder = AlertDialog.Builder(activity)
        // Back and outside taps do not close it; within this class only iv_close dismisses it, and
        // tapping the image leaves it open.
        isCancelable = false
        val view: View = LayoutInflater.from(context).inflate(R.layout.dialog_image, null)
        // The holder is built only for its init block, which binds the views; the instance itself
        // is not kept.
        ViewHolder(view)
        builder.setView(view)
        return builder.show()
    }

    override fun getTagName(): String {
        return "ImageDialog"
    }

    inner class ViewHolder(itemView: View) : BaseRecyclerViewHolder(itemView) {
        init {
            val imageUrl = arguments!!.getString("imageUrl")
            // Both reads need arguments to be set; a missing targetUrl throws here, while imageUrl
            // may be null and is passed on as is.
            val targetUrl = arguments!!.getString("targetUrl")!!
            itemView.iv_image.loadUrlByRound(imageUrl, 6)
            itemView.iv_image.setOnClickListener {
                AppLinkHelper.instance.receiveAppLink(itemView.context, targetUrl)
                MobclickAgent.onEvent(itemView.context, "dialog_ad_click_time")
            }
            itemView.iv_close.setOnClickListener {
                this@ImageDialog.dismiss()
            }
        }
    }
}
