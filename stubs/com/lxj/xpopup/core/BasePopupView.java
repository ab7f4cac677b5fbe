// Stand-in for XPopup (com.lxj.xpopup): a popup shown as a plain view laid over its activity's content.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

public abstract class BasePopupView extends FrameLayout {
    public PopupInfo popupInfo = new PopupInfo();
    /** Gravity of the content inside the full-screen shade; subclasses set it. */
    protected int contentGravity = Gravity.CENTER;
    protected FrameLayout contentView;
    private View implView;
    private boolean created;
    private boolean showing;

    public BasePopupView(Context context) {
        super(context);
        setFocusableInTouchMode(true);
    }

    protected int getImplLayoutId() {
        return 0;
    }

    /** Largest height of the content; 0 leaves it free. */
    protected int getMaxHeight() {
        return popupInfo.maxHeight;
    }

    protected void onCreate() {
    }

    protected void beforeShow() {
    }

    protected void onShow() {
    }

    protected void beforeDismiss() {
    }

    /** Runs when a popup built with isDestroyOnDismiss is dismissed. */
    protected void onDestroy() {
    }

    protected void onDismiss() {
    }

    public View getPopupImplView() {
        return implView;
    }

    public View getPopupContentView() {
        return contentView;
    }

    public Activity getActivity() {
        Context c = getContext();
        while (c instanceof ContextWrapper && !(c instanceof Activity)) {
            c = ((ContextWrapper) c).getBaseContext();
        }
        return c instanceof Activity ? (Activity) c : null;
    }

    public Window getHostWindow() {
        Activity activity = getActivity();
        return activity == null ? null : activity.getWindow();
    }

    /** The host window's decor view, or this popup while it has no window. */
    public View getWindowDecorView() {
        Window window = getHostWindow();
        return window == null ? this : window.getDecorView();
    }

    public boolean isShow() {
        return showing;
    }

    public boolean isDismiss() {
        return !showing;
    }

    /** Lays the content out inside the shade; attached popups move it next to their anchor. */
    protected void placeContent(FrameLayout.LayoutParams params) {
        params.gravity = contentGravity;
    }

    private void create() {
        contentView = new FrameLayout(getContext()) {
            @Override
            protected void onMeasure(int widthSpec, int heightSpec) {
                int max = getMaxHeight();
                if (max > 0) {
                    int size = MeasureSpec.getSize(heightSpec);
                    heightSpec = MeasureSpec.makeMeasureSpec(size > 0 ? Math.min(max, size) : max, MeasureSpec.AT_MOST);
                }
                super.onMeasure(widthSpec, heightSpec);
            }
        };
        if (getImplLayoutId() != 0) {
            implView = LayoutInflater.from(getContext()).inflate(getImplLayoutId(), contentView, false);
            contentView.addView(implView);
        }
        boolean full = contentGravity == Gravity.FILL;
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                full || contentGravity == Gravity.BOTTOM ? LayoutParams.MATCH_PARENT : LayoutParams.WRAP_CONTENT,
                full ? LayoutParams.MATCH_PARENT : LayoutParams.WRAP_CONTENT);
        placeContent(params);
        addView(contentView, params);
        created = true;
        onCreate();
        if (popupInfo.xPopupCallback != null) popupInfo.xPopupCallback.onCreated(this);
    }

    public BasePopupView show() {
        Activity activity = getActivity();
        if (showing || activity == null) return this;
        if (!created) create();
        beforeShow();
        if (popupInfo.xPopupCallback != null) popupInfo.xPopupCallback.beforeShow(this);
        setBackgroundColor(Boolean.TRUE.equals(popupInfo.hasShadowBg) ? popupInfo.shadowBgColor : 0);
        ViewGroup host = activity.findViewById(android.R.id.content);
        if (getParent() instanceof ViewGroup) ((ViewGroup) getParent()).removeView(this);
        host.addView(this, new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        requestFocus();
        showing = true;
        // Only a custom animator animates in this stub, and without one the popup appears at once.
        // XPopup plays a default show animation for each popup type.
        if (popupInfo.customAnimator != null) {
            popupInfo.customAnimator.targetView = contentView;
            popupInfo.customAnimator.initAnimator();
            popupInfo.customAnimator.animateShow();
        }
        onShow();
        if (popupInfo.xPopupCallback != null) popupInfo.xPopupCallback.onShow(this);
        return this;
    }

    public void dismiss() {
        if (!showing) return;
        beforeDismiss();
        if (popupInfo.xPopupCallback != null) popupInfo.xPopupCallback.beforeDismiss(this);
        // The view is removed right after animateDismiss starts, so no dismiss animation can be
        // seen in this stub, unlike XPopup, which removes the popup only once the animation ends.
        if (popupInfo.customAnimator != null) popupInfo.customAnimator.animateDismiss();
        if (getParent() instanceof ViewGroup) ((ViewGroup) getParent()).removeView(this);
        showing = false;
        onDismiss();
        if (popupInfo.xPopupCallback != null) popupInfo.xPopupCallback.onDismiss(this);
        if (popupInfo.isDestroyOnDismiss) {
            onDestroy();
            removeAllViews();
            implView = null;
            created = false;
        }
    }

    /** Runs after the popup is gone, or at once if it is not showing. */
    public void dismissWith(Runnable after) {
        dismiss();
        if (after != null) after.run();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode != KeyEvent.KEYCODE_BACK || !showing) return super.onKeyDown(keyCode, event);
        boolean handled = popupInfo.xPopupCallback != null && popupInfo.xPopupCallback.onBackPressed(this);
        if (!handled && Boolean.TRUE.equals(popupInfo.isDismissOnBackPressed)) dismiss();
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        Rect rect = new Rect();
        if (contentView != null) contentView.getHitRect(rect);
        if (rect.contains((int) event.getX(), (int) event.getY())) return true;
        if (popupInfo.isClickThrough) return false;
        if (event.getAction() == MotionEvent.ACTION_UP) {
            if (popupInfo.xPopupCallback != null) popupInfo.xPopupCallback.onClickOutside(this);
            if (Boolean.TRUE.equals(popupInfo.isDismissOnTouchOutside)) dismiss();
        }
        return true;
    }
}
