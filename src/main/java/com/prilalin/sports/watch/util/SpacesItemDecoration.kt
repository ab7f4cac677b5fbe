/*
 * Adds spacing around RecyclerView items, with the spacing value passed through DensityUtils.dp2px
 * before use. In a grid, items narrower than a full row get unequal left and right gaps, chosen by
 * whether their span index is even or odd. Every grid item also gets a bottom gap, and alternate
 * swaps which side gets the full gap. In a linear list only a top gap is set, and any other layout
 * manager gets no offsets from this code.
 */
package com.prilalin.sports.watch.util

import unnamed.DensityUtils
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class SpacesItemDecoration(val spacing: Int, val alternate: Boolean = false) :
    RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // 需要注意的是 GridLayoutManager 和 LinearLayoutManager 都继承至 RecyclerView.LayoutManager
        if (parent.layoutManager is GridLayoutManager) { // 如果是 GridLayoutManager 不仅要设置四边，中间的宽度也要设置
            val layoutManager = parent.layoutManager as GridLayoutManager
            val layoutParams = view.layoutParams as GridLayoutManager.LayoutParams
            val spanCount = layoutManager.spanCount
            // Uses the span index, so odd and even follow the on-screen column.
            val childAdapterPosition =
                layoutParams.spanIndex

            if (alternate) {
                // Items spanning the whole row get no side gaps from this branch, only the bottom
                // one.
                if (layoutParams.spanSize != spanCount) {
                    // Mirror of the non-alternate case: even columns get the half gap on the left
                    // and the full gap on the right.
                    if (childAdapterPosition % 2 == 0) {
                        outRect.left = DensityUtils.dp2px(spacing) / 2
                        outRect.right = DensityUtils.dp2px(spacing)
                    } else {
                        outRect.left = DensityUtils.dp2px(spacing)
                        outRect.right = DensityUtils.dp2px(spacing) / 2
                    }
                }

            } else {
                if (layoutParams.spanSize != spanCount) {
                    // With spacing 10 and two columns, column 0 gets left 10 and right 5, and
                    // column 1 gets left 5 and right 10, so both outer edges and the middle gap
                    // come to 10 in dp2px units.
                    if (childAdapterPosition % 2 == 0) {
                        outRect.left = DensityUtils.dp2px(spacing)
                        outRect.right = DensityUtils.dp2px(spacing) / 2
                    } else {
                        outRect.left = DensityUtils.dp2px(spacing) / 2
                        outRect.right = DensityUtils.dp2px(spacing)
                    }
                }
            }
            // Set for every grid item, full-width ones included, so rows are separated evenly.
            outRect.bottom = DensityUtils.dp2px(spacing)
        } else {
            // 不是GridLayoutManager时，若为LinearLayoutManager则只设置顶部边距
            if (parent.layoutManager is LinearLayoutManager) {//线性布局
                // Also applies to the first item, so the list starts with a gap above it.
                outRect.top = DensityUtils.dp2px(spacing)
            }

        }

    }

}
