/*
 * Holds one object reference, possibly null, that is set in the constructor and never changes.
 */
package unnamed;

public final class ValueHolder2 {
    public final Object value;

    public ValueHolder2(final Object value) {
        this.value = value;
    }
}
