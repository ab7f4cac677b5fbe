/*
 * Shows a title and content pair as a card that fades in over 1500 ms, stays for 10 s and then
 * hides. applyContent lets the caller fill both text views, and show then posts the fade-in. When
 * the fade ends, hideRunnable is scheduled. A new show first cancels any pending hide, so the 10 s
 * countdown restarts. stopAndHide cancels the running animations and hides the card at once.
 */
package com.prilalin.library.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.prilalin.library.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import unnamed.Logger2;

public final class LiveBulletTakeWallView extends FrameLayout {

    public TextView titleView;

    public TextView contentView;

    /**
     * A single shared Runnable, so that removeCallbacks can find and cancel the pending hide.
     */
    private final Runnable hideRunnable = () -> hideView(this);

    public LiveBulletTakeWallView(@NotNull Context context,  @Nullable AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");
        LayoutInflater.from(context).inflate(R.layout.layout_bullet_comments_wall, this, true);
        this.titleView = (TextView) findViewById(R.id.tvTitle);
        this.contentView = (TextView) findViewById(R.id.tvContent);
    }

    public final void stopAndHide() {
        Logger2.info("腾讯直播 清楚下单弹幕view动画 和 view资源");
        this.animate().cancel();
        this.clearAnimation();

        if (this.getAnimation() != null) {
            this.getAnimation().cancel();
        }

        this.setVisibility(View.GONE);
    }

    /**
     * blok receives (titleView, contentView) and runs only when both views exist; the card is
     * shown either way.
     */
    public final void applyContent( Function2 blok) {
        Intrinsics.checkNotNullParameter(blok, "blok");
        if (this.titleView != null) {
            TextView content = this.contentView;
            if (content != null) {
                blok.invoke(this.titleView, content);
            }
        }

        show(1000L);
    }

    /**
     * Posting makes the fade start on the UI thread once the current work is done.
     */
    public final void show( long duration) {
        post(()-> showWithFade(this));
    }

    public final static void showWithFade(@NotNull final LiveBulletTakeWallView view) {
        Intrinsics.checkNotNullParameter(view, "this$0");
        // Cancels a hide left pending by an earlier show, so it cannot cut this one short.
        view.removeCallbacks(view.hideRunnable);
        view.setAlpha(0.0F);
        view.setVisibility(View.VISIBLE);
        view.animate().alpha(1.0F).setDuration(1500L).setInterpolator(new DecelerateInterpolator()).withEndAction(()-> hideAfterDelay(view)).start();
    }

    public final static void hideAfterDelay(@NotNull final LiveBulletTakeWallView view) {
        view.removeCallbacks(view.hideRunnable);
        // Removing and then re-posting keeps exactly one pending hide, 10000 ms after the fade-in
        // ends.
        view.postDelayed(view.hideRunnable, 10000L);
    }

    public final static void hideView(@NotNull final LiveBulletTakeWallView view) {
        view.setVisibility(View.GONE);
    }

}
