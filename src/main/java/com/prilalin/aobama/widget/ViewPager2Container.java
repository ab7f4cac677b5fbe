/*
 * Wraps a ViewPager2 and, during its own touch interception, tells its parent whether it may take
 * over the gesture. onFinishInflate must find a ViewPager2 among the direct children. ACTION_DOWN
 * records the start point, which the move handlers then share. These handlers compare the drag
 * axis with the pager orientation. They let the parent intercept on cross-axis drags, or when the
 * user pushes past the first or last page. It never intercepts by itself, since each path returns
 * the RelativeLayout result.
 */
package com.prilalin.aobama.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import kotlin.jvm.internal.Intrinsics;

/**
 *  正确的滚动方案，支持页面切换和上下滚动分离冲突
 */
public final class ViewPager2Container extends RelativeLayout {
    public ViewPager2 viewPager;
    public int touchStartX;
    public int touchStartY;
    /**
     * When false, ACTION_DOWN at once asks the parent not to intercept; when true, the parent may
     * intercept until a move decides otherwise.
     */
    public boolean parentInterceptEnabled = true;

    public ViewPager2Container(Context context) {
        this(context, null);
    }

    public ViewPager2Container(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ViewPager2Container(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Used only for horizontal pagers. A mostly horizontal drag keeps the parent out unless the
     * user pulls right on page 0 or left on the last page. A mostly vertical drag hands the
     * gesture back, and an exact tie changes nothing.
     */
    public final void handleHorizontalMove(int x, int absDx, int absDy) {
        if (viewPager == null) return;
        RecyclerView.Adapter<?> adapter = viewPager.getAdapter();
        if (adapter == null) return;

        if (absDx > absDy) {
            int currentItem = viewPager.getCurrentItem();
            int itemCount = adapter.getItemCount();
            if (currentItem == 0 && x - touchStartX > 0) {
                getParent().requestDisallowInterceptTouchEvent(false);
            } else {
                // With 5 pages and page 4 showing, a left drag gives x - touchStartX < 0, so the
                // inner test is true, false is passed, and the parent may take the swipe.
                getParent().requestDisallowInterceptTouchEvent(!(currentItem == itemCount - 1 && x - touchStartX < 0));
            }
        } else if (absDy > absDx) {
            getParent().requestDisallowInterceptTouchEvent(false);
        }
    }

    /**
     * Same rules as the horizontal case with the axes swapped: a downward pull on the first page
     * or an upward pull on the last one releases the parent.
     */
    public final void handleVerticalMove(int y, int absDx, int absDy) {
        if (viewPager == null) return;
        RecyclerView.Adapter<?> adapter = viewPager.getAdapter();
        if (adapter == null) return;

        int currentItem = viewPager.getCurrentItem();
        int itemCount = adapter.getItemCount();
        if (absDy > absDx) {
            if (currentItem == 0 && y - touchStartY > 0) {
                getParent().requestDisallowInterceptTouchEvent(false);
            } else {
                getParent().requestDisallowInterceptTouchEvent(!(currentItem == itemCount - 1 && y - touchStartY < 0));
            }
        } else if (absDx > absDy) {
            getParent().requestDisallowInterceptTouchEvent(false);
        }
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();

        // Takes the first direct child that is a ViewPager2; a pager nested deeper is not found,
        // and having none throws during inflation.
        int childCount = getChildCount();
        int i = 0;
        while (true) {
            ViewPager2 viewPager2 = null;
            if (i >= childCount) {
                break;
            }
            View child = getChildAt(i);
            if (child instanceof ViewPager2) {
                viewPager2 = (ViewPager2) child;
            }
            if (viewPager2 != null) {
                viewPager = viewPager2;
                break;
            }
            i++;
        }

        if (viewPager == null) {
            throw new IllegalStateException("The root child of ViewPager2Container must contains a ViewPager2");
        }
    }

    @Override
    public boolean onInterceptTouchEvent(@NonNull MotionEvent ev) {
        Intrinsics.checkNotNullParameter(ev, "ev");

        // Skips all bookkeeping when user input is disabled or the adapter has at most one page. A
        // null adapter is not skipped here, but both move handlers then return early.
        boolean isIgnored = viewPager != null && (!viewPager.isUserInputEnabled() || (viewPager.getAdapter() != null && (viewPager.getAdapter() != null ? viewPager.getAdapter().getItemCount() : 0) <= 1));
        if (isIgnored) {
            return super.onInterceptTouchEvent(ev);
        }

        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchStartX = (int) ev.getX();
                touchStartY = (int) ev.getY();
                getParent().requestDisallowInterceptTouchEvent(!parentInterceptEnabled);
                break;

            case MotionEvent.ACTION_MOVE:
                int x = (int) ev.getX();
                int y = (int) ev.getY();
                int absDx = Math.abs(x - touchStartX);
                int absDy = Math.abs(y - touchStartY);

                boolean isVertical = viewPager != null && viewPager.getOrientation() == ViewPager2.ORIENTATION_VERTICAL;
                boolean isHorizontal = viewPager != null && viewPager.getOrientation() == ViewPager2.ORIENTATION_HORIZONTAL;

                if (isVertical) {
                    handleVerticalMove(y, absDx, absDy);
                } else if (isHorizontal) {
                    handleHorizontalMove(x, absDx, absDy);
                }
                break;

            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                // Lifting or cancelling restores the parent's ability to intercept for the next
                // gesture.
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
        }

        return super.onInterceptTouchEvent(ev);
    }

}
