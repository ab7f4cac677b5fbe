/*
 * Draws one page indicator as a circle in the background colour under a rounded bar in the rect
 * colour, running from begin to end along the configured orientation. The bar rectangle is a
 * reused field that is rewritten on each call. Values that are not RoundRectValue draw nothing.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.rd.draw.data.Orientation;

public class RoundRectIndicatorDrawer extends AbstractDrawer {

    public RectF indicatorRect = new RectF();

    public RoundRectIndicatorDrawer(Paint paint, IndicatorOptions options) {
        super(paint, options);
    }

    public void drawIndicator(
            Canvas canvas,
            IndicatorValue value,
            int coordinateX,
            int coordinateY) {

        if (!(value instanceof RoundRectValue)) {
            return;
        }
        RoundRectValue roundRectIndicatorValue = (RoundRectValue) value;

        int begin = roundRectIndicatorValue.getBegin();
        int end = roundRectIndicatorValue.getEnd();
        int radius = indicatorOptions.getRadius();
        int backgroundColor = indicatorOptions.getBackgroundColor();
        int rectColor = indicatorOptions.getRectColor();

        // Horizontal bars run from begin to end in x and are 2*radius tall around coordinateY;
        // e.g. begin 10, end 50, y 20 and radius 6 give (10, 14, 50, 26). Vertical swaps the axes.
        if (indicatorOptions.getOrientation() == Orientation.HORIZONTAL) {
            indicatorRect.left = begin;
            indicatorRect.right = end;
            indicatorRect.top = coordinateY - radius;
            indicatorRect.bottom = coordinateY + radius;
        } else {
            indicatorRect.left = coordinateX - radius;
            indicatorRect.right = coordinateX + radius;
            indicatorRect.top = begin;
            indicatorRect.bottom = end;
        }

        // The circle is drawn first so the bar paints over it; the shared paint keeps rectColor
        // afterwards, and radius also serves as the corner radius.
        paint.setColor(backgroundColor);
        canvas.drawCircle(coordinateX, coordinateY, radius, paint);
        paint.setColor(rectColor);
        canvas.drawRoundRect(indicatorRect, radius, radius, paint);
    }
}
