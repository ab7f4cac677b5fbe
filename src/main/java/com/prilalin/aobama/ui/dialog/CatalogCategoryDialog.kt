/*
 * Shows a bottom dialog of tappable category labels and reports the chosen one through onClick.
 * The caller passes the (id, label) list with transmitMenu before the dialog is shown, because
 * onCreateDialog builds one label per entry from it. Tapping a label invokes onClick and dismisses
 * the dialog.
 */
package com.prilalin.aobama.ui.dialog

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import com.prilalin.aobama.R
import com.prilalin.aobama.ui.view.ViewWrapLayout
import com.pelvovel.universalib.ktx.dip2px
import com.pelvovel.universalib.origin.view.dialog.BottomUpDialog

class CatalogCategoryDialog : BottomUpDialog() {

    private var dataList: ArrayList<Pair<Int, String>> = arrayListOf()

    var onClick: ((Pair<Int, String>) -> Unit)? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(activity)
        isCancelable = true
        val itemView = LayoutInflater.from(context).inflate(R.layout.dialog_catalog_category, null)
        initView(itemView)
        builder.setView(itemView)
        return builder.show()
    }

    /**
     * Returns this for chaining. A list set after the dialog has been created is not drawn, and
     * without this call the dialog is empty.
     */
    fun transmitMenu(dataList: ArrayList<Pair<Int, String>>): CatalogCategoryDialog {
        this.dataList = dataList
        return this
    }

    private fun initView(itemView: View) {
        for (item in dataList) {
            val wl = itemView.findViewById<ViewWrapLayout>(R.id.layout_wrap)
            val frameLayout = FrameLayout(itemView.context)
            val params = FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            // Each label sits in a FrameLayout whose 16dp top and right padding spaces the labels
            // apart inside the wrap layout.
            frameLayout.setPadding(0, frameLayout.context.dip2px(16f), frameLayout.context.dip2px(16f), 0)
            frameLayout.layoutParams = params
            val textView = TextView(frameLayout.context)
            textView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            textView.setPadding(textView.context.dip2px(16f), textView.context.dip2px(4f), textView.context.dip2px(16f), textView.context.dip2px(4f))
            textView.setBackgroundResource(R.drawable.shape_home_search_bg)
            textView.textSize = 14f
            textView.text = item.second
            // 0xff535455 exceeds the Int range, so Kotlin types it as Long. toInt yields the
            // opaque ARGB colour int that setTextColor expects.
            textView.setTextColor(0xff535455.toInt())
            // onClick may be null, in which case the tap only dismisses the dialog.
            textView.setOnClickListener { onClick?.invoke(item);dismiss() }
            frameLayout.addView(textView)
            wl.addView(frameLayout)
        }
    }

    override fun getTagName(): String {
        return "menu"
    }
}
