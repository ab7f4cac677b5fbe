/*
 * Slides a popup view in from, and out to, the parent edge chosen by its PopupAnimation value.
 * captureState records the current translation as the resting position, then moves the view just
 * outside its parent on that side. show animates back to that resting position over the full
 * duration, and hide slides the view out again over 80% of it. Only the four translate values move
 * the view; any other value leaves it where it is.
 */
package unnamed;

import android.util.Log;
import android.view.View;
import android.view.ViewPropertyAnimator;

import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

import com.lxj.xpopup.enums.PopupAnimation;

public class PopupTranslateAnimator extends PopupAnimator {

  /**
   * The shown values are the resting translation captured before the view moves off-screen; hide
   * recomputes the hidden values each time.
   */
  public float shownTranslationX, shownTranslationY, hiddenTranslationX, hiddenTranslationY;

  public PopupTranslateAnimator(View target, int duration, PopupAnimation popupAnimation) {
    super(target, duration, popupAnimation);
  }

  @Override
  public void hide() {
    // hide does nothing while an animation is already running.
    if (animating) return;
    ViewPropertyAnimator animator = null;
    switch (popupAnimation) {
      case TranslateFromLeft:
        // For example, a view with right 300 gets translationX -300, which puts its right edge on
        // the parent's left edge.
        hiddenTranslationX = -targetView.getRight();
        animator = targetView.animate().translationX(hiddenTranslationX);
        break;
      case TranslateFromTop:
        hiddenTranslationY = -targetView.getBottom();
        animator = targetView.animate().translationY(hiddenTranslationY);
        break;
      case TranslateFromRight:
        // With parent width 1080 and left 800, translationX becomes 280, so the left edge sits on
        // the parent's right edge.
        hiddenTranslationX = ((View)targetView.getParent()).getMeasuredWidth() - targetView.getLeft();
        animator = targetView.animate().translationX(hiddenTranslationX);
        break;
      case TranslateFromBottom:
        hiddenTranslationY = ((View)targetView.getParent()).getMeasuredHeight() - targetView.getTop();
        animator = targetView.animate().translationY(hiddenTranslationY);
        break;
      default:
        break;
    }
    if (animator != null) {
      // Unlike show, hide starts its animator through runAnimator.
      runAnimator(animator.setInterpolator(new FastOutSlowInInterpolator())
          .setDuration((long) (duration * 0.8)).withLayer()).start();
    }
  }

  @Override
  public void show() {
    ViewPropertyAnimator animator = null;
    switch (popupAnimation) {
      case TranslateFromLeft:
      case TranslateFromRight:
        animator = targetView.animate().translationX(shownTranslationX);
        break;
      case TranslateFromBottom:
      case TranslateFromTop:
        animator = targetView.animate().translationY(shownTranslationY);
        break;
    }
    if (animator != null) {
      animator.setInterpolator(new FastOutSlowInInterpolator())
          .setDuration(duration).withLayer().start();
    }
    Log.e("part", "start: " + targetView.getTranslationY() + "  endy: " + shownTranslationY);
  }

  @Override
  public void captureState() {
    // The shown values must be read before moveOffScreen changes the translation.
    if (!captured) {
      shownTranslationX = targetView.getTranslationX();
      shownTranslationY = targetView.getTranslationY();
      moveOffScreen();

      hiddenTranslationX = targetView.getTranslationX();
      hiddenTranslationY = targetView.getTranslationY();
    }
  }

  // Shifts the view just outside its parent on the side it animates from.
  private void moveOffScreen() {
    switch (popupAnimation) {
      case TranslateFromLeft:
        // The current translation is added; for example, with right 300 and translationX 20, the
        // result is -300 + 20 = -280.
        targetView.setTranslationX(-targetView.getRight() + targetView.getTranslationX());
        break;
      case TranslateFromTop:
        targetView.setTranslationY(-targetView.getBottom() + targetView.getTranslationY());
        break;
      case TranslateFromRight:
        targetView.setTranslationX(
            ((View)targetView.getParent()).getMeasuredWidth() - targetView.getLeft() + targetView.getTranslationX());
        break;
      case TranslateFromBottom:
        targetView.setTranslationY(
            ((View)targetView.getParent()).getMeasuredHeight() - targetView.getTop() + targetView.getTranslationY());
        break;
    }
  }
}
