/*
 * Mutable style holder with chainable setters; createDefault builds a style with wrapping on and
 * equal left and right padding parsed from "12px".
 */
package unnamed;

public class BoxStyle {
    public boolean autoWrap = true;
    public int paddingLeft;
    public int paddingRight;

    /**
     * width, lineSpacing and border have no setters here, so they stay 0, 0f and null unless
     * assigned directly.
     */
    public int width;
    public float lineSpacing;
    public Border border;

    /**
     * Setting autoWrap here repeats the field default, and both paddings go through the clamping
     * setters below.
     */
    public static BoxStyle createDefault() {
        return new BoxStyle()
            .setPaddingLeft(UnitParser.parse("12px"))
            .setAutoWrap(true)
            .setPaddingRight(UnitParser.parse("12px"));

    }

    public BoxStyle setAutoWrap(boolean autoWrap) {
        this.autoWrap = autoWrap;
        return this;
    }

    public boolean isAutoWrap() {
        return autoWrap;
    }

    public int getPaddingLeft() {
        return paddingLeft;
    }

    public BoxStyle setPaddingLeft(int paddingLeft) {
        // Negative padding is clamped to zero, so setPaddingLeft(-4) stores 0; the right side
        // works the same way.
        this.paddingLeft = Math.max(0, paddingLeft);
        return this;
    }

    public int getPaddingRight() {
        return paddingRight;
    }

    public BoxStyle setPaddingRight(int paddingRight) {
        this.paddingRight = Math.max(0, paddingRight);
        return this;
    }

    public int getWidth() {
        return this.width;
    }

    public float getLineSpacing() {
        return this.lineSpacing;
    }

    public Border getBorder() {
        return this.border;
    }
}
