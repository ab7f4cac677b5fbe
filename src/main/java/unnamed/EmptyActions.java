/*
 * Holds a static method that does nothing, for callers needing an empty action.
 */
package unnamed;

public abstract class EmptyActions {
    public EmptyActions() {
    }

    public static void doNothing() {
    }
}
