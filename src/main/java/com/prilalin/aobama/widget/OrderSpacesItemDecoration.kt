/*
 * Sets item offsets for a RecyclerView using fixed DensityUtils.dp values. In a grid, items that
 * do not fill the whole row alternate their side offsets by layout position, and every item gets a
 * bottom offset. In a plain linear list only the bottom offset is set.
 */
package com.prilalin.aobama.widget

import unnamed.DensityUtils
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * RecyclerView 分隔线装饰
 */
class OrderSpacesItemDecoration : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        //为布局分隔线添加间距
        if (parent.layoutManager is GridLayoutManager) {
            // GridLayoutManager extends LinearLayoutManager, so the grid check has to come before
            // the linear one.
            val gridLayoutManager = parent.layoutManager as GridLayoutManager
            val layoutParams =
                view.layoutParams as GridLayoutManager.LayoutParams
            val spanCount = gridLayoutManager.spanCount
            val itemPosition =
                (view.layoutParams as RecyclerView.LayoutParams).viewLayoutPosition

            // Items spanning the full row get no side offsets.
            if (layoutParams.spanSize != spanCount) {
                //等分
                if (itemPosition % 2 == 0) {//偶
                    // Even positions get the larger offset on the left and odd ones on the right,
                    // so two adjacent items leave DensityUtils.dp(10) / 2 on each inner side, with
                    // the integer half rounded down.
                    outRect.left = DensityUtils.dp(15)
                    outRect.right = DensityUtils.dp(10) / 2
                } else {
                    outRect.left = DensityUtils.dp(10) / 2
                    outRect.right = DensityUtils.dp(15)
                }
            }
            outRect.bottom = DensityUtils.dp(10)
        } else if (parent.layoutManager is LinearLayoutManager) {
            outRect.bottom = DensityUtils.dp(10)
        }
    }

}
