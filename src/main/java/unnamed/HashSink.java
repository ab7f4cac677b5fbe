/*
 * Narrows Guava's PrimitiveSink so that each put method returns a HashSink, which lets calls be
 * chained. It adds hash(), which returns the HashCode for everything put so far.
 */
package unnamed;

import com.google.common.hash.PrimitiveSink;

import com.google.common.hash.Funnel;
import com.google.common.hash.HashCode;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;

public interface HashSink extends PrimitiveSink {
    HashSink putBytes(byte[] bytes, int offset, int length);

    HashSink putBuffer(ByteBuffer buffer);

    HashSink putInt(int value);

    HashSink putLong(long value);

    HashCode hash();

    <T> HashSink putObject(T instance, Funnel<? super T> funnel);

    HashSink putChars(CharSequence chars);

    HashSink putChars(CharSequence chars, Charset charset);
}
