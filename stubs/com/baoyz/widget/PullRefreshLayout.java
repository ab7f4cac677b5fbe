// Stand-in for PullRefreshLayout (com.baoyz.widget, not served): pull down to refresh, handed to
// AndroidX SwipeRefreshLayout, which draws its own spinner in the given colours.
package com.baoyz.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class PullRefreshLayout extends SwipeRefreshLayout {
    public PullRefreshLayout(Context context) { super(context); }

    public PullRefreshLayout(Context context, AttributeSet attrs) { super(context, attrs); }

    /** SwipeRefreshLayout has one style. */
    public void setRefreshStyle(int style) {}

    /** SwipeRefreshLayout keeps its own spinner, so the drawable is not shown. */
    public void setRefreshDrawable(RefreshDrawable drawable) {}
}
