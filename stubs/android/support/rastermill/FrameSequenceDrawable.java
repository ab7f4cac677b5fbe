/*
 * Stand-in for AOSP's rastermill FrameSequenceDrawable (served by no registry): draws the frames of a
 * FrameSequence into one bitmap from the BitmapProvider, about 60 times a second while running.
 */
package android.support.rastermill;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;

public class FrameSequenceDrawable extends Drawable implements Animatable, Runnable {
    public interface BitmapProvider {
        Bitmap acquireBitmap(int minWidth, int minHeight);

        void releaseBitmap(Bitmap bitmap);
    }

    /** LOOP_FINITE plays once and stops on the last frame; the others repeat. */
    public static final int LOOP_FINITE = 1;
    public static final int LOOP_INF = 2;
    /**
     * In rastermill, LOOP_DEFAULT stops after the loop count stored in the sequence; this stub
     * repeats it endlessly, like LOOP_INF.
     */
    public static final int LOOP_DEFAULT = 3;

    private final FrameSequence sequence;
    private final BitmapProvider provider;
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private Bitmap frame;
    private int loopBehavior = LOOP_DEFAULT;
    private long startTime;
    private boolean running;

    public FrameSequenceDrawable(FrameSequence sequence, BitmapProvider provider) {
        this.sequence = sequence;
        this.provider = provider;
        // Rastermill acquires two bitmaps here and decodes frames on a background thread; this
        // stub takes one and draws each frame on the calling thread inside draw.
        frame = provider.acquireBitmap(sequence.movie.width(), sequence.movie.height());
    }

    public void setLoopBehavior(int loopBehavior) {
        this.loopBehavior = loopBehavior;
    }

    @Override
    public void draw(Canvas canvas) {
        if (frame == null) return;
        if (!running && startTime == 0) start();
        int duration = Math.max(sequence.movie.duration(), 1);
        long elapsed = SystemClock.uptimeMillis() - startTime;
        boolean done = loopBehavior == LOOP_FINITE && elapsed >= duration;
        sequence.movie.setTime(done ? duration : (int) (elapsed % duration));
        frame.eraseColor(0);
        sequence.movie.draw(new Canvas(frame), 0, 0);
        canvas.drawBitmap(frame, null, getBounds(), paint);
        if (running && !done) scheduleSelf(this, SystemClock.uptimeMillis() + 16);
    }

    @Override
    public void run() {
        invalidateSelf();
    }

    @Override
    public void start() {
        if (running) return;
        running = true;
        startTime = SystemClock.uptimeMillis();
        invalidateSelf();
    }

    @Override
    public void stop() {
        running = false;
        unscheduleSelf(this);
    }

    @Override
    public boolean isRunning() {
        return running;
    }

    /** Stops and gives the frame bitmap back to the provider; nothing is drawn afterwards. */
    public void destroy() {
        stop();
        if (frame != null) provider.releaseBitmap(frame);
        frame = null;
    }

    @Override
    public int getIntrinsicWidth() {
        return sequence.movie.width();
    }

    @Override
    public int getIntrinsicHeight() {
        return sequence.movie.height();
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
