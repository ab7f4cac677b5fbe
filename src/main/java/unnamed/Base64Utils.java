/*
 * Base64-encodes the bytes with Android's DEFAULT flags, decodes the result with the platform
 * charset, and trims leading and trailing whitespace. Line breaks inside long output stay.
 */
package unnamed;

import android.util.Base64;

public abstract class Base64Utils {

    public static String encode(byte[] bytes){
        byte[] encoded = Base64.encode(bytes, Base64.DEFAULT);
        return new String(encoded).trim();
    }
}
