package unnamed;

public class HtmlTextNode extends org.jsoup.nodes.a {

    public HtmlTextNode(String text) {
        // Wraps the given text. The second superclass argument is always null.
        super(text, null);
    }
}
