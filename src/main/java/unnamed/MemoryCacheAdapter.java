/*
 * Adapts a size-bounded LRU cache into a resource memory cache. Each entry is sized by the
 * resource's own size, and removed resources go to an optional removal listener.
 */
package unnamed;

import android.content.ComponentCallbacks2;

public class MemoryCacheAdapter extends SizedLruCache<CharsetHolder, CachedResource> implements ResourceMemoryCache {
    public ResourceMemoryCache.RemovalListener listener;

    public MemoryCacheAdapter(long maxSize) {
        super(maxSize);
    }

    @Override
    public void trimMemory(int level) {
        // TRIM_MEMORY_BACKGROUND and higher levels empty the cache. Levels from UI_HIDDEN up to
        // just below BACKGROUND, and RUNNING_CRITICAL, cut the cache to half its maximum, e.g. a
        // 100-unit maximum trims to 50. Milder levels leave it unchanged.
        if (level >= ComponentCallbacks2.TRIM_MEMORY_BACKGROUND) {
            clearMemory();
        } else if (level >= ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN || level == ComponentCallbacks2.TRIM_MEMORY_RUNNING_CRITICAL) {
            trimToCapacity(getMaxCapacity() / 2);
        }
    }

    @Override
    public CachedResource putResource(CharsetHolder key, CachedResource value) {
        return putEntry(key, value);
    }

    @Override
    public void setRemovalListener(ResourceMemoryCache.RemovalListener listener) {
        this.listener = listener;
    }

    @Override
    public CachedResource removeResource(CharsetHolder key) {
        return removeEntry(key);
    }

    @Override
    public int getEntrySize(CachedResource value) {
        return sizeOf(value);
    }

    @Override
    public void onItemRemoved(CharsetHolder key, CachedResource oldValue) {
        onEntryEvicted(key, oldValue);
    }

    /**
     * A null value falls back to the parent's default entry size; otherwise the resource reports
     * its own size.
     */
    public int sizeOf(CachedResource value) {
        if (value == null) {
            return super.getEntrySize(null);
        }
        return value.getSize();
    }

    /**
     * Only non-null removed values reach the listener, and nothing is reported until
     * setRemovalListener has been called.
     */
    public void onEntryEvicted(CharsetHolder key, CachedResource oldValue) {
        if (listener != null && oldValue != null) {
            listener.onResourceRemoved(oldValue);
        }
    }
}
