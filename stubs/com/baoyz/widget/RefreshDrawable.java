// Stand-in for PullRefreshLayout (com.baoyz.widget, not served): a drawable that a refresh layout
// can be given for its spinner.
package com.baoyz.widget;

import android.content.Context;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;

public abstract class RefreshDrawable extends Drawable implements Animatable {
    private final Context context;
    private final PullRefreshLayout refreshLayout;

    public RefreshDrawable(Context context, PullRefreshLayout layout) {
        this.context = context;
        this.refreshLayout = layout;
    }

    public Context getContext() { return context; }

    public PullRefreshLayout getRefreshLayout() { return refreshLayout; }
}
