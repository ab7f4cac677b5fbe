/*
 * Joins lines with '\n' between them, never before the first or after the last line.
 */
package unnamed;

public class LineBuilder {

    public int lineCount = 0;
    public final StringBuilder text = new StringBuilder();

    public void appendLine(CharSequence line) {
        if (lineCount != 0) {
            text.append('\n');
        }
        text.append(line);
        lineCount += 1;
    }

    public String build() {
        return text.toString();
    }
}
