// Stand-in for XPopup (com.lxj.xpopup): animates a popup's content in and out.
package com.lxj.xpopup.animator;

import android.view.View;

import com.lxj.xpopup.enums.PopupAnimation;

public abstract class PopupAnimator {
    public View targetView;
    public int animationDuration;
    public PopupAnimation popupAnimation;
    public boolean animating;

    public PopupAnimator() {
    }

    public PopupAnimator(View target, int duration, PopupAnimation popupAnimation) {
        this.targetView = target;
        this.animationDuration = duration;
        this.popupAnimation = popupAnimation;
    }

    public abstract void initAnimator();

    public abstract void animateShow();

    public abstract void animateDismiss();
}
