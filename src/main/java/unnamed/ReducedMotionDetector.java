package unnamed;

import android.content.Context;

import com.airbnb.lottie.configurations.reducemotion.ReducedMotionMode;

public class ReducedMotionDetector implements ReducedMotionPolicy {

  @Override
  public ReducedMotionMode resolveMode(Context context) {
    // A null context or any nonzero animation scale gives standard motion.
    boolean useReducedMotion = context != null && AnimationUtils.getAnimationScale(context) == 0;
    return useReducedMotion ? ReducedMotionMode.REDUCED_MOTION : ReducedMotionMode.STANDARD_MOTION;
  }
}
