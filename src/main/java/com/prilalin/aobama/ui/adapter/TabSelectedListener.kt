/*
 * Swaps a tab's custom view between a highlight shape and a grey shape as tabs are selected and
 * unselected. Every tab must carry a TextView as its custom view, or the cast throws.
 */
package com.prilalin.aobama.ui.adapter

import android.widget.TextView
import com.prilalin.aobama.R
import com.google.android.material.tabs.TabLayout

class TabSelectedListener : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab) {
        (tab.customView as TextView).setBackgroundResource(R.drawable.shape_login_light_blue_10_bg)
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
        (tab.customView as TextView).setBackgroundResource(R.drawable.shape_grey_rounded_9_bg)
    }

    override fun onTabReselected(tab: TabLayout.Tab) {}
}
