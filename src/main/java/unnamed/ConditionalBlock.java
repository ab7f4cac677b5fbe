/*
 * Lays out the leading node with middle stacked above it and trailing below it, as one vertical
 * column whose parts are padded to a common width. Depending on collapsed, measured, the style
 * number and the leading node's placement, it may instead lay out a ScriptsNode built from the
 * same three parts. A leading WrappedNode is unwrapped first. When the wrapper's base is an active
 * Box, the result is laid out with that box and leading is set back to the wrapper before
 * returning; otherwise the unwrapped node stays in leading.
 */
package unnamed;

public class ConditionalBlock extends Node2 {

    /**
     * The stacked layout runs when the block is not collapsed and the style is below 2, or when it
     * is collapsed and measured.
     */
    public boolean collapsed = false;
    public boolean measured = false;
    public Node2 leading;
    public Node2 trailing;
    public Node2 middle;

    public ConditionalBlock(Node2 leading, Node2 trailing, Node2 middle) {
        this.leading = leading;
        this.trailing = trailing;
        this.middle = middle;
        type = 1;
    }

    /** Wraps the box so that it takes the given width, unless it already has it. */
    public static Insets2 padToHeight(Insets2 box, float width) {
        if (box != null && Math.abs(width - box.getWidth()) > 1e-07F) {
            return new HorizontalBox(box, width, 2);
        }

        return box;
    }

    @Override
    public Insets2 layout(LayoutContext context) {
        FontMetricsHelper fontMetrics = context.getFontMetrics();
        int style = context.getStyle();
        Node2 original = this.leading;
        boolean wrapped = original instanceof WrappedNode;
        Insets2 trailingBox = null;
        Box box;
        if (wrapped) {
            Node2 inner = ((WrappedNode) original).getBase();
            // The Box is kept only when it is active and the wrapper's placement is not 2, and its
            // content then stands in as leading.
            if (inner instanceof Box && (box = (Box) inner).active && this.leading.placement != 2) {
                this.leading = box.getContent();
            } else {
                this.leading = inner;
                box = null;
            }
        } else {
            box = null;
        }

        boolean collapsed = this.collapsed;
        if ((!collapsed || this.measured) && (collapsed || style < 2)) {
            Node2 base = this.leading;
            int placement = base.placement;
            // Placement 1 always falls back to scripts, and placement 0 does so when the style is
            // 2 or more.
            if (placement != 1 && (placement != 0 || style < 2)) {
                Insets2 baseBox;
                float italic;
                // Only a TextStyleSource of type 1 supplies an italic correction from its glyph.
                // Other nodes are wrapped in a HorizontalBox and get no correction.
                if (base instanceof TextStyleSource && base.type == 1) {
                    TextRun run = fontMetrics.getGlyph(((TextStyleSource) base).getFontKey(), style);
                    baseBox = this.leading.layout(context);
                    italic = run.getItalicCorrection();
                } else {
                    Node2 current;
                    baseBox = new HorizontalBox((current = this.leading) == null ? new SpaceBox(0.0F, 0.0F, 0.0F, 0.0F) : current.layout(context));
                    italic = 0.0F;
                }

                Node2 middle = this.middle;
                Insets2 middleBox;
                if (middle != null) {
                    middleBox = middle.layout(context.getSuperscriptContext());
                } else {
                    middleBox = null;
                }

                Node2 trailing = this.trailing;
                if (trailing != null) {
                    trailingBox = trailing.layout(context.getSubscriptContext());
                }

                // The column is as wide as its widest part: widths 4, 10 and 6 give 10, and the
                // other two parts are padded to 10.
                float width = Math.max(Math.max(middleBox == null ? 0.0F : middleBox.getWidth(), baseBox.getWidth()),
                        trailingBox == null ? 0.0F : trailingBox.getWidth());
                Insets2 over = padToHeight(middleBox, width);
                Insets2 centre = padToHeight(baseBox, width);
                Insets2 under = padToHeight(trailingBox, width);
                TextLineList column = new TextLineList();
                float spacing = fontMetrics.getOuterSpacing(style);
                float overGap;
                if (this.middle != null) {
                    column.add(new SpaceBox(0.0F, spacing, 0.0F, 0.0F));
                    over.setShift(italic / 2.0F);
                    column.add(over);
                    // The gap above the base is the larger of the superscript gap and the
                    // superscript shift minus the upper part's depth.
                    overGap = Math.max(fontMetrics.getSuperscriptGap(style), fontMetrics.getSuperscriptShift(style) - over.getDepth());
                    column.add(new SpaceBox(0.0F, overGap, 0.0F, 0.0F));
                    column.getHeight();
                    column.getDepth();
                } else {
                    overGap = 0.0F;
                }

                column.add(centre);
                if (this.trailing != null) {
                    // Mirrors the upper gap, but subtracts the lower part's height instead of its
                    // depth.
                    float underGap = Math.max(fontMetrics.getSubscriptGap(style), fontMetrics.getSubscriptShift(style) - under.getHeight());
                    column.add(new SpaceBox(0.0F, underGap, 0.0F, 0.0F));
                    under.setShift(-italic / 2.0F);
                    column.add(under);
                    column.add(new SpaceBox(0.0F, spacing, 0.0F, 0.0F));
                }

                // Height is measured to the base's own baseline. For example, base height 10,
                // spacing 2, gap 3 and an upper part of height 5 and depth 1 give 21. The rest of
                // the column's extent becomes depth.
                float height = centre.getHeight();
                float total = column.getHeight() + column.getDepth();
                if (over != null) {
                    height += spacing + overGap + over.getHeight() + over.getDepth();
                }

                column.setHeight(height);
                column.setDepth(total - height);
                // The active box is laid out first and the column is placed after it in one
                // horizontal box.
                if (box != null) {
                    HorizontalBox wrapper = new HorizontalBox(box.layout(context));
                    box.setContent(this.leading);
                    wrapper.add(column);
                    this.leading = original;
                    return wrapper;
                }

                return column;
            }
        }

        if (box != null) {
            // The box content is swapped to a ScriptsNode only for this layout and is then set
            // back to the unwrapped node.
            box.setContent(new ScriptsNode(this.leading, this.trailing, this.middle));
            Insets2 result = box.layout(context);
            box.getContent();
            box.setContent(this.leading);
            this.leading = original;
            return result;
        }

        return new ScriptsNode(this.leading, this.trailing, this.middle).layout(context);
    }
}
