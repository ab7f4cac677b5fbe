/*
 * Abstract base whose subclasses supply one evaluate step that takes no arguments and returns
 * nothing.
 */
package unnamed;

public abstract class Statement {
    public abstract void evaluate();

}
