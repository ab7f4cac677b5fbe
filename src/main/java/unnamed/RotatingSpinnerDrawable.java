/*
 * Draws twelve rounded spokes around the centre with rising opacity, turning the set in 30-degree
 * ticks driven by an endless ValueAnimator. start registers this drawable as the update listener
 * and stop removes it, so each start must add it again.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;

public class RotatingSpinnerDrawable extends BasePaintDrawable
    implements Animatable, ValueAnimator.AnimatorUpdateListener {
  public int cachedWidth = 0;
  public int cachedHeight = 0;
  public int rotation = 0;

  public Path spokePath = new Path();
  public ValueAnimator animator;

  public RotatingSpinnerDrawable() {
    // A null interpolator means linear, so the value climbs from 30 to 3600 over 10 s, about one
    // 30-degree tick every 84 ms. Because 3600 is a multiple of 360, restarting at 30 looks like
    // one more tick.
    animator = ValueAnimator.ofInt(30, 3600);
    animator.setDuration(10000L);
    animator.setInterpolator(null);
    animator.setRepeatCount(ValueAnimator.INFINITE);
    animator.setRepeatMode(ValueAnimator.RESTART);
  }

  @Override
  public void draw(Canvas canvas) {
    final Rect bounds = getBounds();
    int canvasWidth = bounds.width();
    int canvasHeight = bounds.height();

    // Spoke thickness scales with width and is at least 1 px. A 44-px width gives 2, so each spoke
    // is a capsule from x 34 to 42 with radius-2 ends on the vertical centre.
    float spokeWidth = Math.max(1, canvasWidth / 22f);

    if (cachedWidth != canvasWidth || cachedHeight != canvasHeight) {
      spokePath.reset();

      spokePath.addCircle(
          canvasWidth - spokeWidth, canvasHeight / 2f, spokeWidth, Path.Direction.CW);
      spokePath.addRect(
          canvasWidth - spokeWidth * 5,
          canvasHeight / 2f - spokeWidth,
          canvasWidth - spokeWidth,
          canvasHeight / 2f + spokeWidth,
          Path.Direction.CW);
      spokePath.addCircle(
          canvasWidth - spokeWidth * 5, canvasHeight / 2f, spokeWidth, Path.Direction.CW);

      cachedWidth = canvasWidth;
      cachedHeight = canvasHeight;
    }

    canvas.save();

    canvas.rotate(rotation, canvasWidth / 2f, canvasHeight / 2f);

    // Each spoke is rotated 30 degrees before it is drawn, and its alpha rises by 17 per spoke
    // from 85.
    for (int i = 0; i < 12; i++) {
      paint.setAlpha((i + 5) * 17);
      canvas.rotate(30, canvasWidth / 2f, canvasHeight / 2f);
      canvas.drawPath(spokePath, paint);
    }

    canvas.restore();
  }

  @Override
  public boolean isRunning() {
    return animator.isRunning();
  }

  @Override
  public void onAnimationUpdate(ValueAnimator animation) {
    // Rounds down to a multiple of 30, so 95 becomes 90 and the spinner moves a whole spoke at a
    // time.
    rotation = ((int) animation.getAnimatedValue() / 30) * 30;
    invalidateSelf();
  }

  @Override
  public void start() {
    if (!animator.isRunning()) {
      animator.addUpdateListener(this);
      animator.start();
    }
  }

  @Override
  public void stop() {
    if (animator.isRunning()) {
      animator.removeAllListeners();
      animator.removeAllUpdateListeners();
      animator.cancel();
    }
  }
}
