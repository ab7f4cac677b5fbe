/*
 * Adapts an OutputStream to ByteSink: write drains bytes from the buffer's segment chain into the
 * stream and checks the timeout before each chunk, while close and write rethrow any failure
 * unchecked.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;

public final class OutputStreamSink implements ByteSink {
    public final OutputStream out;
    public final Timeout timeout;

    public OutputStreamSink(OutputStream out, Timeout timeout) {
        this.out = out;
        this.timeout = timeout;
    }

    @Override
    public void close() {
        try {
            this.out.close();
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }
    @Override
    public void flush() throws IOException {
        this.out.flush();
    }

    @Override
    public Timeout timeout() {
        return this.timeout;
    }

    @Override
    public String toString() {
        return "sink(" + this.out + ')';
    }

    @Override
    public void write(Buffer buffer, long byteCount)  {
        try {
            // Checks byteCount against the buffer size with offset 0 before any byte is written.
            Bounds.checkOffsetAndCount(buffer.size(), 0L, byteCount);
            while (byteCount > 0) {
                this.timeout.throwIfReached();
                Segment head = buffer.head;
                // Each pass writes at most the readable bytes of the head segment: asking for 10
                // bytes with 6 readable writes 6 now and 4 from the next segment.
                int toCopy = (int)Math.min(byteCount, head.limit - head.pos);
                this.out.write(head.data, head.pos, toCopy);
                head.pos += toCopy;
                byteCount -= toCopy;
                buffer.setSize(buffer.size() - toCopy);
                // A drained head is unlinked and recycled, so the next pass reads from the
                // following segment.
                if (head.pos == head.limit) {
                    buffer.head = head.pop();
                    SegmentPool.recycle(head);
                }
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased and unchecked, so the original throwable propagates unchanged;
        // the RuntimeException return type lets callers write throw rethrow(t).
        throw (T) thrown;
    }
}
