/*
 * Rotates rank names through this rounded frame, one TextView at a time. setItems copies the list
 * and shows a single rank statically; for two or more it starts a chain in which showItem moves
 * the name in over 700 ms, scheduleNext holds it 3000 ms, animateOut slides it up, and showNext
 * swaps in the next index, wrapping to 0. The chain carries the stored copy as its list, and
 * animateOut stops it once that copy holds one entry or none. clearItems cancels running
 * animations, empties the copy in place and removes the views, which also ends any pending step.
 */
package com.prilalin.library.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.prilalin.library.R;
import com.prilalin.library.data.RankDealerLiveBean;

import java.util.ArrayList;

import unnamed.DensityUtils;
import kotlin.jvm.internal.Intrinsics;
import unnamed.Logger2;

// 腾讯直播 排行榜数据展示
public final class LiveRankingButtonView extends FrameLayout {
    /**
     * Holds a copy of the caller's list. clearItems empties this copy in place, leaving the
     * caller's list untouched.
     */
    public ArrayList<RankDealerLiveBean> items;
    /**
     * Position in items of the rank on screen; setItems resets it to 0 and showNext advances and
     * wraps it.
     */
    public int currentIndex;

    // mask 第3位为1时使用默认时长
    public static void showItemWithDefaults(LiveRankingButtonView liveRankingButtonView, View view, ArrayList arrayList, long duration, int mask, Object marker) {
        // showCurrent passes mask 4, so each rank moves in and out over 700 ms.
        if ((mask & 4) != 0) {
            duration = 700;
        }
        liveRankingButtonView.showItem(view, arrayList, duration);
    }

