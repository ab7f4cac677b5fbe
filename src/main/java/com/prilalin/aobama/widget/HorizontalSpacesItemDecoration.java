/*
 * Adds a fixed gap beside every item of a linear list, on the left by default or on the right. The
 * gap is given in dp and converted with DensityUtils.dp2px.
 */
package com.prilalin.aobama.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import unnamed.DensityUtils;

public final class HorizontalSpacesItemDecoration extends RecyclerView.ItemDecoration {
    public final int spacing;
    public final boolean useLeftSpacing;

    public HorizontalSpacesItemDecoration(int spacing) {
        this(spacing, true);
    }

    public HorizontalSpacesItemDecoration(int spacing, boolean useLeftSpacing) {
        this.spacing = spacing;
        this.useLeftSpacing = useLeftSpacing;
    }


    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Any other layout manager gets no offset. GridLayoutManager extends LinearLayoutManager,
        // so grids are spaced too.
        if (parent.getLayoutManager() instanceof LinearLayoutManager) {
            if (useLeftSpacing) {
                outRect.left = DensityUtils.dp2px(spacing);
            } else {
                outRect.right = DensityUtils.dp2px(spacing);
            }
        }
    }


}
