/*
 * Tabs are TextViews added one by one into an inner LinearLayout. Each tab's click listener keeps
 * the index the tab was added at. setCurrentTab restyles every tab and scrolls the chosen one
 * toward the middle, and clearTab empties the row so indices start from 0 again.
 */
package com.prilalin.aobama.ui.view

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.Gravity
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.TextView
import com.flyco.tablayout.listener.OnTabSelectListener

/**
 * A row of text tabs that scrolls sideways; the current tab is bold and dark. A tap selects a tab
 * and tells the listener, a tap on the current one reselects it.
 */
class CustomSlidingTabLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    HorizontalScrollView(context, attrs) {

    private val tabs = LinearLayout(context)
    private var listener: OnTabSelectListener? = null
    private var currentTab = 0

    init {
        isHorizontalScrollBarEnabled = false
        addView(tabs)
    }

    fun addNewTab(title: String?) {
        val index = tabs.childCount
        val padding = (12 * resources.displayMetrics.density).toInt()
        val tab = TextView(context)
        tab.text = title
        tab.gravity = Gravity.CENTER
        tab.setPadding(padding, 0, padding, 0)
        tab.setOnClickListener {
            // index is captured when the tab is added, so it stays correct only while tabs are
            // appended in order and cleared all together.
            if (index == currentTab) listener?.onTabReselect(index) else {
                setCurrentTab(index)
                listener?.onTabSelect(index)
            }
        }
        tabs.addView(tab, LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT))
        // Restyling all tabs gives the new tab the unselected look unless it sits at the current
        // index.
        setCurrentTab(currentTab)
    }

    fun clearTab() {
        tabs.removeAllViews()
        currentTab = 0
    }

    fun setCurrentTab(index: Int) {
        currentTab = index
        for (i in 0 until tabs.childCount) {
            val tab = tabs.getChildAt(i) as TextView
            tab.setTextColor(if (i == index) Color.BLACK else Color.GRAY)
            tab.typeface = if (i == index) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
        }
        // Centres the tab: with a view width of 400, a tab at left 500 with width 100 scrolls to
        // 500 - 150 = 350. An index past the last tab gives null here, so nothing scrolls.
        tabs.getChildAt(index)?.let { smoothScrollTo(it.left - (width - it.width) / 2, 0) }
    }

    fun setOnTabSelectListener(listener: OnTabSelectListener) {
        this.listener = listener
    }
}
