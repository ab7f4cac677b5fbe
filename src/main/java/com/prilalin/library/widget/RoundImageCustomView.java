/*
 * Draws an ImageView's drawable clipped to a rounded rectangle that fills the view. onDraw turns
 * the drawable into a bitmap, wraps it in a clamped BitmapShader scaled to cover the view, and
 * paints a round rect whose corner radius comes from the image_radius attribute.
 */
package com.prilalin.library.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.prilalin.library.R;

/**
 * 自定义圆角; 图片
 */
public class RoundImageCustomView extends AppCompatImageView {
    public final Context context;
    public BitmapShader shader;
    public final Matrix matrix;
    public final Paint paint;
    public Float radius;

    public RoundImageCustomView(Context context) {
        this(context, null);
    }

    public RoundImageCustomView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundImageCustomView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.radius = 8.0F;
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CusTomImageRoundedView);
        // getDimension gives pixels for XML values, while the 8.0 fallback is used as raw pixels,
        // not dp.
        this.radius = typedArray.getDimension(R.styleable.CusTomImageRoundedView_image_radius, 8.0F);
        typedArray.recycle();
        this.matrix = new Matrix();
        this.paint = new Paint();
        this.paint.setAntiAlias(true);
        this.context = context;
    }

    public final Bitmap drawableToBitamp(Drawable drawable) {
        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        } else {
            // A drawable with no intrinsic size, such as a plain color, is drawn into a bitmap at
            // the view's current size instead.
            int w = drawable.getIntrinsicWidth() <= 0 ? this.getWidth() : drawable.getIntrinsicWidth();
            int h = drawable.getIntrinsicHeight() <= 0 ? this.getHeight() : drawable.getIntrinsicHeight();
            Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            drawable.setBounds(0, 0, w, h);
            drawable.draw(canvas);
            return bitmap;
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        // super.onDraw is never called, so the ImageView scaleType and image matrix have no
        // effect; the bitmap is drawn only through the shader.
        Drawable drawable = this.getDrawable();
        if (drawable == null) {
            return;
        } else {
            Bitmap bitmap = this.drawableToBitamp(this.getDrawable());
            this.shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
            float scale = 1.0F;
            if (bitmap.getWidth() == this.getWidth() && bitmap.getHeight() == this.getHeight()) {
                scale = 1.0F;
            } else {
                // The larger ratio makes the bitmap cover both dimensions, anchored at the
                // top-left with no offset. Example: a 100×100 bitmap in a 200×100 view gives
                // max(2.0, 1.0) = 2, so it is drawn at 200×200 and its lower half falls outside
                // the view.
                scale = Math.max(scale * (float) this.getWidth() / (float) bitmap.getWidth(), scale * (float) this.getHeight() / (float) bitmap.getHeight());
            }

            this.matrix.setScale(scale, scale);
            this.shader.setLocalMatrix(this.matrix);
            this.paint.setShader(this.shader);
            canvas.drawRoundRect(new RectF(0.0F, 0.0F, (float) this.getWidth(), (float) this.getHeight()), this.radius.floatValue(), this.radius.floatValue(), this.paint);
        }
    }
}
