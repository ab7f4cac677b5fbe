/*
 * Tracks which attached LeftSlideHorizontalScrollView is rolled out, so that opening one rolls the
 * previously opened one back in. attachTo first closes a view and then gives it the shared
 * openedListener. When an attached view reports that it started rolling and it is not the
 * remembered openedView, the old view is closed and the new one is stored.
 */
package com.prilalin.library.leftSlideScrollView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;
import unnamed.Logger2;

public final class LeftSlideHelper {
    @Nullable
    public LeftSlideHorizontalScrollView openedView;

    @NotNull
    public LeftSlideHorizontalScrollView.OnMoveListener openedListener = (new LeftSlideHorizontalScrollView.OnMoveListener() {
        @Override
        public void onMoved(@Nullable LeftSlideHorizontalScrollView slideView, int scrollDistance) {
        }

        @Override
        public void onRollStateChanged( @Nullable LeftSlideHorizontalScrollView slideView, boolean isRolling) {
            Logger2.debug("当前展开状态 --> " + isRolling + "     ");
            // Only a rolling-out report from a different view swaps views. A report with isRolling
            // false leaves openedView as it is, so openedView can still point at a view that has
            // since closed.
            if (isRolling && !Intrinsics.areEqual(LeftSlideHelper.this.getOpenedView(), slideView)) {
                LeftSlideHorizontalScrollView previousView = LeftSlideHelper.this.getOpenedView();
                if (previousView != null) {
                    previousView.setRollOut(false);
                }

                LeftSlideHelper.this.setOpenedView(slideView);
            }

        }
    });

    @Nullable
    public final LeftSlideHorizontalScrollView getOpenedView() {
        return this.openedView;
    }

    public final void setOpenedView(@Nullable LeftSlideHorizontalScrollView view) {
        this.openedView = view;
    }

    /**
     * Resets the view to closed before routing its move events to openedListener. A null view is
     * ignored.
     */
    public final void attachTo( @Nullable LeftSlideHorizontalScrollView slideView) {
        if (slideView != null) {
            slideView.setRollOut(false);
        }

        if (slideView != null) {
            slideView.setMoveClickListener(this.openedListener);
        }

    }

}
