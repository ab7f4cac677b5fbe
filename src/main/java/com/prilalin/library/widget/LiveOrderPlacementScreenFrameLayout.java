/*
 * Plays a queue of order messages one at a time inside this layout, each fading in, holding and
 * fading out. addMessages fills the shared pendingMessages list and, when the list was empty,
 * slides the whole layout in from the left and shows the head. showItem, scheduleFadeOut and
 * fadeOut then pass each message along in turn, and fadeOut drops the shown head and starts the
 * next one. currentIndex is never changed in this class, so it stays 0 and the head of the list is
 * the message being shown. clearAll stops the chain, empties the queue and hides the layout.
 */
package com.prilalin.library.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;

import com.prilalin.library.R;
import com.prilalin.library.data.OrderCreateBean;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import unnamed.Logger2;

/**
 * 描述：直播 下单消息弹幕
 */
public final class LiveOrderPlacementScreenFrameLayout extends FrameLayout {
    //直播间消息 集合队列
    public ArrayList<OrderCreateBean> pendingMessages = new ArrayList<>();
    //当前索引
    public int currentIndex;

    // mask 第2位为1时使用默认时长
    public static void showItemWithDefaults(LiveOrderPlacementScreenFrameLayout liveOrderPlacementScreenFrameLayout, View view, long duration, int mask, Object marker) {
        // Callers pass 0L with mask 2, so every message fades in over 1000 ms. The marker argument
        // is ignored.
        if ((mask & 2) != 0) {
            duration = 1000;
        }
        // With the default, each message takes about 3 s: 1000 ms fade-in, the fixed 1000 ms hold,
        // then 1000 ms fade-out.
        liveOrderPlacementScreenFrameLayout.showItem(view, duration);
    }

    public LiveOrderPlacementScreenFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    /**
     * The 1000 ms hold is fixed, independent of duration, which is passed on unchanged so the
     * fade-out lasts as long as the fade-in.
     */
    public static final void scheduleFadeOut(View view, final long duration, final LiveOrderPlacementScreenFrameLayout liveOrderPlacementScreenFrameLayout) {
        Intrinsics.checkNotNullParameter(view, "$view");
        Intrinsics.checkNotNullParameter(liveOrderPlacementScreenFrameLayout, "this$0");
        view.postDelayed(new Runnable() {
            @Override
            public final void run() {
                // A message that clearAll removed during the hold ends its chain here.
                if (view.getParent() == liveOrderPlacementScreenFrameLayout) {
                    fadeOut(view, duration, liveOrderPlacementScreenFrameLayout);
                }
            }
        }, 1000);
    }

    public static final void fadeOut(View view, long duration, final LiveOrderPlacementScreenFrameLayout liveOrderPlacementScreenFrameLayout) {
        Intrinsics.checkNotNullParameter(view, "$view");
        Intrinsics.checkNotNullParameter(liveOrderPlacementScreenFrameLayout, "this$0");
        // Fades out while moving 40 px up; the end action only runs if this animation finishes
        // without being cancelled.
        view.animate().alpha(0.0F).translationY(-40.0f).setDuration(duration)
                .setInterpolator(new AccelerateInterpolator()).withEndAction(new Runnable() {

                    @Override
                    public final void run() {
                        try {
                            // The old message is removed before the next is added, so at most one
                            // message is a child at a time.
                            liveOrderPlacementScreenFrameLayout.removeView(view);
                            // 展示下单 数据
                            if (liveOrderPlacementScreenFrameLayout.pendingMessages.size() > 0) {
                                // With currentIndex at 0 this drops the message just shown and the
                                // get below takes the next: for [A, B], A is removed and B, now at
                                // index 0, is shown.
                                liveOrderPlacementScreenFrameLayout.pendingMessages.remove(liveOrderPlacementScreenFrameLayout.currentIndex);
                                OrderCreateBean orderCreateBean = liveOrderPlacementScreenFrameLayout.pendingMessages.get(liveOrderPlacementScreenFrameLayout.currentIndex);
                                Intrinsics.checkNotNullExpressionValue(orderCreateBean, "get(...)");
                                LiveOrderScreenFrameLayout liveOrderScreenFrameLayout = new LiveOrderScreenFrameLayout(
                                        liveOrderPlacementScreenFrameLayout.getContext(), null, 2, null);
                                liveOrderScreenFrameLayout.setMsgData(orderCreateBean);
                                LiveOrderPlacementScreenFrameLayout.
                                        showItemWithDefaults(liveOrderPlacementScreenFrameLayout, liveOrderScreenFrameLayout, 0L, 2, null);
                            } else {
                                // Reached only when the queue was emptied from outside during
                                // the animation; clearAll cancels the animation first.
                                liveOrderPlacementScreenFrameLayout.clearAll();
                            }
                        } catch (Exception e) {
                            // Besides unexpected failures, this is where the chain ends after the
                            // last message: for [A], removing A empties the list, get(0) throws
                            // IndexOutOfBoundsException, and clearAll resets and hides the layout.
                            liveOrderPlacementScreenFrameLayout.clearAll();
                        }
                    }
                }).start();
    }

    /**
     * Entry point of one message's cycle; the end action hands the same view and duration to
     * scheduleFadeOut.
     */
    public final void showItem(final View view, final long duration) {
        addView(view);
        // 设置初始alpha值为0，表示完全透明。
        view.setAlpha(0.0f);
        // 设置初始translationY值为20，表示在y轴上向下偏移20px，在动画开始后逐渐移动到0
        view.setTranslationY(20.0f);
        // 设置可见性为可见，确保动画过程中view是可见的。
        view.setVisibility(View.VISIBLE);
        view.animate().alpha(1.0f)
                .translationY(0.0f)
                .setDuration(duration) // 动画持续时间为duration。
                .setInterpolator(new DecelerateInterpolator()) // 设置动画开始较快，逐渐减速的插值器。
                .withEndAction(new Runnable() {
                    @Override
                    public final void run() {
                        LiveOrderPlacementScreenFrameLayout.
                                scheduleFadeOut(view, duration, LiveOrderPlacementScreenFrameLayout.this);
                    }
                })
                .start(); // 开始播放动画。
    }

