/*
 * A NestedScrollView that handles only single-finger touch. Each event with more than one pointer,
 * and each IllegalArgumentException from the scroll view's own handling, is turned into a copied
 * ACTION_CANCEL event so the drag state resets, and the original event is reported as not handled.
 */
package com.prilalin.library.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.core.widget.NestedScrollView;

import unnamed.Logger2;

public final class SafeNestedScrollView extends NestedScrollView {
    // 辅助构造函数
    public SafeNestedScrollView(Context context) {
        this(context, null);
    }

    public SafeNestedScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SafeNestedScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    // 多点触控或触摸处理异常时取消本次触摸，避免崩溃
    @Override
    public final boolean onTouchEvent(MotionEvent ev) {
        if (ev.getPointerCount() > 1 || ev.getActionMasked() == MotionEvent.ACTION_POINTER_DOWN || ev.getActionMasked() == MotionEvent.ACTION_POINTER_UP) {
            // 多点触控时取消当前触摸
            cancelTouch(ev);
            return false;
        }

        // Stays false when super throws, so a failed event is reported as not consumed.
        boolean result = false;
        try {
            // 尝试触发处理
            result = super.onTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            Logger2.d("SafeNestedScrollView 拦截触摸异常: " + e.getMessage());

            // 第一个触点出错时直接取消所有触点
            cancelTouch(ev);
        }

        return result;
    }

    private void cancelTouch(MotionEvent ev) {
        // 发送取消事件以复位触摸状态
        MotionEvent cancelEvent = MotionEvent.obtain(ev);
        try {
            cancelEvent.setAction(MotionEvent.ACTION_CANCEL);
            super.onTouchEvent(cancelEvent);
        } catch (IllegalArgumentException e) {
            Logger2.d("SafeNestedScrollView 复位异常已拦截: " + e.getMessage());
        } finally {
            cancelEvent.recycle();
        }
    }

}
