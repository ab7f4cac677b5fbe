/*
 * Keeps the whole gesture inside this layout: each down and move asks the parent not to intercept,
 * and up or cancel lifts that request. It works in dispatchTouchEvent, so the request is renewed
 * on every event before normal dispatch to children, whatever the drag direction.
 */
package com.prilalin.sports.watch.weiget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewParent;
import android.widget.RelativeLayout;

public final class NestedWheelViewLayout extends RelativeLayout {
    public NestedWheelViewLayout(Context context) {
        this(context, null, 0);
    }

    public NestedWheelViewLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NestedWheelViewLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        ViewParent parent;
        switch (ev.getActionMasked()) {
            case 0:
                parent = this.getParent();
                if (parent != null) {
                    parent.requestDisallowInterceptTouchEvent(true);
                }
                break;
            case 1:
            case 3:
                parent = this.getParent();
                if (parent != null) {
                    parent.requestDisallowInterceptTouchEvent(false);
                }
                break;
            case 2:
                // Renewing the request on each move keeps the block in place even if it was lifted
                // earlier in the gesture.
                parent = this.getParent();
                if (parent != null) {
                    parent.requestDisallowInterceptTouchEvent(true);
                }
                break;
        }

        return super.dispatchTouchEvent(ev);
    }
}
