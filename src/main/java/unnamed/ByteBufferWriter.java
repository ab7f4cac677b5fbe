/*
 * Turns chars, ints, longs, byte arrays and byte buffers into little-endian bytes and hands them
 * to the subclass's writeBytes. Primitive values go through one shared 8-byte scratch buffer, and
 * flushBuffer sends exactly that value's width. Buffers with a backing array are sent as one
 * slice, and other buffers are sent byte by byte through putByte.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public abstract class ByteBufferWriter extends BaseHashSink {
	
	// scratch space for encoding primitive values
	public final ByteBuffer buffer = ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN);
	
	public abstract void writeBytes(byte[] bytes, int off, int len);

	@Override
	public HashSink putChar(char c) {
	  buffer.putChar(c);
	  return flushBuffer(Character.BYTES);
	}

	
	@Override
	public HashSink putBytes(byte[] bytes) {
		ArgumentChecks.requireNonNull(bytes);
		putByteArray(bytes);
		return this;
	}
	
	public void putByteArray(byte[] bytes) {
		writeBytes(bytes, 0, bytes.length);
	}
	
	@Override
	public HashSink putBytes(byte[] bytes, int off, int len) {
		ArgumentChecks.checkRange(off, off + len, bytes.length);
		writeBytes(bytes, off, len);
		return this;
	}

	public abstract void putByte(byte b);
	
@Override
	public HashSink putInt(int i) {
		buffer.putInt(i);
		return flushBuffer(Integer.BYTES);
	}

	 @Override
	  public HashSink putLong(long l) {
	    buffer.putLong(l);
	    return flushBuffer(Long.BYTES);
	  }
	

	@Override
	public HashSink putBuffer(ByteBuffer buffer) {
		this.putByteBuffer(buffer);
		return this;
	}
	
	/**
	 * The finally block resets the scratch buffer even if writeBytes throws, so the next put
	 * writes from index 0 instead of past the old value.
	 */
	public final HashSink flushBuffer(int bytes) {
		try {
			writeBytes(buffer.array(), 0, bytes);
		} finally {
			 BufferCompat.clear(buffer);
		}
		return this;
	}

	public void putByteBuffer(ByteBuffer buf) {
		if (buf.hasArray()) {
			// The slice starts at arrayOffset plus position, which covers buffers that were sliced
			// from a larger array.
			writeBytes(buf.array(), buf.arrayOffset() + buf.position(), buf.remaining());
			BufferCompat.position(buf, buf.limit());
		} else {
			for (int remaining = buf.remaining(); remaining > 0; remaining--) {
				putByte(buf.get());
			}
		}
	}
}
