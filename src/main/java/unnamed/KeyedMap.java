package unnamed;

import java.util.Map;

/**
 * Implementers provide the full Map and Countable contracts plus lookup.
 */
public interface KeyedMap extends Map, Countable {
    Object lookup(Object obj);
}
