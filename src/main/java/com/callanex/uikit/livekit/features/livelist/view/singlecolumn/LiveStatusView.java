package com.callanex.uikit.livekit.features.livelist.view.singlecolumn;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The "live now" entrance shown over a list item; the layout that holds it gives its content.
 */
public class LiveStatusView extends FrameLayout {

    public LiveStatusView(Context context) {
        this(context, null);
    }

    public LiveStatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
