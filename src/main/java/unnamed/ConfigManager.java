/*
 * Serves config items from an in-memory map, filling misses from a local store and refreshing
 * missing or expired keys from a remote loader. getValue merges local results through updateCache.
 * The fetch methods collect keys with getExpiredKeys and pass them to fetchKeys, which writes
 * remote results into the map and saves the whole map locally. The context must be set through
 * init or setContext first, since both stores are passed it.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ConfigManager {

    public final ConcurrentHashMap cache;

    public final Set requestedKeys;

    public final LocalConfigStore localStore;

    public final ConfigLoader remoteStore;

    /**
     * Shared by all instances: three fixed threads and an unbounded queue, so a fourth concurrent
     * fetch waits in line rather than being rejected.
     */
    public static final ThreadPoolExecutor EXECUTOR = new ThreadPoolExecutor(3, 3, 60L, TimeUnit.SECONDS, new LinkedBlockingQueue());

    public Context context;

    public ConfigManager(String env, String key) {
        this.cache = new ConcurrentHashMap();
        this.requestedKeys = new HashSet();
        this.localStore = new LocalConfigStore(env, key);
        this.remoteStore = new ConfigLoader(env, key);
    }

    /**
     * Returns null when the key is in neither the cache nor the local store.
     */
    public ConfigItem getValue(String key) {
        ConfigItem value = (ConfigItem) this.cache.get(key);
        if (value == null) {
            Map<String, ConfigItem> map = this.localStore.load(this.context, key);
            this.updateCache(map);
            value = (ConfigItem) this.cache.get(key);
        }
        return value;
    }

    public void init(Application app) {
        if (app != null) {
            this.context = app.getApplicationContext();
        }
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public void fetch(String key, FetchCallback callback) {
        Set keys = this.getExpiredKeys(key);
        this.fetchKeys(keys, callback, true);
    }

    public final void updateCache(Map<String, ConfigItem> config) {
        if (config != null && !config.isEmpty()) {
            synchronized (this) {
                Iterator iterator = config.entrySet().iterator();

                while (iterator.hasNext()) {
                    Map.Entry entry = (Map.Entry) iterator.next();
                    // entries already cached keep their value when the incoming status is 2
                    if (!this.cache.containsKey(entry.getKey()) || ((ConfigItem) entry.getValue()).getStatus() != 2) {
                        this.cache.put(entry.getKey(), entry.getValue());
                    }
                }
            }
        }
    }

    /**
     * An empty key set returns at once without invoking the callback, so a caller waiting on
     * onComplete gets no call when nothing is expired.
     */
    public final void fetchKeys(final Set<String> keys, final FetchCallback callback, boolean async) {
        if (!keys.isEmpty()) {
            final Runnable runnable = new Runnable() {
                @Override
                public void run() {
                    Map<String, ConfigItem> map = ConfigManager.this.remoteStore.fetch(ConfigManager.this.context, keys);
                    if (map != null && !map.isEmpty()) {
                        // Remote values overwrite cached ones whatever their status, unlike
                        // updateCache, and the full cache, not just the fetched keys, is saved.
                        ConfigManager.this.cache.putAll(map);
                        ConfigManager.this.localStore.save(ConfigManager.this.context, ConfigManager.this.cache);
                    }
                    // The callback runs after each attempt, even when the remote fetch returned
                    // nothing, and on an executor thread when async is true.
                    FetchCallback listener = callback;
                    if (listener != null) {
                        listener.onComplete();
                    }
                }
            };
            if (async) {
                ConfigManager.EXECUTOR.execute(runnable);
            } else {
                runnable.run();
            }

        }
    }

    public void setDeveloperMode(boolean debug) {
        this.remoteStore.setDebug(debug);
    }

    public void fetchAsync(String key) {
        Set keys = this.getExpiredKeys(key);
        this.fetchKeys(keys, null, true);
    }

    public void fetchSync(String key) {
        Set keys = this.getExpiredKeys(key);
        this.fetchKeys(keys, null, false);
    }

    /**
     * Only the two stores are cleared; an entry already in the cache stays there, so getValue can
     * still return it.
     */
    public void remove(String key) {
        this.localStore.remove(key);
        this.remoteStore.remove(key);
    }

    public void enable(String key) {
        this.remoteStore.enable(key);
    }

    public void disable(String key) {
        this.remoteStore.disable(key);
    }

    /**
     * With an empty cache, only the requested key is returned. Otherwise the result holds the
     * requested key if it is uncached, plus each entry whose interval has passed. For example,
     * expireInterval 60000 with lastUpdateTime 90000 ms ago gives elapsed 90000 ≥ 60000, so that
     * key is refetched. Math.abs also counts a lastUpdateTime ahead of the clock as elapsed time.
     */
    public final Set<String> getExpiredKeys(String pRequestKey) {
        Set<String> keys = new HashSet<String>();
        if (this.cache.isEmpty()) {
            if (!TextUtils.isEmpty(pRequestKey)) {
                keys.add(pRequestKey);
            }
        } else {
            if (!TextUtils.isEmpty(pRequestKey) && !this.cache.containsKey(pRequestKey)) {
                keys.add(pRequestKey);
            }

            long currentTime = System.currentTimeMillis();
            Iterator iterator = this.cache.entrySet().iterator();

            while (iterator.hasNext()) {
                Map.Entry entry = (Map.Entry) iterator.next();
                ConfigItem item = (ConfigItem) entry.getValue();
                // Entries with an interval of zero or less never expire.
                if (item.expireInterval > 0L) {
                    long elapsed = Math.abs(currentTime - item.lastUpdateTime);
                    if (elapsed >= item.expireInterval) {
                        keys.add((String) entry.getKey());
                    }
                }
            }
        }
        return keys;
    }
}
