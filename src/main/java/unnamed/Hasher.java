/*
 * Chained hashing input: each put method returns a Hasher, so calls can be strung together.
 */
package unnamed;

import java.nio.charset.Charset;

public interface Hasher {
    Hasher putInt(int value);

    Hasher putBytes(byte[] bytes);

    Hasher putLong(long value);

    Hasher putChars(CharSequence sequence);

    Hasher putChars(CharSequence sequence, Charset charset);
}
