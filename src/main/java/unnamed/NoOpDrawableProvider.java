/*
 * Provider that does nothing on bind and returns null for every drawable request.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public class NoOpDrawableProvider extends BaseDrawableProvider {

    @Override
    public void onBind(DrawableRequest request) {

    }

    @Override
    public Drawable getDrawable(DrawableRequest request) {
        return null;
    }
}
