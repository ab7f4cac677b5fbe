/*
 * RecyclerView decoration that gives every item a top inset of half the spacing, and a right inset
 * of half the spacing to every item except those the column test treats as last in a row. The
 * spacing is converted with DensityUtils.toPx before it is halved. The column count comes from a
 * GridLayoutManager's span count and defaults to 1 for any other layout manager.
 */
package com.prilalin.sports.watch.util;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import unnamed.DensityUtils;
import unnamed.Logger2;

/**
 * 多布局的间距处理
 */
public final class SpacesItemDecorationPictureSelect extends RecyclerView.ItemDecoration {

    public final int spacing;
    public final int spanCount;

    public SpacesItemDecorationPictureSelect(int spacing, int spanCount) {
        this.spacing = spacing;
        this.spanCount = spanCount;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        int position = parent.getChildAdapterPosition(view);
        int columnCount = 1; // 非网格布局时默认列数为1
        if (layoutManager instanceof GridLayoutManager) {
            GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
            columnCount = gridLayoutManager.getSpanCount();
        }
        // 每行最后一个item不设置右边距
        if (position % columnCount == spanCount - 1) {
            outRect.right = 0;
            outRect.top = DensityUtils.toPx(spacing) / 2;
        }else{
            outRect.top = DensityUtils.toPx(spacing) / 2;
            outRect.right = DensityUtils.toPx(spacing) / 2;
        }


        Logger2.debug("outRect -> " + position + "   " + outRect.left + "    "+outRect.right);
    }
}
