/*
 * Holds an image's size, name, path and tag, plus an optional loaded Bitmap, and can produce a
 * resized copy.
 */
package unnamed;

import android.graphics.Bitmap;

public class ScalableBitmapInfo {
  public Bitmap bitmap;
  public final String name;
  public final String path;
  public final String tag;
  public final int width;
  public final int height;

  public ScalableBitmapInfo(final int width, final int height, final String name, final String path, final String tag) {
    super();
    this.width = width;
    this.height = height;
    this.name = name;
    this.path = path;
    this.tag = tag;
  }

  /**
   * Returns a new instance and leaves this one unchanged. Sizes are truncated toward zero, so 101
   * x 75 at 0.5 gives 50 x 37. The bitmap, if set, is resized to those sizes with filtering, and a
   * zero width or height makes that call throw.
   */
  public ScalableBitmapInfo scale(final float scale) {
    final ScalableBitmapInfo result = new ScalableBitmapInfo((int) (this.width * scale), (int) (this.height * scale),
      this.name, this.path, this.tag);
    if (this.bitmap != null) {
      result
        .setBitmap(Bitmap.createScaledBitmap(this.bitmap, result.width, result.height, true));
    }
    return result;
  }

  public Bitmap getBitmap() {
    return this.bitmap;
  }

  public String getPath() {
    return this.path;
  }

  public int getHeight() {
    return this.height;
  }

  public String getName() {
    return this.name;
  }

  public int getWidth() {
    return this.width;
  }

  public void setBitmap(final Bitmap bitmap) {
    this.bitmap = bitmap;
  }
}
