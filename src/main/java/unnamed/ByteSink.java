/*
 * Contract for a sink that takes bytes from an okio Buffer, can be flushed, exposes a Timeout and
 * can be closed.
 */
package unnamed;

import okio.Buffer;
import okio.Timeout;

import java.io.Closeable;
import java.io.Flushable;
import java.io.IOException;

public interface ByteSink extends Closeable, Flushable {


    void write(Buffer source, long byteCount);


    @Override
    void flush() throws IOException;


    Timeout timeout();

    @Override
    void close();
}
