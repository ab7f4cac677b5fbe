/*
 * Wraps a node in a Box. Layout turns the box's edges into a Padding, and each of the left, top
 * and right edges can be replaced by zero; the bottom is always kept. Visiting, width and height
 * are passed straight to the box. A null node gives an empty Box.
 */
package unnamed;

public class PaddedNode extends Node2 implements Visitable {

    public boolean useLeftPadding = true;
    public boolean useTopPadding = true;
    public boolean useRightPadding = true;

    public Box inner;

    public PaddedNode(Node2 inner) {
        if (inner == null) {
            this.inner = new Box();
        } else {
            this.inner = new Box(inner);
        }
    }

    public PaddedNode(Node2 inner, boolean useLeftPadding, boolean useTopPadding, boolean useRightPadding) {
        // Builds the box first and then overrides the three flags, which all default to true.
        this(inner);

        this.useLeftPadding = useLeftPadding;
        this.useTopPadding = useTopPadding;
        this.useRightPadding = useRightPadding;
    }

    @Override
    public void accept(Visitor visitor) {
        inner.accept(visitor);
    }

    @Override
    public GlyphBase layout(LayoutContext context) {
        GlyphBase glyphBox = inner.layout(context);

        // Example: with flags (false, true, true) and a box whose left, top, right and bottom are
        // 2, 5, 3 and 1, the Padding is built from (0, 5, 3, 1).
        return new Padding(
                useLeftPadding ? glyphBox.getLeft() : 0.0F,
                useTopPadding ? glyphBox.getTop() : 0.0F,
                useRightPadding ? glyphBox.getRight() : 0.0F,
                glyphBox.getBottom()
        );
    }

    @Override
    public int getWidth() {
        return inner.getWidth();
    }

    @Override
    public int getHeight() {
        return inner.getHeight();
    }

}
