package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

/**
 * No-op handler: canTransform always returns false and transform leaves both bitmaps untouched.
 */
public class EmptyBitmapHandler implements BitmapHandler {
    @Override // unnamed.BitmapHandler
    public void release() {
    }

    @Override // unnamed.BitmapHandler
    public void transform(Bitmap bitmap, Bitmap bitmap2) {
    }

    @Override // unnamed.BitmapHandler
    public boolean canTransform(Context context, Bitmap bitmap, float scale) {
        return false;
    }
}
