/*
 * Holds a lazily created, process-wide manager that owns one CacheStore and keeps the config that
 * store returned at construction. getInstance builds it on first use under a class lock, and clear
 * forwards to the store.
 */
package unnamed;

public class AppCacheManager {

    public static AppCacheManager instance;

    public final CacheStore cacheStore;
    public final CacheConfig config;

    public AppCacheManager() {
        cacheStore = new CacheStore();
        config = cacheStore.getConfig();
    }

    public static AppCacheManager getInstance() {
        if (instance == null) {
            synchronized (AppCacheManager.class) {
                if (instance == null) {
                    instance = new AppCacheManager();
                }
            }
        }
        return instance;
    }

    public void clear() {
        cacheStore.clear();
    }
}
