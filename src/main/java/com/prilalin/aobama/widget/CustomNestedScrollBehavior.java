/*
 * A CoordinatorLayout behavior for a NestedScrollView that swallows upward scroll steps while the
 * view is already at its top. On every pre-scroll it records in isAtTop whether the view sat at
 * scroll position 0.
 */
package com.prilalin.aobama.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

public final class CustomNestedScrollBehavior extends CoordinatorLayout.Behavior<NestedScrollView> {
    public boolean isAtTop = true;

    public CustomNestedScrollBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, NestedScrollView child, View directTargetChild, View target, int axes, int type) {
        // Accept only vertical nested scrolls; each pre-scroll then checks whether the child is
        // at its top.
        return (axes & 2) != 0;
    }

    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, NestedScrollView child, View target, int dx, int dy, int[] consumed, int type) {
        super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed, type);
        isAtTop = child.getScrollY() == 0;
        // At scroll position 0, a negative dy such as -15 is reported as fully consumed, so the
        // target gets no leftover movement past the top. A positive dy passes through untouched.
        if (isAtTop && dy < 0) {
            consumed[1] = dy;
        }
    }
}
