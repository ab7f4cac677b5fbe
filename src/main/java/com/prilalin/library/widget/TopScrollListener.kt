/*
 * On each scroll of a RecyclerView with a LinearLayoutManager, reports the first fully visible
 * position and fires onReachTop or onScrollAway only when it changes to or from 0.
 */
package com.prilalin.library.widget

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

open class TopScrollListener(
    private val onReachTop: () -> Unit,
    private val onSHowTopIndex: (Int) -> Unit,
    private val onScrollAway: () -> Unit = { }
) : RecyclerView.OnScrollListener() {

    // Starts true, so the first scroll that hides item 0 fires onScrollAway.
    private var atTop = true

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        val layoutManager: RecyclerView.LayoutManager = recyclerView.layoutManager ?: return
        if (layoutManager is LinearLayoutManager) {
            //这里的方法名为 CompletelyVisibleItemPosition，Completely 代表完全
            val pos = layoutManager.findFirstCompletelyVisibleItemPosition()
            // NO_POSITION (-1), returned when no item is fully visible, counts as away from the
            // top.
            onSHowTopIndex(pos)
            if (!atTop && pos == 0) {
                onReachTop()
                atTop = true
            } else if (atTop && pos != 0) {
                onScrollAway()
                atTop = false
            }
        }
    }

}
