/*
 * Encodes a Java string as UTF-8 bytes in an okio ByteString.
 */
package unnamed;

import okio.ByteString;

public abstract class ByteStrings {
    public static ByteString toByteString(String text) {
        return ByteString.encodeUtf8(text);
    }
}
