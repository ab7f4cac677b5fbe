/*
 * Indents paragraph text by a fixed margin, with one width for the first line and another for the
 * remaining lines, and draws nothing inside that margin.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.style.LeadingMarginSpan;

public class IndentSpan implements LeadingMarginSpan {
    public final int firstIndent;
    public final int restIndent;

    public IndentSpan(int firstIndent, int restIndent) {
        this.firstIndent = firstIndent;
        this.restIndent = restIndent;
    }

    public IndentSpan(int indent) {
        this.firstIndent = indent;
        this.restIndent = indent;
    }

    /**
     * The layout passes first as true for a paragraph's first line, which picks firstIndent; every
     * later line gets restIndent. The one-argument constructor makes both widths equal.
     */
    @Override
    public int getLeadingMargin(boolean first) {
        return first ? firstIndent : restIndent;
    }

    @Override
    public void drawLeadingMargin(Canvas c, Paint p, int x, int dir,
            int top, int baseline, int bottom,
            CharSequence text, int start, int end,
            boolean first, Layout layout) {
    }
}
