// Stand-in for FluidMarkdown's PrinterMarkDownTextView (com.fluid.afm, not served): shows its text
// as plain text. "Printing" types queued text out a few characters at a time, as the answer of a
// chat streams in.
package com.fluid.afm.markdown.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.fluid.afm.styles.MarkdownStyles;

public class PrinterMarkDownTextView extends AppCompatTextView {
    public interface SizeChangedListener {
        void onSizeChanged(int width, int height);
    }

    private final StringBuilder pending = new StringBuilder();
    private int intervalMs = 30, charsPerStep = 1, maxWidthForMeasure;
    private SizeChangedListener sizeChangedListener;
    private final Runnable step = new Runnable() {
        @Override
        public void run() {
            int n = Math.min(charsPerStep, pending.length());
            append(pending.substring(0, n));
            pending.delete(0, n);
            if (pending.length() > 0) postDelayed(this, intervalMs);
        }
    };

    public PrinterMarkDownTextView(Context context) { super(context); }

    public PrinterMarkDownTextView(Context context, AttributeSet attrs) { super(context, attrs); }

    /** The view shows plain text, so the style only has to be given. */
    public void init(MarkdownStyles style, Object imageHandler) {}

    public void setPrintParams(int intervalMs, int charsPerStep) {
        this.intervalMs = Math.max(1, intervalMs);
        this.charsPerStep = Math.max(1, charsPerStep);
    }

    public void setSizeChangedListener(SizeChangedListener listener) { sizeChangedListener = listener; }

    public void setMaxWidthForMeasure(int width) {
        maxWidthForMeasure = width;
        requestLayout();
    }

    /** Shows text at once, dropping what was still to be typed. */
    public void setMarkdownText(String text) {
        stopPrinting(text);
    }

    /** Types text out from the start. */
    public void startPrinting(String text) {
        stopPrinting("");
        appendPrintText(text, true);
    }

    /** Queues chunk after the text so far; typed out when print is true, else shown at once. */
    public void appendPrintText(String chunk, boolean print) {
        if (!print) {
            append(chunk);
            return;
        }
        boolean idle = pending.length() == 0;
        pending.append(chunk);
        if (idle) postDelayed(step, intervalMs);
    }

    public boolean isPrinting() { return pending.length() > 0; }

    /** Stops typing and shows text in place of everything so far. */
    public void stopPrinting(String text) {
        removeCallbacks(step);
        pending.setLength(0);
        setText(text);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (maxWidthForMeasure > 0 && MeasureSpec.getSize(widthMeasureSpec) > maxWidthForMeasure) {
            widthMeasureSpec = MeasureSpec.makeMeasureSpec(maxWidthForMeasure, MeasureSpec.getMode(widthMeasureSpec));
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (sizeChangedListener != null) sizeChangedListener.onSizeChanged(w, h);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(step);
        super.onDetachedFromWindow();
    }
}
