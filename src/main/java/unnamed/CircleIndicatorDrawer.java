/*
 * Draws one circle indicator item. The unselected dot is drawn at the given coordinates in the
 * unselected color. The selected dot is then drawn over it in the selected color, with its place
 * and radius taken from a CircleValue. Both use the shared paint, whose color is switched between
 * the two calls.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.rd.draw.data.Orientation;

public class CircleIndicatorDrawer extends AbstractDrawer {

    public CircleIndicatorDrawer(Paint paint, IndicatorOptions options) {
        super(paint, options);
    }

    public void draw(Canvas canvas, IndicatorValue value, int coordinateX, int coordinateY) {
        // Values of any other type are ignored and nothing is drawn.
        if (!(value instanceof CircleValue)) {
            return;
        }
        CircleValue circleValue = (CircleValue) value;
        int unselectedColor = this.options.getUnselectedColor();
        int selectedColor = this.options.getSelectedColor();
        float radius = this.options.getRadius();
        paint.setColor(unselectedColor);
        canvas.drawCircle(coordinateX, coordinateY, radius, this.paint);
        // The selected circle is drawn after the unselected one so it lands on top; swapping the
        // order would hide it.
        paint.setColor(selectedColor);
        // For horizontal indicators the value's position is the x coordinate and its offset the y;
        // vertical orientation swaps them.
        if (this.options.getOrientation() == Orientation.HORIZONTAL) {
            canvas.drawCircle(circleValue.getPosition(), circleValue.getOffset(), circleValue.getRadius(), this.paint);
        } else {
            canvas.drawCircle(circleValue.getOffset(), circleValue.getPosition(), circleValue.getRadius(), this.paint);
        }

    }
}
