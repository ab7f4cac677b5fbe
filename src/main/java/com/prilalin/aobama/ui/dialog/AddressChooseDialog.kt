/*
 * Lets the user pick a province, city and area in three steps from a bottom dialog, loading each
 * level from the remote misc repository. onStart requests level 1. Each response is parsed into
 * (id, name) pairs and drawn as tappable labels. A tap records the choice, updates the summary
 * text and requests the next level under the chosen id. After a level-3 tap the three pairs go to
 * onSelect and the dialog closes.
 */
package com.prilalin.aobama.ui.dialog

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.prilalin.aobama.R
import com.prilalin.aobama.backend.observer.OnRequestObserver
import com.prilalin.aobama.ui.view.ViewWrapLayout
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.pelvovel.repository.core.RepositoryFactory
import com.pelvovel.universalib.ktx.dip2px
import com.pelvovel.universalib.origin.mvp.BaseView
import com.pelvovel.universalib.origin.view.dialog.BottomUpDialog

class AddressChooseDialog(val onSelect: (Pair<String, String>, Pair<String, String>, Pair<String, String>) -> Unit) : BottomUpDialog() {
    private lateinit var rootView: View

    private var provinceList: ArrayList<Pair<String, String>>? = null
    private var cityList: ArrayList<Pair<String, String>>? = null
    private var areaList: ArrayList<Pair<String, String>>? = null
    private var selectProvince: Pair<String, String>? = null
    private var selectCity: Pair<String, String>? = null
    private var selectArea: Pair<String, String>? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(activity)
        isCancelable = true
        val itemView = LayoutInflater.from(context).inflate(R.layout.dialog_address_choose, null)
        rootView = itemView
        initView(itemView)
        builder.setView(itemView)
        return builder.show()
    }

    override fun getTagName(): String {
        return "AddressChooseDialog"
    }

    private fun initView(itemView: View) {

    }

    override fun onStart() {
        super.onStart()
        getLocationData(1, 1)
    }

    private fun getLocationData(level: Int, upid: Int) {
        // The hosting context must implement BaseView, because the observer receives it cast to
        // that type. The result is expected to be a non-null JSON object string.
        RepositoryFactory.remote().misc().getCityData(level, upid).subscribe(object : OnRequestObserver<String>(context as BaseView) {
            override fun onSucceed(result: String?): Boolean {
                setLocationData(convertLocationData(result!!), level)
                return true
            }
        })
    }

    private fun setLocationData(locationData: ArrayList<Pair<String, String>>, level: Int) {
        // Clears the previous level's labels so that only the current level is shown.
        rootView.findViewById<ViewWrapLayout>(R.id.layout_wrap).removeAllViews()
        for (item in locationData) {
            val textView = TextView(context)
            textView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            textView.setPadding(0, 0, textView.context.dip2px(16f), textView.context.dip2px(8f))
            textView.text = item.second
            textView.setOnClickListener { selectItem(level, item) }
            rootView.findViewById<ViewWrapLayout>(R.id.layout_wrap).addView(textView)
        }
    }

    private fun selectItem(level: Int, item: Pair<String, String>) {
        when (level) {
            // Choosing a province drops any city and area, and choosing a city drops the area, so
            // the summary never pairs an old lower choice with a new higher one.
            1 -> { selectProvince = item; selectCity = null; selectArea = null }
            2 -> { selectCity = item; selectArea = null }
            3 -> selectArea = item
        }
        val stringBuilder = StringBuilder()
        stringBuilder.apply {
            append(if (selectProvince != null) selectProvince!!.second + " - " else "")
            append(if (selectCity != null) selectCity!!.second + " - " else "")
            append(if (selectArea != null) selectArea!!.second else "")
        }
        rootView.findViewById<TextView>(R.id.tv_current_address).text = stringBuilder.toString()

        // Ids are numeric strings, so picking province ("11", name) at level 1 loads level 2 with
        // upid 11. Only level 3 reaches onSelect, and by then all three selections have been set.
        if (level < 3) getLocationData(level + 1, item.first.toInt())
        else {
            onSelect(selectProvince!!, selectCity!!, selectArea!!)
            dismiss()
        }
    }


    private fun convertLocationData(result: String): ArrayList<Pair<String, String>> {
        val map = Gson().fromJson<Map<String, String>>(result, object : TypeToken<HashMap<String, String>>() {}.type)
        val provinceList = arrayListOf<Pair<String, String>>()
        for (entry in map) {
            provinceList.add(Pair(entry.key, entry.value))
        }
        // Sorted by numeric id, so keys "1", "10", "2" come out as 1, 2, 10 rather than in map or
        // string order. A non-numeric key throws NumberFormatException.
        if (provinceList.size > 1) provinceList.sortBy { it.first.toInt() }
        return provinceList
    }
}
