/*
 * Lays out and draws a text string at a scale set by size, where size 10 keeps the layout's own
 * units. Metrics are computed once in the constructor, and draw scales the canvas around the text
 * layout and then undoes the scaling.
 */
package unnamed;

/**
 * Glyph that draws a text string, scaled by its size.
 */
public class TextGlyph extends Insets2
{
    static {
        // The field declared below has no initializer, so this value remains the default.
        defaultFont = new FontSpec("Serif", 0, 10);
    }
    
    public static FontSpec defaultFont;
    public float fontSize;
    public TextLayout textLayout;
    
    /**
     * Only glyphs constructed afterwards with the three-argument constructor pick up the new name.
     */
    public static void setDefaultFontName(final String name) {
        TextGlyph.defaultFont = new FontSpec(name, 0, 10);
    }
    
    public TextGlyph(final String text, final int fontSize, final float size) {
        this(text, fontSize, size, TextGlyph.defaultFont, true);
    }
    
    public TextGlyph(final String text, final int fontSize, final float size, final FontSpec fontSpec, final boolean fPermanent) {
        // The float size is stored as fontSize, while the int fontSize parameter only picks the
        // derived font.
        this.fontSize = size;
        this.textLayout = new TextLayout(text, fontSpec.derive(fontSize), null);
        // Bounds are scaled by size/10; e.g. y=-8, height=10, x=0 and width=20 at size 20 give
        // height 16, depth 4 and width 40.8.
        final FontMetrics fontMetrics = this.textLayout.getBounds();
        this.height = -fontMetrics.getY() * size / 10.0f;
        this.depth = fontMetrics.getHeight() * size / 10.0f - this.height;
        this.width = (fontMetrics.getX() + fontMetrics.getWidth() + 0.4f) * size / 10.0f;
    }
    
    @Override
    public int getOffset() {
        return 0;
    }
    
    @Override
    public void draw(final Canvas2 canvas, final float x, final float y) {
        this.prepareDraw(canvas, x, y);
        canvas.translate(x, y);
        canvas.scale(this.fontSize * 0.1, this.fontSize * 0.1);
        this.textLayout.draw(canvas, 0, 0);
        // The inverse scale and translate restore the canvas, so callers see it unchanged after
        // draw.
        canvas.scale(10.0f / this.fontSize, 10.0f / this.fontSize);
        canvas.translate(-x, -y);
    }
}
