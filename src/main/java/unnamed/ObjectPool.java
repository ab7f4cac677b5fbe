/*
 * Reuses PoolItem objects. acquire takes a pooled item, or asks the subclass's createItem for a
 * new one when the pool is empty. release keeps an item only while fewer than 20 are pooled and
 * drops any extra.
 */
package unnamed;

import java.util.Queue;

public abstract class ObjectPool {
    public final Queue<PoolItem> pool = QueueFactory.createQueue(20);

    public PoolItem acquire() {
        PoolItem item = pool.poll();
        if (item == null) {
            item = createItem();
        }
        return item;
    }

    public void release(PoolItem item) {
        if (pool.size() < 20) {
            pool.offer(item);
        }
    }

    public abstract PoolItem createItem();
}
