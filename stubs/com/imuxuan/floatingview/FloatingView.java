// Stand-in for FloatingView (com.imuxuan.floatingview, not served): one floating view of the
// given layout (else an image view with the app's id "icon"), shown at the bottom right of
// whichever activity is attached.
package com.imuxuan.floatingview;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

public class FloatingView {
    private static final FloatingView INSTANCE = new FloatingView();
    private int layoutRes;
    private boolean added;
    private FloatingMagnetView view;
    private FrameLayout container;
    private MagnetViewListener listener;

    public static FloatingView get() { return INSTANCE; }

    public FloatingView customView(int layoutRes) {
        this.layoutRes = layoutRes;
        return this;
    }

    /** Shows the view in the attached activity, now or when one attaches. */
    public FloatingView add() {
        added = true;
        show();
        return this;
    }

    public FloatingView remove() {
        added = false;
        if (view != null && view.getParent() != null) ((ViewGroup) view.getParent()).removeView(view);
        view = null;
        return this;
    }

    public FloatingMagnetView getView() { return view; }

    public FloatingView listener(MagnetViewListener listener) {
        this.listener = listener;
        if (view != null) view.listener = listener;
        return this;
    }

    public FloatingView attach(Activity activity) {
        container = activity.findViewById(android.R.id.content);
        show();
        return this;
    }

    public FloatingView detach(Activity activity) {
        if (view != null && view.getParent() == activity.findViewById(android.R.id.content)) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        if (container == activity.findViewById(android.R.id.content)) container = null;
        return this;
    }

    private void show() {
        if (!added || container == null) return;
        if (view == null) {
            Context context = container.getContext().getApplicationContext();
            view = new FloatingMagnetView(context);
            if (layoutRes != 0) {
                LayoutInflater.from(container.getContext()).inflate(layoutRes, view, true);
            } else {
                ImageView icon = new ImageView(context);
                icon.setId(context.getResources().getIdentifier("icon", "id", context.getPackageName()));
                view.addView(icon, new FrameLayout.LayoutParams(150, 150));
            }
            view.listener = listener;
        }
        if (view.getParent() == container) return;
        if (view.getParent() != null) ((ViewGroup) view.getParent()).removeView(view);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END);
        container.addView(view, params);
    }
}
