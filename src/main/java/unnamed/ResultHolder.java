/*
 * Immutable pair of an optional LabeledItem and a success flag; the no-argument constructor yields
 * the empty, unsuccessful result with a null value.
 */
package unnamed;

public final class ResultHolder {
    public final LabeledItem value;
    public final boolean success;

    public ResultHolder() {
        this(null, false);
    }

    public LabeledItem getValue() {
        return this.value;
    }

    public boolean getSuccess() {
        return this.success;
    }

    public ResultHolder(LabeledItem value, boolean success) {
        this.success = success;
        this.value = value;
    }
}
