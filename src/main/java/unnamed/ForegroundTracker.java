/*
 * Tracks whether the app has any started Activity by counting lifecycle start and stop callbacks
 * on one shared instance. Listeners are told about each switch between foreground and background.
 * Only the started and stopped callbacks do any work, and they keep the counter and the flag in
 * step. Listeners join through addListener, which creates the list on first use.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * Application前后台切换监听
 */
public class ForegroundTracker implements Application.ActivityLifecycleCallbacks
{

    public static interface ForegroundListener
    {
        void onForeground();
        void onBackground();
    }

    /**
     * 已启动且尚未停止的Activity数量
     */
    public int startedCount = 0;
    private static final ForegroundTracker INSTANCE = new ForegroundTracker();

    /** The one tracker that the app's pages report their starts and stops to. */
    public static ForegroundTracker getInstance()
    {
        return INSTANCE;
    }

    /**
     * Set on the first start after being in background, so starting a second Activity does not
     * fire onForeground again.
     */
    public boolean foreground = false;
    public List<ForegroundListener> listeners;

    public void addListener(ForegroundListener listener)
    {
        if(listeners == null) {
            listeners = new ArrayList<ForegroundListener>();
        }
        listeners.add(listener);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState)
    {
    }

    @Override
    public void onActivityDestroyed(Activity activity)
    {
    }

    @Override
    public void onActivityPaused(Activity activity)
    {
    }

    @Override
    public void onActivityResumed(Activity activity)
    {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState)
    {
    }

    @Override
    public void onActivityStarted(Activity activity)
    {
        // The count rises before the flag check. With two Activities started and then one stopped,
        // the count goes 1, 2, 1 and only the first start notifies listeners.
        ++startedCount;
        if(!foreground) {
            foreground = true;
            if(listeners != null) {
                for(ForegroundListener listener : listeners) {
                    listener.onForeground();
                }
            }
        }

    }

    @Override
    public void onActivityStopped(Activity activity)
    {
        --startedCount;
        // Background is reported only when the count drops to exactly zero, for example when the
        // last of two started Activities stops.
        if(startedCount == 0) {
            foreground = false;
            if(listeners != null) {
                for(ForegroundListener listener : listeners) {
                    listener.onBackground();
                }
            }
        }
    }

}
