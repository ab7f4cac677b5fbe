/*
 * Offsets items in a two-column pattern keyed on layout position: even positions get no left gap,
 * odd positions get spacing on the left, and every item gets twice spacing below.
 */
package com.prilalin.aobama.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SpacesItemDecorationMiddle extends RecyclerView.ItemDecoration {
    public int spacing;
    public SpacesItemDecorationMiddle(int spacing) {
        this.spacing = spacing;
    }
    @Override
    public void getItemOffsets(Rect outRect, View view,
                               RecyclerView parent, RecyclerView.State state) {

        // spacing 是自定义的值，表示的是我们期望的间距
        // 实现横向可以这样操作，纵向可以对应写出
        outRect.left = spacing;
        outRect.bottom = spacing*2;
        // Position 0, 2, 4 get left 0; positions 1, 3, 5 get left = spacing. Values are used as
        // given, with no unit conversion.
        if (parent.getChildLayoutPosition(view) % 2==0){
            outRect.left = 0;
        }else {
            outRect.left = spacing;

        }

    }
}
