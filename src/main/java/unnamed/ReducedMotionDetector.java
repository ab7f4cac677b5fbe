/*
 * Lottie reduced-motion option that treats a zero system animation scale as a request for reduced
 * motion.
 */
package unnamed;

import android.content.Context;

import com.airbnb.lottie.configurations.reducemotion.ReducedMotionMode;
import com.airbnb.lottie.configurations.reducemotion.ReducedMotionOption;
import com.airbnb.lottie.utils.Utils;

public class ReducedMotionDetector implements ReducedMotionOption {

  @Override
  public ReducedMotionMode getCurrentReducedMotionMode(Context context) {
    // A null context falls back to standard motion, and any nonzero scale, for example 0.5, also
    // gives standard motion.
    boolean useReducedMotion = context != null && Utils.getAnimationScale(context) == 0;
    return useReducedMotion ? ReducedMotionMode.REDUCED_MOTION : ReducedMotionMode.STANDARD_MOTION;
  }
}
