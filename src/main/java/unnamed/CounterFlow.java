/*
 * Keeps an int counter in a SharedFlowImpl with replay 1, an unbounded extra buffer and
 * drop-oldest overflow; increment runs while holding this flow's lock.
 */
package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.SharedFlowImpl;

/**
 * 自增计数的数据流向
 */
public final class CounterFlow extends SharedFlowImpl implements ValueFlow {
    public CounterFlow(int initValue) {
        super(1, Integer.MAX_VALUE, BufferOverflow.DROP_OLDEST);

        b(initValue);
    }


    public final boolean increment(int delta) {
        synchronized (this) {
            return b(((Number) L()).intValue() + delta);
        }
    }
}
