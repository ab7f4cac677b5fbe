/*
 * An AppBarLayout behavior that pins the bar's offset and refuses dragging at points where a fling
 * or a new touch could make the bar jump. isDragging is true from a press caught in
 * onInterceptTouchEvent until the matching release or cancel. While it is false, non-touch nested
 * scrolls reset savedOffset and pin the bar when consumed and unconsumed motion point opposite
 * ways. savedOffset holds the offset at the end of the latest non-touch scroll.
 */
package com.prilalin.aobama.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import com.google.android.material.appbar.AppBarLayout;

public class FixedAppBarLayoutBehavior extends AppBarLayout.Behavior {
    public int lastDy;
    public int savedOffset;
    public boolean isDragging;

    public FixedAppBarLayoutBehavior() {
    }

    public FixedAppBarLayoutBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onNestedPreScroll(@NonNull CoordinatorLayout coordinatorLayout,
                                  @NonNull AppBarLayout abl, @NonNull View target, int dx, int dy,
                                  @NonNull int[] consumed, int type) {
        lastDy = dy;
        super.onNestedPreScroll(coordinatorLayout, abl, target, dx, dy, consumed, type);
    }

    @Override
    public void onNestedScroll(
            @NonNull CoordinatorLayout coordinatorLayout,
            @NonNull final AppBarLayout child,
            @NonNull View target,
            int dxConsumed,
            int dyConsumed,
            int dxUnconsumed,
            int dyUnconsumed,
            int type, @NonNull int[] consumed) {
        super.onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type, consumed);
        if (type == ViewCompat.TYPE_NON_TOUCH) {
            if (!isDragging) {
                savedOffset = 0;
                // Opposite signs, such as dyConsumed 20 with dyUnconsumed -5, mean the consumed
                // and unconsumed parts of this step disagree in direction.
                if (dyConsumed > 0 && dyUnconsumed < 0 || dyConsumed < 0 && dyUnconsumed > 0) {
                    disableDrag(child);
                }
            }
        }
    }

    @Override
    public boolean onStartNestedScroll(CoordinatorLayout parent, AppBarLayout child, View directTargetChild, View target, int nestedScrollAxes, int type) {
        if (type == ViewCompat.TYPE_NON_TOUCH) {
            // Every non-touch nested scroll start also pins the bar before the base class decides
            // whether to accept it.
            disableDrag(child);
        }
        return super.onStartNestedScroll(parent, child, directTargetChild, target, nestedScrollAxes, type);
    }

    @Override
    public void onStopNestedScroll(@NonNull CoordinatorLayout coordinatorLayout,
                                   @NonNull AppBarLayout child,
                                   @NonNull View target, int type) {
        super.onStopNestedScroll(coordinatorLayout, child, target, type);
        if (type == ViewCompat.TYPE_NON_TOUCH) {
            // The offset is recorded when a non-touch nested scroll stops.
            savedOffset = getTopAndBottomOffset();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(@NonNull CoordinatorLayout parent,
                                         @NonNull AppBarLayout child, @NonNull MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // A press marks a drag in progress and pins the bar, so later non-touch scroll
                // steps skip their checks until release or cancel.
                isDragging = true;
                disableDrag(child);
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                isDragging = false;
                break;
        }
        return super.onInterceptTouchEvent(parent, child, ev);
    }

    /**
     * Installs a callback that refuses every drag and re-applies the current top-and-bottom offset
     * while that callback is in place. It then removes the callback, so later drags fall back to
     * the base class's own rule.
     */
    public final void disableDrag(AppBarLayout out) {
        setDragCallback(new DragCallback() {
            @Override
            public boolean canDrag(@NonNull AppBarLayout appBarLayout) {
                return false;
            }
        });
        setTopAndBottomOffset(getTopAndBottomOffset());
        setDragCallback(null);
    }
}
