/*
 * Computes grid offsets: every item gets half the converted spacing on top. An item whose column
 * index equals the last column gets no right gap, and the others get half the converted spacing on
 * the right. The column index is the adapter position modulo the grid's span count, which falls
 * back to 1 when the layout manager is not a GridLayoutManager. The constructor's spanCount
 * decides which column counts as last.
 */
package com.prilalin.aobama.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import unnamed.DensityUtils;
import kotlin.jvm.internal.Intrinsics;
import unnamed.Logger2;

public final class SpacesItemDecorationPictureSelect extends RecyclerView.ItemDecoration {

    public final int spacing;
    public final int spanCount;

    public SpacesItemDecorationPictureSelect(int spacing,int spanCount) {
        this.spacing = spacing;
        this.spanCount = spanCount;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(outRect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();

        GridLayoutManager gridLayoutManager = layoutManager instanceof GridLayoutManager
                ? (GridLayoutManager) layoutManager : null;
        int spanCount = gridLayoutManager != null ? gridLayoutManager.getSpanCount() : 1;

        int position = parent.getChildAdapterPosition(view); // 当前 item 的位置

        // With a 3-span grid and spanCount 3, positions 2, 5 and 8 give remainder 2 and get right
        // 0, while position 4 gives remainder 1 and gets half the gap. The top offset is the same
        // in both branches, and left is not set here.
        if ((position % spanCount) == this.spanCount-1) {
            // 最后一列不设置右边距
            outRect.right = 0;
            outRect.top = DensityUtils.dp2px(spacing) / 2;
        } else {
            // 普通情况，均匀分配间距
            outRect.top = DensityUtils.dp2px(spacing) / 2;
            outRect.right = DensityUtils.dp2px(spacing) / 2;
        }
        Logger2.d("outRect -> "+position+"   "+outRect.left+"    "+outRect.right);
    }
}
