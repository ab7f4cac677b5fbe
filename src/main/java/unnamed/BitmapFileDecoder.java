/*
 * Decodes a Bitmap from a file path through BitmapFactory, using one shared singleton instance.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public final class BitmapFileDecoder extends BitmapDecoder {
    public static final BitmapFileDecoder INSTANCE = new BitmapFileDecoder();

    @Override
    public Bitmap decode(Object source, BitmapFactory.Options options) {
        // The generic source must be a path String; any other type fails the cast here.
        return decodePath((String) source, options);
    }

    public Bitmap decodePath(String data, BitmapFactory.Options ops) {
        Intrinsics.checkParameterIsNotNull(data, "data");
        Intrinsics.checkParameterIsNotNull(ops, "ops");
        return BitmapFactory.decodeFile(data, ops);
    }
}
