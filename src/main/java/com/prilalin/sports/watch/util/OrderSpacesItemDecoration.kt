/*
 * Adds spacing around RecyclerView items: 10dp below every item, plus side margins for grid items
 * that do not fill a whole row, with the side chosen by position. GridLayoutManager is a subclass
 * of LinearLayoutManager, so the grid check must come first, or grids would get only the bottom
 * gap.
 */
package com.prilalin.sports.watch.util

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import unnamed.DensityUtils

class OrderSpacesItemDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (parent.layoutManager is GridLayoutManager) {
            val gridLayoutManager = parent.layoutManager as GridLayoutManager
            val params = view.layoutParams as GridLayoutManager.LayoutParams
            val spanCount = gridLayoutManager.spanCount
            val currentPosition: Int = (view.layoutParams as RecyclerView.LayoutParams).viewLayoutPosition
            // Items that span the full row get no side offsets. For the rest, an even position
            // gets 15dp on the left and 5dp on the right, and an odd position gets 5dp on the left
            // and 15dp on the right. An even item next to an odd one therefore leaves 5+5=10dp
            // between them, the same as the 10dp gap below.
            if (params.spanSize != spanCount) {
                if (currentPosition % 2 == 0) {
                    outRect.left = DensityUtils.dp2px(15)
                    outRect.right = DensityUtils.dp2px(10) / 2
                } else {
                    outRect.left = DensityUtils.dp2px(10) / 2
                    outRect.right = DensityUtils.dp2px(15)
                }
            }
            outRect.bottom = DensityUtils.dp2px(10)
        }else if (parent.layoutManager is LinearLayoutManager) {
            outRect.bottom = DensityUtils.dp2px(10)
        }
    }
}
