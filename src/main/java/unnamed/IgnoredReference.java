/*
 * Reference rule that marks references matching a shark ReferencePattern as ignored.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import shark.ReferencePattern;

public final class IgnoredReference extends ReferenceRule {
    public final ReferencePattern pattern;

    public IgnoredReference(ReferencePattern pattern) {
        super(null);
        // Throws if pattern is null, so getPattern never returns null.
        Intrinsics.checkNotNullParameter(pattern, "pattern");
        this.pattern = pattern;
    }

    @Override
    public ReferencePattern getPattern() {
        return this.pattern;
    }

    @Override
    public String toString() {
        return "ignored ref: " + getPattern();
    }
}
