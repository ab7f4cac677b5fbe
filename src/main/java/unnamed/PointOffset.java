/*
 * Carries the inherited value with an x and y offset, reports type -1 and draws nothing when
 * asked.
 */
package unnamed;

public class PointOffset extends Insets2 {
    public float offsetX;
    public float offsetY;

    public PointOffset(float value, float offsetX, float offsetY) {
        this.value = value;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
    }

    @Override
    public int getType() {
        return -1;
    }

    @Override
    public void draw(Canvas2 canvas, float x, float y) {
    }
}
