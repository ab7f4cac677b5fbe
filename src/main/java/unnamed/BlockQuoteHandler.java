/*
 * Renders a blockquote tag by visiting a block's children first. It then sets the spans from the
 * configuration's BlockQuoteNode factory over the tag's whole start-to-end range.
 */
package unnamed;

import java.util.Collection;
import java.util.Collections;

public class BlockQuoteHandler
        extends BaseTagHandler {

  public BlockQuoteHandler() {}

  @Override
  public void visit(RenderContext rc, SpanBuilder builder, TagSpan span) {
    if (span.isBlock()) {
      visitChildren(rc, builder, span.getAsBlock());
    }

    RenderConfig props = rc.getConfiguration();

    SpanFactory factory =
        (SpanFactory) props.getSpansFactory().get(BlockQuoteNode.class);

    // With no factory registered, the children are still rendered but the range gets no quote
    // spans.
    if (factory != null) {
      SpanUtil.setSpans(
          rc.getBuilder(), factory.getSpans(props, rc.getRenderProps()), span.start(), span.end());
    }
  }

  @Override
  public Collection<String> getTags() {
    return Collections.singleton("blockquote");
  }
}
