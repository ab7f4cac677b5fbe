package com.prilalin.aobama.ui.popupwindow

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView

/**
 * A drop-down list of sort names under an anchor; the current one is bold, and a tap hands the
 * chosen name to onSelect and closes the list.
 */
class SortPopupWindow(
    context: Context?,
    items: ArrayList<String>,
    current: String,
    onSelect: (String) -> Unit
) : PopupWindow(LinearLayout(context), ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true) {

    init {
        setBackgroundDrawable(ColorDrawable(Color.WHITE))
        val list = contentView as LinearLayout
        list.orientation = LinearLayout.VERTICAL
        items.forEach { name ->
            list.addView(TextView(context).apply {
                text = name
                setPadding(40, 24, 40, 24)
                setTextColor(Color.BLACK)
                if (name == current) setTypeface(typeface, Typeface.BOLD)
                setOnClickListener {
                    onSelect(name)
                    dismiss()
                }
            })
        }
    }

    fun showWithAnchorView(anchor: View, xOffset: Int, yOffset: Int) = showAsDropDown(anchor, xOffset, yOffset)
}
