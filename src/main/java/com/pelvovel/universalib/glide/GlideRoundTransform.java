/*
 * Glide bitmap transformation that center-crops an image to the requested size and then paints it
 * with rounded corners, optionally leaving any of the four corners square. transform does the
 * crop. roundCrop draws the cropped bitmap through a shader onto a pool-supplied ARGB_8888 bitmap
 * as a rounded rectangle, and drawSpecialRadius repaints the quadrants whose corners should stay
 * square. equals, hashCode and updateDiskCacheKey all use the radius and the four corner flags, so
 * instances with different settings are cached apart.
 */
package com.pelvovel.universalib.glide;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

public class GlideRoundTransform extends BitmapTransformation {

    /**
     * Equality, hash and disk cache key depend on this name together with the radius and the
     * rounded corners.
     */
    private static final String ID = GlideRoundTransform.class.getName();
    private static final byte[] ID_BYTES = ID.getBytes(CHARSET);

    /**
     * Corner radius in pixels, already scaled from dp.
     */
    private float radius = 0f;

    private boolean leftTopRound = true;
    private boolean leftBottomRound = true;
    private boolean rightTopRound = true;
    private boolean rightBottomRound = true;

    public GlideRoundTransform(Context context) {
        this(context, 6);
    }

    /**
     * The dp value is scaled by the system display density, not the passed context; for example,
     * the default 6 dp at density 3.0 gives an 18 px radius.
     */
    public GlideRoundTransform(Context context, int dp) {
        super();
        this.radius = Resources.getSystem().getDisplayMetrics().density * dp;
    }

    public GlideRoundTransform(Context context, int dp, boolean leftTopRound, boolean leftBottomRound, boolean rightTopRound, boolean rightBottomRound) {
        super();
        this.radius = Resources.getSystem().getDisplayMetrics().density * dp;
        this.leftTopRound = leftTopRound;
        this.leftBottomRound = leftBottomRound;
        this.rightTopRound = rightTopRound;
        this.rightBottomRound = rightBottomRound;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        // Cropping first makes the source match outWidth by outHeight, so the rounding is applied
        // at the final size.
        Bitmap transform = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
        return roundCrop(pool, transform);
    }

    private Bitmap roundCrop(BitmapPool pool, Bitmap source) {
        if (source == null) return null;

        // Reusing a pooled bitmap of the same size avoids an allocation; a new bitmap is created
        // only when the pool returns null.
        Bitmap result = pool.get(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        }

        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        // The CLAMP shader paints source pixels wherever the paint fills, so both the rounded
        // rectangle and the later corner squares show the image itself.
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        RectF rectF = new RectF(0f, 0f, source.getWidth(), source.getHeight());
        canvas.drawRoundRect(rectF, radius, radius, paint);

        drawSpecialRadius(canvas, source, paint);

        return result;
    }

    // Paints square quadrants over the corners that should stay unrounded
    private void drawSpecialRadius(Canvas canvas, Bitmap source, Paint paint) {
        int width = source.getWidth();
        int height = source.getHeight();

        // A quarter-sized rectangle filled with the same shader puts the image back into the
        // rounded-off corner; for a 200x100 bitmap the top-left square spans 0 to 100 by 0 to 50,
        // which covers the corner while the radius is at most 50.
        if (!leftTopRound) {
            canvas.drawRect(0, 0, width / 2.0F, height / 2.0F, paint);
        }
        if (!leftBottomRound) {
            canvas.drawRect(0, height / 2.0F, width / 2.0F, height, paint);
        }
        if (!rightTopRound) {
            canvas.drawRect(width / 2.0F, 0, width, height / 2.0F, paint);
        }
        if (!rightBottomRound) {
            canvas.drawRect(width / 2.0F, height / 2.0F, width, height, paint);
        }

    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof GlideRoundTransform)) return false;
        GlideRoundTransform other = (GlideRoundTransform) o;
        // Float.compare treats equal radii as equal, which keeps equals consistent with hashCode's
        // use of floatToIntBits.
        return Float.compare(radius, other.radius) == 0
                && leftTopRound == other.leftTopRound
                && leftBottomRound == other.leftBottomRound
                && rightTopRound == other.rightTopRound
                && rightBottomRound == other.rightBottomRound;
    }

    @Override
    public int hashCode() {
        int result = 31 * ID.hashCode() + Float.floatToIntBits(radius);
        result = 31 * result + (leftTopRound ? 1 : 0);
        result = 31 * result + (leftBottomRound ? 1 : 0);
        result = 31 * result + (rightTopRound ? 1 : 0);
        return 31 * result + (rightBottomRound ? 1 : 0);
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
        // Eight bytes hold exactly the four-byte float radius plus one byte per corner flag, so
        // any change to these fields gives a different disk cache key.
        messageDigest.update(ByteBuffer.allocate(8).putFloat(radius)
                .put((byte) (leftTopRound ? 1 : 0))
                .put((byte) (leftBottomRound ? 1 : 0))
                .put((byte) (rightTopRound ? 1 : 0))
                .put((byte) (rightBottomRound ? 1 : 0))
                .array());
    }
}
