/*
 * Keeps one shared list of Listener objects guarded by a read/write lock, so registrations from
 * several threads do not interleave. The single instance is created when the holder class
 * InstanceHolder2 is first touched through getInstance. addListener takes the write lock, and the
 * finally block releases it even if the list operation throws.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public class ListenerHub implements Listener {
    public List listeners = new ArrayList(2);
    public Lock readLock;
    public Lock writeLock;

    public static ListenerHub getInstance() {
        return ListenerHub.InstanceHolder2.getInstance();
    }

    /**
     * Null listeners are ignored, and duplicates are skipped by contains, so equals decides what
     * counts as already registered.
     */
    public void addListener(Listener listener) {
        this.writeLock.lock();

        try {
            if (listener != null) {
                if (!this.listeners.contains(listener)) {
                    this.listeners.add(listener);
                }
            }
        } finally {
            this.writeLock.unlock();
        }

    }

    public ListenerHub() {
        ReadWriteLock lock = new ReentrantReadWriteLock();
        this.readLock = lock.readLock();
        this.writeLock = lock.writeLock();
    }

    public abstract static class InstanceHolder2 {
        public static final ListenerHub instance = new ListenerHub();

        public static ListenerHub getInstance() {
            return instance;
        }
    }
}
