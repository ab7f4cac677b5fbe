/*
 * Flattens a node tree into a SpannableStringBuilder. Leaf text is appended in visiting order, and
 * each group gets a span keyed by spanKey over exactly the text its children produced.
 */
package unnamed;

import android.text.SpannableStringBuilder;

public class SpannedTextVisitor extends ItemDispatcher {

    public final SpanFactory spanFactory;
    public final SpannableStringBuilder builder;

    public final String spanKey;

    public SpannedTextVisitor(String spanKey, SpanFactory spanFactory, SpannableStringBuilder builder) {
        this.spanKey = spanKey;
        this.spanFactory = spanFactory;
        this.builder = builder;
    }

    @Override
    public void visitGroup(Node.GroupElement v) {
        final int length = builder.length();
        dispatch(v.children());
        final int len = builder.length();
        // An empty group gets no zero-length span. The span covers [length, len), so nested groups
        // get their spans before their parent's.
        if (len != length) {
            spanFactory.applySpan(spanKey, v, builder, length, len);
        }
    }

    @Override
    public void visitLeaf(Node.LeafElement v) {
        builder.append(v.text());
    }
}
