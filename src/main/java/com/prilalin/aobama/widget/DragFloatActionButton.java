/*
 * An image view the user can drag inside its parent, which treats a short tap as a click. A press
 * records the start point and the parent's size, and stops the parent from intercepting touches.
 * Each move shifts the view by the finger's change, kept inside the parent and above a 60dp bottom
 * band. A release fires the click listener if the finger barely moved, then slides the view to the
 * left or right edge.
 */
package com.prilalin.aobama.widget;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.DecelerateInterpolator;

import androidx.appcompat.widget.AppCompatImageView;

public class DragFloatActionButton extends AppCompatImageView {
    public ViewGroup parentView;
    public int lastX, lastY;
    /**
     * Both sizes are read on each press and bound all later moves and the edge snap.
     */
    public int parentHeight;
    public int parentWidth;
    public OnDragClickListener dClickListener;
    public int downX = 0;
    public int downY = 0;
    public int upX = 0;
    public int upY = 0;

    public DragFloatActionButton(Context context) {
        super(context);
    }

    public DragFloatActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DragFloatActionButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Goes to the right edge when x is in the right half of parentWidth, otherwise to the left
     * edge, over 500 ms. With parentWidth 1080, width 120 and getX 700, the view moves by 1080 -
     * 120 - 700 = 260 and ends at 960.
     */
    public final void snapToEdge(int x) {
        if (x >= parentWidth / 2) {
            animate().setInterpolator(new DecelerateInterpolator())
                    .setDuration(500)
                    .xBy(parentWidth - getWidth() - getX())
                    .start();
        } else {
            ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(this, "x", getX(), 0);
            objectAnimator.setInterpolator(new DecelerateInterpolator());
            objectAnimator.setDuration(500);
            objectAnimator.start();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int x = (int) event.getRawX();
        int y = (int) event.getRawY();

        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN: {
                ViewParent parent = getParent();
                lastX = x;
                downX = x;
                lastY = y;
                downY = y;

                // Without a parent, the sizes keep their earlier values.
                if (parent != null) {
                    parent.requestDisallowInterceptTouchEvent(true);
                    parentView = (ViewGroup) parent;
                    parentHeight = parentView.getHeight();
                    parentWidth = parentView.getWidth();
                }
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                int dx = x - lastX;
                int dy = y - lastY;
                float distanceX = getX() + dx;
                float distanceY = getY() + dy;

                // 限制x轴范围
                if (distanceX < 0) {
                    distanceX = 0;
                } else if (distanceX > parentWidth - getWidth()) {
                    distanceX = parentWidth - getWidth();
                }

                // 限制y轴范围，考虑60dp的底部边距
                double bottomMargin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 60, getResources().getDisplayMetrics());

                if (distanceY < 0) {
                    distanceY = 0;
                } else if (distanceY > parentHeight - getHeight() - bottomMargin) {
                    distanceY = (float) (parentHeight - getHeight() - bottomMargin);
                }

                setX(distanceX);
                setY(distanceY);

                lastX = x;
                lastY = y;
                break;
            }
            case MotionEvent.ACTION_UP: {
                upX = (int) event.getRawX();
                upY = (int) event.getRawY();

                // The gesture counts as a tap if the larger of the horizontal and vertical travel
                // is at most 10 px. For example, down at (100, 200) and up at (106, 195) gives 6.
                int max = Math.max(Math.abs(Math.abs(upX) - Math.abs(downX)),
                        Math.abs(Math.abs(upY) - Math.abs(downY)));
                if (max <= 10 && dClickListener != null) {
                    dClickListener.onClick();
                }
                // The snap runs after every release, taps included, using the finger's raw x.
                snapToEdge(x);
                break;
            }

        }
        // Returning true consumes the whole gesture, so this view receives the move and release
        // events.
        return true;
    }

    /**
     * An overload taking a Kotlin lambda; onTouchEvent fires this listener, not the View's own
     * click listener.
     */
    public void setOnClickListener(kotlin.jvm.functions.Function0<kotlin.Unit> listener) {
        this.dClickListener = listener::invoke;
    }

    public interface OnDragClickListener {
        void onClick();
    }
}
