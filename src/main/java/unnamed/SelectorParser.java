/*
 * Declares a cursor-based parser over a selector query: position, length, peeking and advancing,
 * reading names, tokens, pattern matches and ranges, seeking, get and set of a parse context and
 * node, and compiling a whole query.
 */
package unnamed;

import java.util.regex.Pattern;

public interface SelectorParser {
    CompiledSelector compileSelector(String query);

    int index();

    int length();

    char peek();

    String readName();

    String readToken();

    String readRemaining();

    void advance();

    void skipWhitespace();

    String matchPattern(Pattern pattern);

    TextMatch parseRange(String text, int start, int end);

    void seek(int position);

    TreeNode2 getState();

    void setContext(ParseContext context);

    ParseContext getContext();

    void setNode(ParseNode node);

    ParseNode getNode();

    TextMatch findElement(String name);
}
