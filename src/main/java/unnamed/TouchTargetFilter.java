/*
 * Tests views against a point. When fallback is set, both checks defer entirely to it, and point
 * and strict are ignored. Otherwise ViewUtils tests the point, and the bounds check also gets
 * strict, which starts as true.
 */
package unnamed;

import android.graphics.PointF;
import android.view.View;

public class TouchTargetFilter implements Filter {
    public PointF point;
    public Filter fallback;
    public boolean strict = true;

    @Override
    public boolean isAtPoint(View view) {
        if (null != fallback) {
            return fallback.isAtPoint(view);
        }
        return ViewUtils.isAtPoint(view, point);
    }

    @Override
    public boolean isWithinBounds(View view) {
        if (null != fallback) {
            return fallback.isWithinBounds(view);
        }
        return ViewUtils.isWithinBounds(view, point, strict);
    }
}
