/*
 * An IWatchListener that keeps the Handler2 given at construction and declares no listener methods
 * of its own.
 */
package unnamed;

import com.alibaba.motu.watch.IWatchListener;

public class WatchListenerAdapter implements IWatchListener {

    public Handler2 target;

    public WatchListenerAdapter(Handler2 target) {
        this.target = target;
    }
}
