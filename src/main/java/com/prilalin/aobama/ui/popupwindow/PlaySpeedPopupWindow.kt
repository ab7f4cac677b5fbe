/*
 * Builds the speed list in code. The window's content is the LinearLayout passed to the
 * PopupWindow constructor, and init fills it with one text row per speed. The window is focusable,
 * and a row tap calls onSelect with that speed's text, then closes the window.
 */
package com.prilalin.aobama.ui.popupwindow

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView

/**
 * A drop-down list of play speeds under an anchor; a tap hands the chosen speed to onSelect and
 * closes the list.
 */
class PlaySpeedPopupWindow(context: Context?, speeds: List<String>, onSelect: (String) -> Unit) :
    PopupWindow(LinearLayout(context), ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true) {

    init {
        setBackgroundDrawable(ColorDrawable(Color.WHITE))
        // contentView is the LinearLayout given to the superclass constructor, so this cast holds.
        val list = contentView as LinearLayout
        list.orientation = LinearLayout.VERTICAL
        speeds.forEach { speed ->
            list.addView(TextView(context).apply {
                text = speed
                setPadding(40, 24, 40, 24)
                setTextColor(Color.BLACK)
                setOnClickListener {
                    onSelect(speed)
                    dismiss()
                }
            })
        }
    }

    fun showWithAnchorView(anchor: View) = showAsDropDown(anchor)
}
