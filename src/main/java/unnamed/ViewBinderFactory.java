/*
 * Wraps the view in a new SkeletonScreen.ViewBinder on each call.
 */
package unnamed;

import android.view.View;

public abstract class ViewBinderFactory {
    public ViewBinderFactory() {
    }

    public static SkeletonScreen.ViewBinder forView(View view) {
        return new SkeletonScreen.ViewBinder(view);
    }
}
