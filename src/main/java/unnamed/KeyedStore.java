/*
 * Maps string keys to values in insertion order. getOrPut computes and stores a default on a miss.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import java.util.LinkedHashMap;
import java.util.Map;

public final class KeyedStore {

    public final Map values = new LinkedHashMap();

    public final Object get(String key) {
        return this.values.get(key);
    }

    public final Object getOrPut(String key, Function0 defaultValue) {
        Map map = this.values;
        Object existing = map.get(key);
        Object value = existing;
        // A stored null counts as missing, so defaultValue runs again and its result overwrites
        // the entry.
        if (existing == null) {
            value = defaultValue.invoke();
            map.put(key, value);
        }

        return value;
    }

    public final void put(String key, Object value) {
        this.values.put(key, value);
    }
}
