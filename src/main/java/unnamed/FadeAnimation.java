/*
 * Item animation that fades a view's alpha from a configured start value up to 1 over a set
 * duration with linear interpolation. Each animator call builds a fresh ObjectAnimator for the
 * given view, while the interpolator is shared. The Companion holds no state.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.chad.library.adapter.base.animation.ItemAnimator;

public final class FadeAnimation implements ItemAnimator {

    public static final Companion Companion = new Companion(null);
    public final long duration;
    public final float startAlpha;
    public final LinearInterpolator interpolator;

    public FadeAnimation(long duration, float startAlpha) {
        this.duration = duration;
        this.startAlpha = startAlpha;
        // One interpolator instance is reused by every animator this object creates.
        this.interpolator = new LinearInterpolator();
    }

    // Default-arguments constructor: bit 1 of mask means 300 ms, bit 2 means a start alpha of 0
    public FadeAnimation(long duration, float startAlpha, int mask, DefaultConstructorMarker marker) {
        // Example: mask 3 ignores both passed arguments and gives FadeAnimation(300, 0); mask 1
        // keeps startAlpha but forces 300 ms.
        this((mask & 1) != 0 ? 300L : duration, (mask & 2) != 0 ? 0.0F : startAlpha);
    }



    @Override
    public Animator animator(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // With the defaults, alpha runs from 0 to 1 over 300 ms, so the view goes from invisible
        // to fully opaque.
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "alpha", this.startAlpha, 1.0F);
        animator.setDuration(this.duration);
        animator.setInterpolator(this.interpolator);
        Intrinsics.checkNotNullExpressionValue(animator, "animator");
        return animator;
    }

    public static final class Companion {
        public Companion() {}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
