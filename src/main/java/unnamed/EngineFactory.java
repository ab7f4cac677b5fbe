/*
 * Builds a CacheKey by passing every argument, unchanged and in order, to its constructor.
 */
package unnamed;

import java.util.Map;

public class EngineFactory {
    public CacheKey build(Object model, KeySignature signature, int width, int height, Map map, Class cls, Class cls2, LoadOptions options) {
        return new CacheKey(model, signature, width, height, map, cls, cls2, options);
    }
}
