/*
 * Pairs a text string with its x and y coordinates.
 */
package unnamed;

public class TextPosition {
    public final String text;
    public final float y;
    public final float x;
    public TextPosition(String text, float x, float y) {
        this.text = text;
        this.y = y;
        this.x = x;
    }

    // Also matches when the text carries a trailing carriage return
    public boolean matchesText(String candidate) {
        // Case-insensitive, so ABC followed by a carriage return matches abc once that one last
        // character is dropped; a null candidate never matches.
        if (this.text.equalsIgnoreCase(candidate))
            return true;
        if (this.text.endsWith("\r")) {
            String trimmed = this.text;
            trimmed = trimmed.substring(0, trimmed.length() - 1);
            return trimmed.equalsIgnoreCase(candidate);
        }
        return false;
    }
}
