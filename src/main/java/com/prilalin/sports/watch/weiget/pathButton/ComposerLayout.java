/*
 * Builds three square image buttons stacked at the bottom centre and animates them out along an
 * upward half circle and back. setupButtons must run first: it creates the views, stores the
 * radius and duration that animate reads, and reserves height. expand and collapse check the
 * shared expanded flag and hand over to animate, which moves buttons by translation only, so their
 * layout spot never changes. A set OnAnimationListener hears each start and end.
 */
package com.prilalin.sports.watch.weiget.pathButton;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Fan-out button group: the sub-buttons sit at the bottom centre and spread along an arc of the
 * given radius when expanded. Their view ids are the train types that
 * WatchDataObj.setTrainType knows: 100 ride, 101 run, 102 walk.
 */
public class ComposerLayout extends RelativeLayout {

    /** Buttons start at the bottom centre and fan out upwards; the only alignment callers use. */
    public static final int CENTERBOTTOM = 0;
    private static final int[] BUTTON_IDS = {100, 101, 102};

    public interface OnAnimationListener {
        void onAnimationStart();

        void onAnimationEnd();
    }

    private final List<View> buttons = new ArrayList<>();
    private OnAnimationListener animationListener;
    private boolean expanded;
    private int radius;
    private int duration;

    public ComposerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setupButtons(int iconRes, int backgroundRes, int align, int radius, int duration) {
        // Clearing both the children and the list lets this run again, but the new buttons carry
        // no click listener, so setButtonsOnClickListener has to be called after it.
        removeAllViews();
        buttons.clear();
        this.radius = radius;
        this.duration = duration;
        int size = (int) (64 * getResources().getDisplayMetrics().density);
        // Translation leaves layout bounds alone, so this reserves the room a button climbs into:
        // radius 200 plus 64 dp at density 2.0 (128 px, truncated) gives 328.
        setMinimumHeight(radius + size);
        for (int id : BUTTON_IDS) {
            ImageView button = new ImageView(getContext());
            button.setId(id);
            button.setImageResource(iconRes);
            button.setBackgroundResource(backgroundRes);
            button.setVisibility(INVISIBLE);
            LayoutParams params = new LayoutParams(size, size);
            params.addRule(CENTER_HORIZONTAL);
            params.addRule(ALIGN_PARENT_BOTTOM);
            addView(button, params);
            buttons.add(button);
        }
    }

    public void setButtonsOnClickListener(View.OnClickListener listener) {
        for (View button : buttons) button.setOnClickListener(listener);
    }

    public void setOnAnimationListener(OnAnimationListener listener) {
        animationListener = listener;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void expand() {
        if (!expanded) animate(true);
    }

    public void collapse() {
        if (expanded) animate(false);
    }

    private void animate(final boolean open) {
        // Set before animating, so isExpanded reports the target state for the whole move, and a
        // repeated expand or collapse mid-move does nothing.
        expanded = open;
        List<Animator> moves = new ArrayList<>();
        for (int i = 0; i < buttons.size(); i++) {
            View button = buttons.get(i);
            // Spread evenly over the upper half circle, left to right.
            double angle = Math.PI * (i + 1) / (buttons.size() + 1);
            button.setVisibility(VISIBLE);
            // With three buttons the angles are 45, 90 and 135 degrees, so radius 200 sends id 100
            // to translation about (-141, -141), 101 to (0, -200) and 102 to (141, -141); negative
            // y is up. Each one-value animator starts from the current translation, and 0 returns
            // the button to its resting spot.
            moves.add(ObjectAnimator.ofFloat(button, TRANSLATION_X, open ? (float) (-radius * Math.cos(angle)) : 0f));
            moves.add(ObjectAnimator.ofFloat(button, TRANSLATION_Y, open ? (float) (-radius * Math.sin(angle)) : 0f));
        }
        AnimatorSet set = new AnimatorSet();
        set.playTogether(moves);
        set.setDuration(duration);
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                if (animationListener != null) animationListener.onAnimationStart();
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Hidden only after closing, so buttons stacked at rest stay out of sight, while
                // opened ones remain shown.
                if (!open) for (View button : buttons) button.setVisibility(INVISIBLE);
                if (animationListener != null) animationListener.onAnimationEnd();
            }
        });
        set.start();
    }
}
