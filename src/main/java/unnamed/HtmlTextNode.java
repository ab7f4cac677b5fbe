/*
 * Subclasses jsoup's TextNode and passes the given text straight to its constructor.
 */
package unnamed;

public class HtmlTextNode extends org.jsoup.nodes.TextNode {

    public HtmlTextNode(String text) {
        super(text);
    }
}
