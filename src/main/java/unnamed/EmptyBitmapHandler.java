/*
 * A BitmapHandler that does nothing: release and transform are empty, and canTransform returns
 * false for every bitmap and scale.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

public class EmptyBitmapHandler implements BitmapHandler {
    @Override
    public void release() {
    }

    @Override
    public void transform(Bitmap bitmap, Bitmap bitmap2) {
    }

    @Override
    public boolean canTransform(Context context, Bitmap bitmap, float scale) {
        return false;
    }
}
