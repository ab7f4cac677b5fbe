// Stand-in for BannerViewPager (com.zhpan.bannerview, not served): a ViewPager2 of banner pages
// with rounded corners, an optional IndicatorView and auto play every three seconds while the
// given lifecycle is resumed.
package com.zhpan.bannerview;

import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import com.zhpan.indicator.IndicatorView;

import java.util.List;

public class BannerViewPager<T> extends FrameLayout {
    private static final long INTERVAL_MS = 3000;

    public interface OnPageClickListener {
        void onPageClick(View clickedView, int position);
    }

    private final ViewPager2 pager;
    private BaseBannerAdapter<T> adapter;
    private IndicatorView indicatorView;
    private OnPageClickListener pageClickListener;
    private int sliderGap, normalColor, checkedColor;
    private boolean autoPlay = true, resumed = true;
    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            int count = adapter == null ? 0 : adapter.getItemCount();
            // From the last page this scrolls back across every page to page 0; the library's
            // BannerViewPager loops by default and steps straight on to the first page.
            if (count > 1) pager.setCurrentItem((pager.getCurrentItem() + 1) % count);
            schedule();
        }
    };

    public BannerViewPager(Context context) { this(context, null); }

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager2(context);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                if (indicatorView != null) indicatorView.onPageSelected(position);
            }
        });
    }

    public BannerViewPager<T> setIndicatorSliderGap(int gap) { sliderGap = gap; return this; }

    public BannerViewPager<T> setIndicatorSliderColor(int normalColor, int checkedColor) {
        this.normalColor = normalColor;
        this.checkedColor = checkedColor;
        return this;
    }

    public BannerViewPager<T> setIndicatorView(IndicatorView indicatorView) { this.indicatorView = indicatorView; return this; }

    public BannerViewPager<T> setRoundCorner(final int radius) {
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
            }
        });
        setClipToOutline(true);
        return this;
    }

    public BannerViewPager<T> setOnPageClickListener(OnPageClickListener listener) { pageClickListener = listener; return this; }

    public BannerViewPager<T> setAdapter(BaseBannerAdapter<T> adapter) { this.adapter = adapter; return this; }

    public BannerViewPager<T> setAutoPlay(boolean autoPlay) { this.autoPlay = autoPlay; return this; }

    /** Stops auto play while the lifecycle is not resumed. */
    public BannerViewPager<T> setLifecycleRegistry(Lifecycle lifecycle) {
        lifecycle.addObserver(new DefaultLifecycleObserver() {
            @Override
            public void onResume(LifecycleOwner owner) { resumed = true; schedule(); }

            @Override
            public void onPause(LifecycleOwner owner) { resumed = false; removeCallbacks(next); }
        });
        return this;
    }

    public void registerOnPageChangeCallback(ViewPager2.OnPageChangeCallback callback) {
        pager.registerOnPageChangeCallback(callback);
    }

    /** Shows list with the settings made before. */
    public void create(List<T> list) {
        if (adapter == null) throw new IllegalStateException("setAdapter must come before create");
        adapter.data.clear();
        if (list != null) adapter.data.addAll(list);
        adapter.pageClickListener = pageClickListener;
        pager.setAdapter(adapter);
        if (indicatorView != null) indicatorView.setup(adapter.getItemCount(), sliderGap, normalColor, checkedColor);
        schedule();
    }

    /**
     * Auto play keeps running while the user touches or drags a page, whereas the library's
     * BannerViewPager pauses it during a touch and restarts it on release.
     */
    private void schedule() {
        removeCallbacks(next);
        if (autoPlay && resumed && adapter != null && adapter.getItemCount() > 1 && isAttachedToWindow()) {
            postDelayed(next, INTERVAL_MS);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        schedule();
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(next);
        super.onDetachedFromWindow();
    }
}