    // mask 第2位为1时使用默认时长
    public static void scheduleSlideInWithDefaults(LiveOrderPlacementScreenFrameLayout liveOrderPlacementScreenFrameLayout, View view, long duration, int mask, Object marker) {
        // Same mask rule as showItemWithDefaults; addMessages passes mask 2, so the slide-in lasts
        // 1000 ms whatever duration is given.
        if ((mask & 2) != 0) {
            duration = 1000;
        }
        liveOrderPlacementScreenFrameLayout.scheduleSlideIn(view, duration);
    }

    /**
     * Runs the same steps as the runnable in scheduleSlideIn but immediately, so the x and width
     * it reads come from whatever layout pass has already happened.
     */
    public static final void slideIn(final View view, final LiveOrderPlacementScreenFrameLayout liveOrderPlacementScreenFrameLayout, final long duration) {
        Intrinsics.checkNotNullParameter(view, "$view");
        Intrinsics.checkNotNullParameter(liveOrderPlacementScreenFrameLayout, "this$0");
        // The resting x is read before anything moves, because when view is this layout the setX
        // below would change it.
        float targetX = view.getX();
        // X is relative to the parent, so -width puts this layout's right edge on the parent's
        // left edge.
        liveOrderPlacementScreenFrameLayout.setX(-liveOrderPlacementScreenFrameLayout.getWidth());
        if (liveOrderPlacementScreenFrameLayout.getVisibility() == View.INVISIBLE || liveOrderPlacementScreenFrameLayout.getVisibility() == View.GONE) {
            liveOrderPlacementScreenFrameLayout.setVisibility(View.VISIBLE);
        }
        // 动画向右移动到最终x位置
        view.animate()
                .x(targetX)
                .setDuration(duration)
                .setInterpolator(new DecelerateInterpolator())
                .withEndAction(new Runnable() {
                    @Override
                    public final void run() {
                    }
                })
                .start();
    }

    //添加并开始展示
    public final void addMessages(ArrayList<OrderCreateBean> data) {
        Intrinsics.checkNotNullParameter(data, "data");
        try {
            // A chain is already running, so the new items are only appended; fadeOut reaches them
            // in order and no second animation is started.
            if (pendingMessages.size() > 0) {//之前有在列表中
                pendingMessages.addAll(data);
            } else {
                //初始化赋值数据
                pendingMessages.addAll(data);
                // An empty data list leaves the layout as it was, with no background and no
                // animation.
                if (pendingMessages.size() > 0) {
                    setBackgroundResource(R.drawable.livekit_order_bg_msg_item);
                    // Passing the layout itself as the view makes the whole layout slide in; the
                    // slide is posted, so it begins after this method returns, while the first
                    // message below has its fade-in started here.
                    scheduleSlideInWithDefaults(this, this, 0L, 2, null);

                    OrderCreateBean orderCreateBean = pendingMessages.get(currentIndex);
                    Intrinsics.checkNotNullExpressionValue(orderCreateBean, "get(...)");
                    LiveOrderScreenFrameLayout liveOrderScreenFrameLayout = new LiveOrderScreenFrameLayout(getContext(), null, 2, null);
                    liveOrderScreenFrameLayout.setMsgData(orderCreateBean);
                    showItemWithDefaults(this, liveOrderScreenFrameLayout, 0L, 2, null);
                }
            }
        } catch (Exception e) {
            // Any failure resets the layout and drops every queued message.
            clearAll();
        }
    }


    /**
     * Pending scheduleFadeOut runnables still fire after this, but do nothing because their view
     * is no longer a child.
     */
    public final void clearAll() {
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
            // Cancelling the property animator keeps its end action from running, so a message
            // caught mid-animation starts neither its hold nor the next message.
            childAt.animate().cancel();
            childAt.clearAnimation();
            // 停止动画
            if (childAt.getAnimation() != null) {
                childAt.getAnimation().cancel();
            }
        }

        // With the queue empty, the next addMessages call takes the start branch again, restoring
        // the background and the slide-in.
        pendingMessages.clear();
        removeAllViews();

        setBackgroundResource(0);
        // INVISIBLE keeps the layout's space; scheduleSlideIn sets it back to VISIBLE.
        setVisibility(View.INVISIBLE);
    }

    public final void scheduleSlideIn(final View view, final long duration) {
        // 确保在视图布局完成后执行，此时可以获取到正确的x、y位置
        view.post(new Runnable() {

            @Override
            public final void run() {
                // Same order as in slideIn: the target x is read first, since the view animated
                // here is this layout, then the layout is moved off by its width and animated
                // back.
                float targetX = view.getX();
                LiveOrderPlacementScreenFrameLayout.this.setX(-LiveOrderPlacementScreenFrameLayout.this.getWidth());
                if (LiveOrderPlacementScreenFrameLayout.this.getVisibility() == View.INVISIBLE || LiveOrderPlacementScreenFrameLayout.this.getVisibility() == View.GONE) {
                    LiveOrderPlacementScreenFrameLayout.this.setVisibility(View.VISIBLE);
                }
                // 动画向右移动到最终x位置
                view.animate()
                        .x(targetX)
                        .setDuration(duration)
                        .setInterpolator(new DecelerateInterpolator())
                        .withEndAction(new Runnable() {
                            @Override
                            public final void run() {

                            }
                        })
                        .start();
            }
        });
    }
}
