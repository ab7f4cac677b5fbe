/*
 * Adapts a PullRefreshLayout to the RefreshLayout interface. The init block styles the widget once
 * and forwards its pull gesture to onHeaderRefreshListener. That property is read when the gesture
 * happens, so a listener assigned later still fires. The start and stop methods post their state
 * change to the view's message queue, and stopping is delayed by 800 ms.
 */
package com.prilalin.aobama.origin.list.refresh

import androidx.core.content.ContextCompat
import com.baoyz.widget.PullRefreshLayout
import com.prilalin.aobama.AppData
import com.prilalin.aobama.R
import com.prilalin.aobama.ui.view.RedRingRefreshDrawable

/**
 * 刷新控件
 */
class PullRefreshLayoutImpl(refreshLayout: PullRefreshLayout) : RefreshLayout {

    /**
     * Uses the constructor parameter, because the refreshLayout property below is assigned only
     * after this block runs.
     */
    init {
        refreshLayout.setRefreshStyle(0)
        refreshLayout.setColorSchemeColors(ContextCompat.getColor(AppData.context, R.color.colorAccent))
        refreshLayout.setRefreshDrawable(RedRingRefreshDrawable(refreshLayout.context, refreshLayout, R.drawable.base_loading_circle, 20))
        refreshLayout.setOnRefreshListener {
            onHeaderRefreshListener?.invoke()
        }
    }

    private var refreshLayout: PullRefreshLayout? = refreshLayout

    override var onHeaderRefreshListener: (() -> Unit)? = null //刷新回调

    override fun beginRefreshAnimation() {
        refreshLayout?.postDelayed({ refreshLayout?.setRefreshing(true) }, 0)

    }

    override fun endRefreshAnimation() {
        refreshLayout?.postDelayed({ refreshLayout?.setRefreshing(false) }, 800)

    }

}
