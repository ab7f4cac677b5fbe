/*
 * Decodes an image stream into a BitmapDrawable at reduced resolution. decode copies the stream to
 * a temporary file because the file must be read twice. The first pass reads only the dimensions.
 * calculateInSampleSize turns those dimensions and reqWidth/reqHeight into a power-of-two sample
 * factor. The second pass decodes pixels at that factor, and the temporary file is deleted in a
 * finally block.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.Log;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Collection;
import java.util.Collections;

/**
 * {@link ResourceDecoder} that decodes images with {@link BitmapFactory},
 * down-scaling them towards the requested size.
 */
public class DownScalingMediaDecoder extends ResourceDecoder {

    /**
     * Passed to BitmapDrawable, which uses it for the drawable's density.
     */
    public final Resources resources;
    /**
     * A value of zero or less leaves that axis unconstrained, as calculateInSampleSize checks each
     * for being positive.
     */
    public final int reqWidth, reqHeight;

    public DownScalingMediaDecoder(Resources resources, int reqWidth, int reqHeight) {
        this.resources = resources;
        this.reqWidth = reqWidth;
        this.reqHeight = reqHeight;
    }
    /**
     * Doubles the factor from 1 while half the size divided by the factor still exceeds the
     * target. For size 4000 and target 500: 2000 > 500 gives 2, 1000 > 500 gives 4, and 500 is not
     * above 500, so it returns 4 and the decoded side is 1000. calculateInSampleSize calls it only
     * with a positive target. Any size below 2 makes half 0 and returns 1.
     */
    public static int computeSampleSize(int size, int targetDim) {
        int compute = 1;
        int half = size / 2;
        while (half / compute > targetDim) {
            compute = compute * 2;
        }
        return compute;
    }

    /**
     * Uses the smaller factor when both targets are set, so neither side is shrunk below its
     * target by the other. For 4000x1000 with 500x500, width gives 4 and height gives 1, so the
     * result is 1. A negative outWidth/outHeight yields 1.
     */
    public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth,

                                             int reqHeight) {
        int compute = 1;

        final int height = options.outHeight;
        final int width = options.outWidth;
        boolean hasWidth = reqWidth > 0;
        boolean hasHeight = reqHeight > 0;

        if (hasWidth && hasHeight) {
            int widthRatio = computeSampleSize(width, reqWidth);
            int heightRatio = computeSampleSize(height, reqHeight);

            compute = Math.min(widthRatio, heightRatio);
        } else if (hasWidth) {
            compute = computeSampleSize(width, reqWidth);
        } else if (hasHeight) {
            // When neither target is positive, compute stays 1 and the image is decoded at full
            // size.
            compute = computeSampleSize(height, reqHeight);
        }

        return compute;
    }

    /**
     * @param targetWidth  target width
     * @param targetHeight target height
     * @return instance of {@link DownScalingMediaDecoder}
     */
    public static DownScalingMediaDecoder createForSystem(int targetWidth, int targetHeight) {
        // Resources.getSystem() supplies system resources, so the drawable's density comes from
        // them rather than from an app context.
        return create(Resources.getSystem(), targetWidth, targetHeight);
    }

    /**
     * @param resources    instance
     * @param targetWidth  target width
     * @param targetHeight target height
     * @return instance of {@link DownScalingMediaDecoder}
     */
    public static DownScalingMediaDecoder create(Resources resources, int targetWidth, int targetHeight) {
        return new DownScalingMediaDecoder(resources, targetWidth, targetHeight);
    }

    /**
     * Opens a new stream on each call, which lets decode read the same file once for bounds and
     * once for pixels. Errors from close are swallowed.
     */
    public static Bitmap decodeFile(File file, BitmapFactory.Options options) {
        final InputStream inputStream = openBufferedStream(file);
        try {
            return BitmapFactory.decodeStream(inputStream, null, options);
        } finally {
            try {
                inputStream.close();
            } catch (IOException e) {
                // ignored
            }
        }
    }
    /**
     * The unchecked IllegalStateException lets callers skip handling FileNotFoundException.
     */
    public static InputStream openBufferedStream(File file) {
        try {
            return new BufferedInputStream(new FileInputStream(file));
        } catch (FileNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
    /**
     * The temporary file goes in the default temp directory with a ".tmp" suffix. The caller owns
     * both the file and inputStream, and this method closes neither the input nor deletes the
     * file.
     */
    public static File copyToTempFile(InputStream inputStream) {

        final File file;
        try {
            file = File.createTempFile("markwon", null);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }

        final OutputStream outputStream;

        try {
            outputStream = new BufferedOutputStream(new FileOutputStream(file, false));
        } catch (FileNotFoundException e) {
            throw new IllegalStateException(e);
        }

        final byte[] buffer = new byte[8192];
        int count;

        try {
            // read returns -1 at end of stream. It cannot return 0 here because the buffer is not
            // empty, so the loop ends only at end of stream.
            while ((count = inputStream.read(buffer)) > 0) {
                outputStream.write(buffer, 0, count);
            }
            return file;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        } finally {
            try {
                outputStream.close();
            } catch (IOException e) {
                // ignored
            }
        }
    }

    /**
     * @see ResourceDecoder#decode(String, InputStream)
     */
    @Override
    public Drawable decode(String destination, InputStream inputStream) {
        Log.d("DownScalingMediaDecoder", "DefaultDownScalingMediaDecoder decode ");
        // Consumes the whole input stream, so it cannot be re-read afterwards; the copy provides
        // the second read.
        final File file = copyToTempFile(inputStream);

        try {

            final BitmapFactory.Options op = new BitmapFactory.Options();
            op.inJustDecodeBounds = true;
            // With inJustDecodeBounds set, the call returns null and only fills
            // outWidth/outHeight.
            decodeFile(file, op);
            op.inSampleSize = calculateInSampleSize(op, reqWidth, reqHeight);
            // now let's actually load bitmap
            op.inJustDecodeBounds = false;
            final Bitmap bitmap = decodeFile(file, op);
            return new BitmapDrawable(resources, bitmap);
        } finally {
            //noinspection ResultOfMethodCallIgnored
            file.delete();
        }
    }

    /**
     * Empty set is returned as default behaviour doesn't rely on MIME types.
     */
    @Override
    public Collection<String> supportedTypes() {
        // return empty as any image is capable
        return Collections.emptySet();
    }

}
