/*
 * Gives each RecyclerView item a gap on its right side only, and only when the layout manager is a
 * LinearLayoutManager or a subclass of it; with any other manager outRect is left as it is. Top,
 * bottom and left are forced to 0. The stored value is passed through DensityUtils.dp2px on every
 * call.
 */
package com.prilalin.aobama.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import unnamed.DensityUtils;
import kotlin.jvm.internal.Intrinsics;

public final class SpacesHorizontalDecoration extends RecyclerView.ItemDecoration {
    /**
     * Raw spacing value, converted at offset time; the same gap is applied to every item, the last
     * one included.
     */
    public final int spacing;

    public SpacesHorizontalDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(outRect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(state, "state");

        // 获取布局管理器
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();

        // 检查是否为 LinearLayoutManager
        if (layoutManager instanceof LinearLayoutManager) {
            // 禁用上下边距
            outRect.top = 0;
            outRect.bottom = 0;

            // 设置左右边距
            outRect.left = 0;
            outRect.right = DensityUtils.dp2px(spacing); // 应用传入的间距
        }
    }
}
