package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.Map;

/**
 * Implementers provide the full Map contract plus lookup.
 */
public interface KeyedMap extends Map, KMappedMarker {
    Object lookup(Object key);
}
