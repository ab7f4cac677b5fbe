/*
 * Decides, for each gesture, whether the parent may take over the touch stream from this frame's
 * children. On down it records the raw start point and blocks parent interception. On each move it
 * compares the total drag from that point with the system touch slop: a mainly horizontal drag
 * keeps the block, and a mainly vertical one lifts it. Up or cancel lifts it too. The layout
 * itself never intercepts beyond FrameLayout's default.
 */
package com.prilalin.sports.watch.weiget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.view.ViewParent;
import android.widget.FrameLayout;

public final class NestedHorizontalTouchLayout extends FrameLayout {
    public float downX;
    public float downY;
    public final int touchSlop;

    public NestedHorizontalTouchLayout(Context context) {
        this(context, null, 0);
    }

    public NestedHorizontalTouchLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NestedHorizontalTouchLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Distance in pixels a pointer must move before it counts as a drag.
        this.touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case 0:
                // Raw screen coordinates keep the start point fixed even if this layout moves
                // during the drag.
                this.downX = ev.getRawX();
                this.downY = ev.getRawY();
                ViewParent downParent = this.getParent();
                if (downParent != null) {
                    downParent.requestDisallowInterceptTouchEvent(true);
                }
                break;
            case 1:
            case 3:
                ViewParent upParent = this.getParent();
                if (upParent != null) {
                    upParent.requestDisallowInterceptTouchEvent(false);
                }
                break;
            case 2:
                float deltaX = Math.abs(ev.getRawX() - this.downX);
                float deltaY = Math.abs(ev.getRawY() - this.downY);
                int slop = this.touchSlop;
                // Horizontal wins only when it exceeds both the slop and the vertical distance; a
                // drag of 30 px across and 10 px down keeps the parent blocked.
                if (deltaX > (float) slop && deltaX > deltaY) {
                    ViewParent horizontalParent = this.getParent();
                    if (horizontalParent != null) {
                        horizontalParent.requestDisallowInterceptTouchEvent(true);
                    }

                    return super.onInterceptTouchEvent(ev);
                }

                if (deltaY > (float) slop && deltaY > deltaX) {
                    ViewParent verticalParent = this.getParent();
                    if (verticalParent != null) {
                        verticalParent.requestDisallowInterceptTouchEvent(false);
                    }
                }
        }

        return super.onInterceptTouchEvent(ev);
    }
}