    public LiveRankingButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");
        setBackgroundResource(R.drawable.shape_rounded_4d000000_100_bg);
    }


    public static final void scheduleNext(final View view, final LiveRankingButtonView liveRankingButtonView, final long duration, final ArrayList arrayList) {
        Intrinsics.checkNotNullParameter(view, "$view");
        Intrinsics.checkNotNullParameter(liveRankingButtonView, "this$0");
        Intrinsics.checkNotNullParameter(arrayList, "$list");
        // Holds each rank for a fixed 3000 ms; duration is only passed on for the slide-out.
        view.postDelayed(new Runnable() {

            @Override
            public final void run() {
                // A rank that clearItems removed during the hold ends its chain here.
                if (view.getParent() == liveRankingButtonView) {
                    animateOut(liveRankingButtonView, view, duration, arrayList);
                }
            }
        }, 3000);
    }

    /**
     * A fresh params object per call centers each rank in this frame at its natural size.
     */
    private final ViewGroup.LayoutParams getParams() {
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER;
        return layoutParams;
    }

    public static final void animateOut(final LiveRankingButtonView liveRankingButtonView, final View view, final long duration, final ArrayList arrayList) {
        Intrinsics.checkNotNullParameter(liveRankingButtonView, "this$0");
        Intrinsics.checkNotNullParameter(view, "$view");
        Intrinsics.checkNotNullParameter(arrayList, "$list");
        ArrayList<RankDealerLiveBean> currentItems = liveRankingButtonView.items;
        // Checks the stored list, not the passed one: once clearItems has emptied it, or when one
        // rank remains, the chain stops and the current rank stays where it is.
        if (currentItems == null || currentItems.size() <= 1) {
            return;
        }
        // Alpha stays 1, so the rank slides 40 px up fully opaque rather than fading, and showNext
        // then removes it.
        view.animate().alpha(1.0f).translationY(-40f).setDuration(duration).setInterpolator(new AccelerateInterpolator()).withEndAction(new Runnable() {
            @Override
            public final void run() {
                showNext(liveRankingButtonView, arrayList);
            }
        }).start();
    }

    public static final void showNext(final LiveRankingButtonView liveRankingButtonView, final ArrayList arrayList) {
        Intrinsics.checkNotNullParameter(liveRankingButtonView, "this$0");
        Intrinsics.checkNotNullParameter(arrayList, "$list");
        try {
            // The outgoing rank is removed before the next is added, keeping a single child.
            liveRankingButtonView.removeAllViews();
            // Advances with wrap-around: with three ranks the index goes 0, 1, 2, 0.
            if (liveRankingButtonView.currentIndex < arrayList.size() - 1) {
                liveRankingButtonView.currentIndex++;
                liveRankingButtonView.showCurrent(arrayList);
            } else {
                liveRankingButtonView.currentIndex = 0;
                liveRankingButtonView.showCurrent(arrayList);
            }
        } catch (Exception e) {
            // A failure, such as an index outside the list, is only logged; the views were already
            // removed, so the frame stays empty and the chain ends.
            Logger2.log("腾讯直播 添加下单弹幕view异常");
        }
    }

    public final void setItems(ArrayList<RankDealerLiveBean> items) {
        try {
            // Clearing first cancels the old chain's animations and removes its views, so its
            // pending steps find no parent and stop before the new list is shown.
            clearItems();
            this.items = items == null ? null : new ArrayList<RankDealerLiveBean>(items);
            this.currentIndex = 0; // 初始化索引

            // 检查集合是否为 null 或空，避免无效操作
            if (items == null || items.isEmpty()) {
                return;
            }
            ArrayList<RankDealerLiveBean> homeList = this.items;
            // 检查集合是否为 null
            if (homeList != null) {
                // Only two or more ranks rotate; a single rank is added once with centered params
                // and never animated.
                if (homeList.size() > 1) {//需要轮询
                    showCurrent(homeList);
                } else {
                    //只有1个直接展示
                    TextView textView = createRankView(homeList.get(this.currentIndex).getRankName());
                    addView(textView, getParams());
                }
            }
        } catch (Exception e) {
            Logger2.log("腾讯直播 添加下单弹幕view异常");
        }
    }

    public final void showItem(final View view, final ArrayList<RankDealerLiveBean> arrayList, final long duration) {
        // The rank moves up from 20 px to 1 px below its centered spot over duration without
        // fading; the end action begins the hold.
        addView(view, getParams());
        // 设置初始alpha值为1，表示完全不透明。
        view.setAlpha(1.0f);
        // 设置初始translationY值为20，表示在y轴上向下偏移20px
        view.setTranslationY(20.0f);
        view.animate()
                .alpha(1.0f)
                .translationY(1.0f)
                .setDuration(duration).// 动画持续时间为duration。
                setInterpolator(new DecelerateInterpolator()).  // 设置动画开始较快，逐渐减速的插值器。
                withEndAction(new Runnable() {
                    @Override
                    public final void run() {
                        scheduleNext(view, LiveRankingButtonView.this, duration, arrayList);
                    }
                })
                .start(); // 开始播放动画。
    }

    /**
     * Returns null when no list is stored or the current index is outside it, as after clearItems.
     */
    public final RankDealerLiveBean getCurrentIndexItem() {
        if (this.items != null && currentIndex >= 0 && currentIndex < this.items.size()) {
            return this.items.get(currentIndex);
        } else {
            return null;
        }
    }

    /**
     * Returns the stored copy itself, so changes to it alter what the rotation shows and what
     * animateOut checks.
     */
    public final ArrayList<RankDealerLiveBean> getData() {
        return this.items;
    }

    /**
     * Throws IndexOutOfBoundsException if currentIndex is outside the list; setItems and showNext
     * catch and log it.
     */
    public final void showCurrent(ArrayList<RankDealerLiveBean> arrayList) {
        TextView textView = createRankView(arrayList.get(currentIndex).getRankName());
        showItemWithDefaults(this, textView, arrayList, 0L, 4, null);
    }

    /**
     * currentIndex is left as it is; setItems resets it, and until then getCurrentIndexItem
     * returns null because the list is empty or null.
     */
    public final void clearItems() {
        Logger2.log("腾讯直播 清楚下单弹幕view动画 和 view资源");

        clearAnimation();
        // 停止自身的动画
        if (getAnimation() != null) {
            getAnimation().cancel();
        }

        // 遍历所有子 View，停止它们的动画
        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childAt = getChildAt(i);
            childAt.animate().cancel();
            childAt.clearAnimation();
            // 停止动画
            if (childAt.getAnimation() != null) {
                childAt.getAnimation().cancel();
            }
        }

        // Clears the stored copy in place rather than replacing it; the caller's list is not
        // affected.
        ArrayList<RankDealerLiveBean> arrayList = this.items;
        if (arrayList != null) {
            arrayList.clear();
        }
        removeAllViews();
    }

    /**
     * Builds a white 13 sp label for one rank name; both callers add it with getParams.
     */
    public final TextView createRankView(String rankName) {
        TextView textView = new TextView(getContext());
        textView.setLayoutParams(new ViewGroup.LayoutParams(DensityUtils.dp2px(56),
                DensityUtils.dp2px(20)));
        // 设置文字颜色#FFFFFF
        textView.setTextColor(textView.getResources().getColor(R.color._ffffff));
        // 设置文字尺寸
        textView.setTextSize(13.0f);
        // 设置文本
        textView.setText(rankName);
        return textView;
    }

}
