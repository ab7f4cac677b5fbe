/*
 * Smooth scroller whose vertical snap preference aligns the target child's top with the
 * RecyclerView's top edge.
 */
package com.prilalin.aobama.widget;

import android.content.Context;

import androidx.recyclerview.widget.LinearSmoothScroller;

public final class TopSnapSmoothScroller extends LinearSmoothScroller {

    public TopSnapSmoothScroller(Context context) {
        super(context);
    }
    @Override
    public int getVerticalSnapPreference() {
        // 将子项滚动到顶部
        return SNAP_TO_START;
    }
}
