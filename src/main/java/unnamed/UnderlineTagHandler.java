/*
 * Renders u and ins tags: block spans get a line break first, then the range gets a BorderSpan
 * when the theme's border spec is usable and a plain UnderlineSpan otherwise.
 */
package unnamed;

import android.text.style.UnderlineSpan;

import java.util.Arrays;
import java.util.Collection;

public class UnderlineTagHandler extends BaseTagHandler {

    @Override
    public Collection<String> getTagNames() {
        return Arrays.asList("u", "ins");
    }

    @Override
    public void applySpan(RenderContext renderContext, SpanBuilder spanBuilder, TagSpan span) {
        if (span.isBlock()) {
            appendNewline(renderContext, spanBuilder, span.asBlock());
        }

        BorderSpec border = renderContext.configuration().theme().borderSpec();
        // A null spec, a zero color or a width of zero or less all fall back to the underline.
        if (border != null && border.getColor() != 0 && border.getWidth() > 0) {
            SpanUtil.setSpans(renderContext.builder(),
                new BorderSpan(border.getColor(), border.getWidth()),
                span.start(), span.end());
        } else {
            SpanUtil.setSpans(renderContext.builder(),
                new UnderlineSpan(), span.start(), span.end());
        }
    }
}
