/*
 * Sets the outColorSpace field of BitmapFactory decode options, overwriting any previous value.
 */
package unnamed;

import android.graphics.BitmapFactory;
import android.graphics.ColorSpace;

public abstract class BitmapOptionsHelper {
    public static void setColorSpace(BitmapFactory.Options options, ColorSpace value) {
        options.outColorSpace = value;
    }

}
