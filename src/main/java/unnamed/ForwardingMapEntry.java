/*
 * Map.Entry that forwards getKey, getValue, setValue, equals and hashCode to the entry returned by
 * delegate(), with standardEquals giving a key-and-value comparison for subclasses.
 */
package unnamed;

import com.google.common.collect.ForwardingObject;

import java.util.Map;

public abstract class ForwardingMapEntry extends ForwardingObject implements Map.Entry {
    public abstract Map.Entry delegate();

    @Override
    public boolean equals(Object obj) {
        // Equality is whatever the delegate decides, so the result can differ from standardEquals.
        return this.delegate().equals(obj);
    }

    @Override
    public Object getKey() {
        return this.delegate().getKey();
    }

    @Override
    public Object getValue() {
        return this.delegate().getValue();
    }

    @Override
    public int hashCode() {
        return this.delegate().hashCode();
    }

    public boolean standardEquals(Object obj) {
            // Uses Objects.equals, so null keys or values match: two entries that map null to 1
            // are equal.
            return (obj instanceof Map.Entry) && java.util.Objects.equals(this.getKey(), ((Map.Entry)obj).getKey()) && java.util.Objects.equals(this.getValue(), ((Map.Entry)obj).getValue());

    }

    @Override
    public Object setValue(Object v) {
        return this.delegate().setValue(v);
    }
}
