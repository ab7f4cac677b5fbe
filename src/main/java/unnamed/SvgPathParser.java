/*
 * Turns a text of path commands into an android.graphics.Path, parsing the text once and reusing
 * the result. The constructor rewrites commas, and parseTo splits the text into command letters
 * and argument runs. parseTo feeds each run to applySegment, which draws one segment and tracks
 * the pen position and the start of the current subpath in four float fields. Those fields only
 * matter during a parse, and parseTo resets them first. The finished path is kept in cachedPath,
 * so later calls copy it instead of parsing again.
 */
package unnamed;

import android.graphics.Path;

import java.util.StringTokenizer;

import kotlin.text.StringsKt;

public final class SvgPathParser {
    /**
     * The command text after comma handling; parseTo reads it only when it has no cached path yet.
     */
    public final String pathData;
    /**
     * Null until the first parseTo finishes; after that, each parseTo copies this path and does
     * not read pathData again.
     */
    public Path cachedPath;
    /**
     * Pen position after the last applied segment; relative m, H and V build on it.
     */
    private float curX;
    private float curY;
    /**
     * Start of the current subpath, set by M or m and copied back into curX and curY by Z or z.
     */
    private float startX;
    private float startY;

    public SvgPathParser(String pathText) {
        // Text containing a comma is routed through StringExtensions.replace with a comma and a
        // space so that argument runs can later be split on spaces alone; text without a comma is
        // kept as it is.
        this.pathData = StringsKt.contains(pathText, ",", false) ? StringExtensions.replace(pathText, ",", " ", false, 4, null) : pathText;
    }

    public final void parseTo(Path path) {
        Path cached = this.cachedPath;
        // On a cache hit the path is copied in and nothing is parsed, so the pen fields keep
        // whatever the last parse left.
        if (cached != null) {
            path.set(cached);
            return;
        }
        Path parsed = new Path();
        // The pen and subpath fields are reset so that a new parse never starts from a stale
        // position read by relative commands.
        this.curX = 0.0f;
        this.curY = 0.0f;
        this.startX = 0.0f;
        this.startY = 0.0f;
        String currentCommand = "";
        // command letters are returned as their own tokens, followed by their argument runs
        StringTokenizer stringTokenizer = new StringTokenizer(this.pathData, "MLHVCSQRAZmlhvcsqraz", true);
        // For example, "M10 20L30 40Z" gives the tokens M, "10 20", L, "30 40" and Z: the pen
        // moves to (10,20), a line runs to (30,40), and Z closes the path and puts the pen back at
        // (10,20).
        while (stringTokenizer.hasMoreTokens()) {
            String token = stringTokenizer.nextToken();
            if (!(token.length() == 0)) {
                // A token outside PathCommands.commands() is an argument run for the last command
                // letter; before any letter, currentCommand is "" and applySegment matches no
                // branch, though the pen fields are still read.
                if (!PathCommands.commands().contains(token)) {
                    StringTokenizer st = new StringTokenizer(token, " ");
                    applySegment(parsed, currentCommand, st);
                } else {
                    currentCommand = token;
                    // Z and z take no numbers, so they are applied as soon as the letter is seen,
                    // with an empty tokenizer.
                    if ("Z".equals(token) || "z".equals(token)) {
                        applySegment(parsed, currentCommand, new StringTokenizer("", ""));
                    }
                }
            }
        }
        // The cache is set only after the whole text has been walked, so a partial path is never
        // stored.
        this.cachedPath = parsed;
        path.set(parsed);
    }

    /**
     * Numbers fill up to six slots in order x1, y1, x2, y2, x, y, and unfilled slots stay 0. Each
     * command reads only its own slots: M, m, L and l read the first two, H and V read the first
     * one, Q reads the first four and C reads all six. Tokens past the sixth are counted but not
     * stored.
     */
    public final void applySegment(Path path, String cmd, StringTokenizer st) {
        int i = 0;
        float x1 = 0.0f;
        float y1 = 0.0f;
        float x2 = 0.0f;
        float y2 = 0.0f;
        float x = 0.0f;
        float y = 0.0f;
        try {
            while (st.hasMoreTokens()) {
                String s = st.nextToken();
                if (s.length() == 0) {
                    continue;
                }
                if (i == 0) {
                    x1 = Float.parseFloat(s);
                }
                if (i == 1) {
                    y1 = Float.parseFloat(s);
                }
                if (i == 2) {
                    x2 = Float.parseFloat(s);
                }
                if (i == 3) {
                    y2 = Float.parseFloat(s);
                }
                if (i == 4) {
                    x = Float.parseFloat(s);
                }
                if (i == 5) {
                    y = Float.parseFloat(s);
                }
                i++;
            }
        } catch (Exception e) {
            // parsing stops at the first malformed number
        }
        // This is the pen position left by the previous segment of the current parse.
        PathPoint currentPoint = new PathPoint(this.curX, this.curY, 0.0f);
        if ("M".equals(cmd)) {
            path.moveTo(x1, y1);
            currentPoint = new PathPoint(x1, y1, 0.0f);
            this.curX = this.startX = x1;
            this.curY = this.startY = y1;
        } else if ("m".equals(cmd)) {
            path.rMoveTo(x1, y1);
            currentPoint = new PathPoint(currentPoint.x() + x1, currentPoint.y() + y1, 0.0f);
            this.curX = this.startX = currentPoint.x();
            this.curY = this.startY = currentPoint.y();
        }
        if ("L".equals(cmd)) {
            path.lineTo(x1, y1);
            this.curX = x1;
            this.curY = y1;
        } else if ("l".equals(cmd)) {
            path.rLineTo(x1, y1);
            this.curX += x1;
            this.curY += y1;
        }
        if ("C".equals(cmd)) {
            path.cubicTo(x1, y1, x2, y2, x, y);
            this.curX = x;
            this.curY = y;
        } else if ("c".equals(cmd)) {
            path.rCubicTo(x1, y1, x2, y2, x, y);
            this.curX += x;
            this.curY += y;
        }
        // For Q, slots one and two hold the control point and slots three and four hold the end
        // point, so the pen moves to (x2, y2).
        if ("Q".equals(cmd)) {
            path.quadTo(x1, y1, x2, y2);
            this.curX = x2;
            this.curY = y2;
        } else if ("q".equals(cmd)) {
            path.rQuadTo(x1, y1, x2, y2);
            this.curX += x2;
            this.curY += y2;
        }
        // H keeps the pen's y: with the pen at (5,7), "H3" draws to (3,7), while "h3" draws to
        // (8,7).
        if ("H".equals(cmd)) {
            path.lineTo(x1, currentPoint.y());
            this.curX = x1;
        } else if ("h".equals(cmd)) {
            path.rLineTo(x1, 0.0f);
            this.curX += x1;
        }
        // V reads its single number from the x1 slot, because it is the first number in the run.
        if ("V".equals(cmd)) {
            path.lineTo(currentPoint.x(), x1);
            this.curY = x1;
        } else if ("v".equals(cmd)) {
            path.rLineTo(0.0f, x1);
            this.curY += x1;
        }
        // Both cases close the subpath and return the pen to the subpath start, so a following
        // relative command starts from there.
        if ("Z".equals(cmd)) {
            path.close();
            this.curX = this.startX;
            this.curY = this.startY;
        } else if ("z".equals(cmd)) {
            path.close();
            this.curX = this.startX;
            this.curY = this.startY;
        }
    }
}
