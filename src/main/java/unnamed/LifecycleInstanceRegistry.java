/*
 * Keeps one ApiInstance per appId and bizName pair in a process-wide registry and forwards
 * activity resumes to them. getOrCreate creates instances lazily and caches them.
 * registerLifecycle installs a single Application callback that calls onActivityResumed on every
 * cached instance whenever any activity resumes. Nothing here removes an instance, so each cached
 * one keeps receiving resume events.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public class LifecycleInstanceRegistry {

    public abstract static class SingletonHolder {
        public static LifecycleInstanceRegistry INSTANCE = new LifecycleInstanceRegistry();

        public static LifecycleInstanceRegistry get() {
            return INSTANCE;
        }
    }

    public static LifecycleInstanceRegistry getInstance() {
        return SingletonHolder.get();
    }

    private static final String DIVIDE = "_--_";

    /**
     * Guards registerLifecycle so the callback is installed at most once per registry.
     */
    public final AtomicBoolean registered = new AtomicBoolean(false);
    public final ConcurrentHashMap<String, ApiInstance> INSTANCES = new ConcurrentHashMap<>();

    public ApiInstance getOrCreate(
            String appId, String bizName
    ) {
        // Key example: appId "a" with bizName "b" gives "a_--_b".
        String key = appId + DIVIDE + bizName;
        ApiInstance inst = INSTANCES.get(key);
        if (inst == null) {
            // Double-checked creation. The lock plus a second lookup keep two threads from
            // creating two instances for one key, and the first unlocked get skips locking once
            // the instance exists.
            synchronized (this) {
                inst = INSTANCES.get(key);
                if (inst == null) {
                    inst = new ApiInstance(appId,bizName);
                    INSTANCES.put(key, inst);
                }
            }
        }
        return inst;
    }

    public void registerLifecycle(Application application) {
        // A null application returns without setting the flag, so a later call with a real one
        // still registers.
        if (application == null) {
            return;
        }

        if (registered.compareAndSet(false, true)) {
            application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
                @Override
                public void onActivityCreated(Activity activity, Bundle bundle) {

                }

                @Override
                public void onActivityStarted(Activity activity) {

                }

                @Override
                public void onActivityResumed(Activity activity) {
                    // Iterates the live concurrent map, so instances added during the loop may or
                    // may not be notified, and no exception is thrown.
                    Iterator iterator = LifecycleInstanceRegistry.this.INSTANCES.entrySet().iterator();

                    while (iterator.hasNext()) {
                        Map.Entry<String, ApiInstance> entry = (Map.Entry<String, ApiInstance>) iterator.next();
                        ApiInstance hSApiImp = (ApiInstance) entry.getValue();
                        hSApiImp.onActivityResumed();
                    }
                }

                @Override
                public void onActivityPaused(Activity activity) {

                }

                @Override
                public void onActivityStopped(Activity activity) {

                }

                @Override
                public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

                }

                @Override
                public void onActivityDestroyed(Activity activity) {

                }
            });
        }
    }
}
