package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * Both adapter callbacks share one lastClickTime, so a pass through either one blocks the other
 * for intervalMillis.
 */
public abstract class ThrottledClickListener implements BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {
    public final long intervalMillis;
    /**
     * Starts at 0, so the first click passes for any realistic interval.
     */
    public long lastClickTime;

    /**
     * Creates a throttled click listener with specified interval
     * @param intervalMillis Minimum interval between clicks in milliseconds
     */
    public ThrottledClickListener(long intervalMillis) {
        this.intervalMillis = intervalMillis;
    }

    @Override
    public void onClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        // Throws if the adapter or view is null.
        Intrinsics.checkNotNullParameter(baseQuickAdapter, "adapter");
        Intrinsics.checkNotNullParameter(view, "view");
        long currentTime = System.currentTimeMillis();
        long timeDiff = currentTime - lastClickTime;
        
        // Example: with an interval of 500 and the last click at 1000, a click at 1400 is dropped
        // and one at 1500 passes.
        if (timeDiff >= intervalMillis || timeDiff < 0) { // Also accepts the clock going backwards
            // Updated before the callback, so a click triggered from inside onThrottledClick is
            // throttled too.
            lastClickTime = currentTime;
            onThrottledClick(baseQuickAdapter, view, i);
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        Intrinsics.checkNotNullParameter(baseQuickAdapter, "adapter");
        Intrinsics.checkNotNullParameter(view, "view");
        long currentTime = System.currentTimeMillis();
        long timeDiff = currentTime - lastClickTime;
        
        if (timeDiff >= intervalMillis || timeDiff < 0) { // Also accepts the clock going backwards
            lastClickTime = currentTime;
            onThrottledClick(baseQuickAdapter, view, i);
        }
    }

    /**
     * This method is called when a click passes the throttle check
     */
    public abstract void onThrottledClick(BaseQuickAdapter adapter, View view, int position);
}
