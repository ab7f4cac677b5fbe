/*
 * Sets RecyclerView item offsets from a spacing value passed through DensityUtils.dp. In a grid,
 * items that do not fill the row alternate a full and a half offset by layout-position parity, and
 * includeEdge chooses which side gets the full one. Every grid item gets a bottom offset, and in a
 * plain linear list every item gets a top offset instead.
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
public class SpacesItemDecoration(val spacing: Int, val includeEdge: Boolean = false) :
    RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        //为布局分隔线添加间距
        if (parent.layoutManager is GridLayoutManager) {
            // GridLayoutManager extends LinearLayoutManager, so the grid branch has to be tested
            // first.
            val gridLayoutManager = parent.layoutManager as GridLayoutManager
            val layoutParams =
                view.layoutParams as GridLayoutManager.LayoutParams
            val spanCount = gridLayoutManager.spanCount
            val itemPosition =
                (view.layoutParams as RecyclerView.LayoutParams).viewLayoutPosition

            // With includeEdge, the full offset is on the inner side of each item. An even item
            // followed by an odd one therefore leaves S + S between them and S / 2 on the outer
            // sides, where S is DensityUtils.dp(spacing).
            if (includeEdge) {
                // Items spanning the full row get no side offsets in either mode.
                if (layoutParams.spanSize != spanCount) {
                    //等分
                    if (itemPosition % 2 == 0) {//偶
                        outRect.left = DensityUtils.dp(this.spacing) / 2
                        outRect.right = DensityUtils.dp(this.spacing)
                    } else {
                        outRect.left = DensityUtils.dp(this.spacing)
                        outRect.right = DensityUtils.dp(this.spacing) / 2
                    }
                }
            } else {
                if (layoutParams.spanSize != spanCount) {
                    if (itemPosition % 2 == 0) {//偶
                        // Without includeEdge the full offset is on the outer side, so the gap
                        // between an even item and the next odd one is S / 2 + S / 2, where S is
                        // DensityUtils.dp(spacing).
                        outRect.left = DensityUtils.dp(this.spacing)
                        outRect.right = DensityUtils.dp(this.spacing) / 2
                    } else {
                        outRect.left = DensityUtils.dp(this.spacing) / 2
                        outRect.right = DensityUtils.dp(this.spacing)
                    }
                }
            }
            outRect.bottom = DensityUtils.dp(this.spacing)
        } else if (parent.layoutManager is LinearLayoutManager) {
            // A linear list spaces items with a top offset, so the first item is also pushed down
            // from the top.
            outRect.top = DensityUtils.dp(this.spacing)
        }
    }

}
