/*
 * Holds a fixed set of cache settings: a raw item list, a cache type and a disk path. The
 * one-argument constructor picks memory caching with no path.
 */
package unnamed;

import java.util.List;

public class CacheConfig {

    public final List items;
    public final com.alibaba.sdk.android.emas.CacheType cacheType;
    public final String diskPath;

    public CacheConfig(List items) {
        this(items, com.alibaba.sdk.android.emas.CacheType.MEM_CACHE, null);
    }

    public CacheConfig(List items, com.alibaba.sdk.android.emas.CacheType type, String diskPath) {
        this.items = items;
        this.cacheType = type;
        this.diskPath = diskPath;
    }

    public com.alibaba.sdk.android.emas.CacheType getCacheType() {
        return cacheType;
    }

    public List getItems() {
        return items;
    }

    public String getDiskPath() {
        // The stored path comes back only for DISK_CACHE. Any other type yields null, even when a
        // path was passed to the constructor.
        if (cacheType == com.alibaba.sdk.android.emas.CacheType.DISK_CACHE) {
            return diskPath;
        } else {
            return null;
        }
    }
}
