/*
 * Makes a ViewPager whose touch paging can be turned off: while canSwipe is false, both touch
 * hooks return false without running ViewPager's handling, so drags never start a page change.
 */
package com.prilalin.library.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

/**
 * 禁止 fragment滑动的ViewPager
 */
public final class NoSwipeOnViewPager extends ViewPager {
    /**
     * Starts false, so swiping stays off until setCanSwipe(true); setCurrentItem does not go
     * through these hooks.
     */
    public boolean canSwipe = false;

    public NoSwipeOnViewPager(@NonNull Context context, @Nullable AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return canSwipe && super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return canSwipe && super.onTouchEvent(event);
    }

    public final void setCanSwipe(boolean canSwipe) {
        this.canSwipe = canSwipe;
    }

}
