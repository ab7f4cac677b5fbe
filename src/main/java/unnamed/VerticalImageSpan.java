/*
 * Draws an ImageSpan's drawable centred in the line, raised by a fixed offset. It also reports
 * font metrics built around the drawable so the line height follows the image. getSize sets the
 * metrics used to lay out the line, and draw then places the image between the top and bottom it
 * is given.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

/**
 * A span which aligns the image drawable vertically center to the text.
 */
public class VerticalImageSpan extends ImageSpan {

    /**
     * Offset to apply to the image vertical position relative to center.
     */
    public int verticalOffset;

    public VerticalImageSpan(final Drawable d, final int verticalOffset) {
        super(d);

        this.verticalOffset = verticalOffset;
    }

    @Override
    public void draw(final Canvas canvas, final CharSequence text,
                     final int start, final int end, float x,
                     final int top, final int y, final int bottom, final Paint paint) {
        final Drawable b = getDrawable();

        canvas.save();

        // Centres the drawable's height in the line. With top 0, bottom 60 and a drawable bottom
        // of 40, this gives (60 - 40) / 2 + 0 = 10, and an offset of 4 moves it up to 6.
        int transY = ((bottom - top) - b.getBounds().bottom) / 2 + top
                - verticalOffset;

        canvas.translate(x, transY);
        b.draw(canvas);
        canvas.restore();
    }

    @Override
    public int getSize(final Paint paint, final CharSequence text,
                       final int start, final int end, final Paint.FontMetricsInt fm) {
        final Drawable b = getDrawable();

        Rect rect = b.getBounds();

        if (fm != null) {
            Paint.FontMetricsInt fmPaint = paint.getFontMetricsInt();
            int fontHeight = fmPaint.bottom - fmPaint.top;
            int drHeight = rect.bottom - rect.top;

            // Spans the drawable's centre plus and minus a quarter of the font height. With a
            // drawable height of 40 and a font height of 20, this gives 15 and 25, so ascent and
            // top become -25 and descent and bottom become 15.
            int top = drHeight / 2 - fontHeight / 4;
            int bottom = drHeight / 2 + fontHeight / 4;

            fm.ascent = -bottom;
            fm.top = -bottom;
            fm.bottom = top;
            fm.descent = top;
        }

        // The reported width is the bounds' right edge, which equals the drawable's width only
        // when its bounds start at 0.
        return rect.right;
    }

}
