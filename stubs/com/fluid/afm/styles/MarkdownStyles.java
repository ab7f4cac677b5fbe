// Stand-in for FluidMarkdown (com.fluid.afm, not served): a markdown view's look; the stand-in view
// shows plain text, so the default style is all there is.
package com.fluid.afm.styles;

public class MarkdownStyles {
    public static MarkdownStyles defaultStyle() { return new MarkdownStyles(); }
}
