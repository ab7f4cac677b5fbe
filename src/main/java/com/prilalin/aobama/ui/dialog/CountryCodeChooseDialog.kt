/*
 * Shows a bottom dialog with a wheel picker of phone country prefixes fetched from the remote
 * account repository, and reports the chosen prefix with a leading plus sign. showWithRequest
 * fills mobilePrefixList from the response and only then shows the dialog, so the wheel is built
 * from a list that is already loaded. The confirm button maps the wheel's current position back
 * into that same list, so the rows and the list must stay in the same order.
 */
package com.prilalin.aobama.ui.dialog

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.prilalin.aobama.R
import com.prilalin.aobama.backend.observer.OnRequestObserver
import com.pelvovel.repository.bean.response.MobilePrefixB
import com.pelvovel.repository.core.RepositoryFactory
import com.pelvovel.universalib.origin.mvp.BaseView
import com.pelvovel.universalib.origin.view.dialog.BottomUpDialog
import com.wx.wheelview.adapter.ArrayWheelAdapter
import com.wx.wheelview.widget.WheelView
import java.util.ArrayList

/**
 * 国家区号选择弹窗
 */
class CountryCodeChooseDialog : BottomUpDialog() {

    /**
     * Gets "+" followed by mobilePrefix, so a prefix of 86 arrives as "+86"; while this is null,
     * confirm only closes the dialog.
     */
    private var onSelectListener: ((String) -> Unit)? = null

    fun setOnSelectListener(listener: (String) -> Unit) {
        onSelectListener = listener
    }

    private val mobilePrefixList: ArrayList<MobilePrefixB> = ArrayList()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialogBuilder = AlertDialog.Builder(activity)
        isCancelable = true
        val contentView: View =
            LayoutInflater.from(context).inflate(R.layout.dialog_country_code_choose, null, false)
        // 初始化内容控件
        initContentView(contentView)

        dialogBuilder.setView(contentView)
        return dialogBuilder.show()
    }

    private fun initContentView(contentView: View) {
        val wheelView: WheelView = contentView.findViewById(R.id.view_wheel)

        // Each row reads as prefix, a space, then country, and keeps its source item's index so
        // confirm can look it up by position.
        val list = mobilePrefixList.map {
            "${it.mobilePrefix} ${it.country}"
        }

        wheelView.setWheelAdapter(ArrayWheelAdapter<Any>(context))
        wheelView.setSkin(WheelView.Skin.Holo)
        val style = WheelView.WheelViewStyle()
        style.holoBorderColor = 0xFFDEDEDE.toInt()
        wheelView.setStyle(style)
        wheelView.setWheelSize(5)
        wheelView.setWheelData(list)

        contentView.findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            dismiss()
        }
        contentView.findViewById<TextView>(R.id.tv_confirm).setOnClickListener {
            // getOrNull covers a position outside the list, such as an empty list, and then
            // confirm only dismisses.
            mobilePrefixList.getOrNull(wheelView.currentPosition)?.let {
                onSelectListener?.invoke("+${it.mobilePrefix}")
            }
            dismiss()
        }
    }

    override fun getTagName(): String {
        return "CountryCodeChooseDialog"
    }

    fun showWithRequest(mView: BaseView) {

        RepositoryFactory.remote().account().getMobilePrefix()
            .subscribe(object : OnRequestObserver<ArrayList<MobilePrefixB>>(mView) {
                override fun onSucceed(result: ArrayList<MobilePrefixB>?): Boolean {
                    // A null result shows nothing; any non-null list, even an empty one, is
                    // appended and the dialog is shown.
                    result?.apply {
                        mobilePrefixList.addAll(this)
                        show(mView.context)
                    }
                    return true
                }
            })
    }
}
