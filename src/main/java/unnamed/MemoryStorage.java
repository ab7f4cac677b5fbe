package unnamed;

/**
 * Holds no state. Puts are discarded and release has nothing to free.
 */
public class MemoryStorage implements Storage {

    /**
     * Storage method, we do nothing now
     */
    @Override
    public void put(String key, CacheEntry cacheEntry) {

    }

    /**
     * Always returns null
     */
    @Override
    public CacheEntry get(String key) {

        return null;
    }

    @Override
    public void release() {

    }
}
