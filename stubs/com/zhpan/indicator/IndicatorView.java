// Stand-in for ViewPagerIndicator (com.zhpan.indicator, not served): one dot a page, the current
// one in the checked colour, drawn by BannerViewPager's updates.
package com.zhpan.indicator;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Draws count dots 6 dp wide, gap pixels apart and centred in the view, painting the dot at
 * current in checkedColor; setup resets the current dot to the first and onPageSelected moves it.
 */
public class IndicatorView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float dot = 6 * Resources.getSystem().getDisplayMetrics().density;
    private int count, current, gap, normalColor, checkedColor;

    public IndicatorView(Context context) { this(context, null); }

    public IndicatorView(Context context, AttributeSet attrs) { super(context, attrs); }

    public void setup(int count, int gap, int normalColor, int checkedColor) {
        this.count = count;
        this.gap = gap;
        this.normalColor = normalColor;
        this.checkedColor = checkedColor;
        current = 0;
        requestLayout();
        invalidate();
    }

    public void onPageSelected(int position) {
        current = position;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = count == 0 ? 0 : (int) (count * dot + (count - 1) * gap);
        setMeasuredDimension(resolveSize(width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize((int) dot + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float total = count * dot + Math.max(0, count - 1) * gap;
        float x = (getWidth() - total) / 2 + dot / 2;
        float y = getHeight() / 2f;
        for (int i = 0; i < count; i++) {
            paint.setColor(i == current ? checkedColor : normalColor);
            canvas.drawCircle(x + i * (dot + gap), y, dot / 2, paint);
        }
    }
}
