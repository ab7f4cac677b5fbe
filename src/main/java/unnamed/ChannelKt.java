/*
 * Static helpers for channel flows: one either returns a source unchanged or wraps it in a
 * BufferedFlow, and the others read and write a ring buffer by masking a long position.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.channels.BufferOverflow;

public abstract class ChannelKt {
    public static final Symbol NO_VALUE = new Symbol("NO_VALUE");

    public static final FlowCollector createChannelFlow(SharedSource flowCollector, CoroutineContext coroutineContext, int capacity, BufferOverflow bufferOverflow) {
        // Only a capacity of 0 or -3 together with SUSPEND overflow skips the wrapper; any other
        // pair builds a BufferedFlow.
        return ((capacity == 0 || capacity == -3) && bufferOverflow == BufferOverflow.SUSPEND) ? flowCollector : new BufferedFlow(flowCollector, coroutineContext, capacity, bufferOverflow);
    }

    public static final Object readElement(Object[] buffer, long index) {
        // The mask needs a power-of-two length: with length 8, index 10 maps to 10 & 7 = 2.
        return buffer[((int)index) & (buffer.length - 1)];
    }

    public static final void writeElement(Object[] buffer, long index, Object value) {
        buffer[((int)index) & (buffer.length - 1)] = value;
    }

    public static final Object getElement(Object[] buffer, long index) {
        return readElement(buffer, index);
    }

    public static final void setElement(Object[] buffer, long index, Object value) {
        writeElement(buffer, index, value);
    }
}
