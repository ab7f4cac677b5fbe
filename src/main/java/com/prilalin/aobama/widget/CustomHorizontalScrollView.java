/*
 * Adds no behaviour. Its only constructor takes an AttributeSet, which layout inflation supplies.
 */
package com.prilalin.aobama.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

/**
 * The horizontal scroller that the layouts name.
 */
public class CustomHorizontalScrollView extends HorizontalScrollView {

    public CustomHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
