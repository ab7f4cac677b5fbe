/*
 * Slides a popup horizontally across the full screen width for XPopup. initAnimator builds both
 * animators from targetView. The enter animator moves translationX from one screen width off the
 * chosen side to 0 with deceleration. The exit animator moves it from 0 out to the same side with
 * acceleration. animateShow and animateDismiss only start those prebuilt animators, so they do
 * nothing unless initAnimator ran with a non-null target.
 */
package com.prilalin.library.widget;

import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import kotlin.enums.EnumEntriesKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.enums.EnumEntries;
import com.lxj.xpopup.animator.PopupAnimator;
import unnamed.ScreenUtils;

/**
 * 弹窗水平平移动画
 */
public final class TranslateAnimator extends PopupAnimator {
    public final Direction direction;
    public final long duration;
    public ObjectAnimator enterAnimator;
    public ObjectAnimator exitAnimator;

    /**
     * @param direction 枚举类 左右
     * @param duration  动画时间
     * @param mask      默认参数标志位
     */
    public TranslateAnimator(Direction direction, long duration, int mask, DefaultConstructorMarker marker) {
        // Bit 1 of mask replaces direction with RIGHT and bit 2 replaces duration with 300 ms; for
        // example, mask 3 gives RIGHT and 300 ms, and mask 0 keeps both arguments.
        this((mask & 1) != 0 ? Direction.RIGHT : direction, (mask & 2) != 0 ? 300L : duration);
    }

    public TranslateAnimator(Direction direction, long duration) {
        super();
        this.direction = direction;
        this.duration = duration;
    }

    @Override
    public void initAnimator() {
        View view = this.targetView;
        if (view == null) {
            return;
        } else {
            float screenWidth = ScreenUtils.getScreenWidth(view.getContext());
            // The single 0 value is replaced by setFloatValues below. Example: RIGHT on a 1080
            // px-wide screen animates from 1080 to 0, and LEFT from −1080 to 0.
            ObjectAnimator enterAnimator = ObjectAnimator.ofFloat(view, View.TRANSLATION_X, new float[]{0.0F});
            Direction currentDirection = this.direction;
            Direction right = Direction.RIGHT;
            enterAnimator.setFloatValues(currentDirection == right ? screenWidth : -screenWidth, 0.0F);
            enterAnimator.setDuration(this.duration);
            enterAnimator.setInterpolator(new DecelerateInterpolator());
            this.enterAnimator = enterAnimator;
            ObjectAnimator exitAnimator = ObjectAnimator.ofFloat(view, View.TRANSLATION_X, new float[]{0.0F});
            exitAnimator.setFloatValues(0.0F, this.direction != right ? -screenWidth : screenWidth);
            exitAnimator.setDuration(this.duration);
            exitAnimator.setInterpolator(new AccelerateInterpolator());
            this.exitAnimator = exitAnimator;
        }
    }

    @Override
    public void animateShow() {
        ObjectAnimator animator = this.enterAnimator;
        if (animator != null) {
            animator.start();
        }
    }

    @Override
    public void animateDismiss() {
        ObjectAnimator animator = this.exitAnimator;
        if (animator != null) {
            animator.start();
        }
    }

    public enum Direction {
        LEFT,
        RIGHT;

        private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

        public static EnumEntries getEntries() {
            return ENTRIES;
        }

    }

}
