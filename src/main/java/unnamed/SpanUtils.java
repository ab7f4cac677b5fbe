/*
 * Helpers for span-aware drawing: two checks of where a span sits in Spanned text, and a width
 * lookup that tries a Layout found in the text, then a View found in it, then the Canvas.
 */
package unnamed;

import android.graphics.Canvas;
import android.text.Layout;
import android.text.Spanned;
import android.view.View;

public abstract class SpanUtils {

    public static boolean isSpanInRange(int start, int end, CharSequence charSequence, Object span) {
        // Casts without checking, so a sequence that is not Spanned throws ClassCastException.
        Spanned spanned = (Spanned) charSequence;
        int spanStart = spanned.getSpanStart(span);
        int spanEnd = spanned.getSpanEnd(span);
        // The end is compared with end - 1, so a span ending one short still counts; e.g. a span
        // at 2..9 covers start 3, end 10.
        return spanStart <= start && spanEnd >= end - 1;
    }

    public static boolean isSpanStartingAt(int start, CharSequence charSequence, Object span) {
        Spanned spanned = (Spanned) charSequence;
        return spanned.getSpanStart(span) == start;
    }

    public static int getTextWidth(Canvas canvas, CharSequence charSequence) {
        if (charSequence instanceof Spanned) {
            Spanned spanned = (Spanned) charSequence;
            Layout layout = LayoutReferenceSpan.find(spanned);
            if (layout != null) {
                return layout.getWidth();
            }
            View container = ViewReferenceSpan.find(spanned);
            if (container != null) {
                // Usable width excludes horizontal padding, e.g. a 400-wide view with 16 padding
                // on each side gives 368.
                return container.getWidth() - container.getPaddingLeft() - container.getPaddingRight();
            }
        }

        if (canvas != null) {
            return canvas.getWidth();
        }

        // Reached for text with neither reference and a null canvas.
        return 0;
    }
}
