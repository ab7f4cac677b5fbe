/*
 * Static AES helpers that first try the shared GCM crypto instance and fall back to AesCrypto with
 * the supplied key when GCM throws or returns null. The hex variants wrap the byte-level methods,
 * converting between hex text and bytes with HexUtils. They turn an empty argument or any failure
 * into null.
 */
package unnamed;

import android.text.TextUtils;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

public abstract class EncryptUtils {

    /**
     * Lowercase hexadecimal digits indexed by nibble value 0 to 15.
     */
    public static final char[] HEX_DIGITS =
            new char[]{'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};

    /**
     * AES解密，byte[]类型；先尝试GCM，失败时回退到AESCrypt
     */
    public static String aesDecrypt(byte[] content, String key)
            throws InvalidAlgorithmParameterException, InvalidKeyException,
            NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        try {
            // The GCM path does not use key; only the AesCrypto fallback receives it.
            byte[] result = AesGcmCrypto.getInstance().decrypt(content);
            if (result != null) {
                return new String(result);
            }
        } catch (Exception e) {
            Log2.log("EncryptUtils aesDecryptToBytes gcm error");
        }
        // Reached when GCM threw or returned null; the content bytes are turned into a String and
        // handed to AesCrypto as text.
        Log2.log("EncryptUtils aesDecryptByBytes use AESCrypt: " + new String(content));
        return AesCrypto.decrypt(key, new String(content));
    }

    /**
     * AES加密，返回byte[]；先尝试GCM，失败时回退到AESCrypt
     */
    public static byte[] aesEncryptToBytes(String key, String content)
            throws InvalidAlgorithmParameterException, InvalidKeyException,
            NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        try {
            byte[] result = AesGcmCrypto.getInstance().encrypt(content.getBytes());
            if (result != null) {
                return result;
            }
        } catch (Exception e) {
            Log2.log("EncryptUtils aesEncryptToBytes gcm error");
        }
        Log2.log("EncryptUtils aesEncryptToBytes use AESCrypt");
        // The fallback result is the bytes of the string AesCrypto returns, not raw cipher bytes
        // as on the GCM path.
        return AesCrypto.encrypt(key, content).getBytes();
    }

    /**
     * AES解密，String类型；出错时返回null
     */
    public static String aesDecryptHex(String key, String content) {
        // A null or empty key or content returns null without attempting decryption.
        if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(content)) {
            try {
                // Any failure, including invalid hex input or a checked crypto exception, is
                // caught and reported as null.
                return aesDecrypt(HexUtils.decodeHex(content), key);
            } catch (Exception e) {
                return null;
            }
        }
        return null;
    }

    /**
     * AES加密，String类型；出错时返回null
     */
    public static String aesEncryptHex(String key, String content) {
        if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(content)) {
            try {
                return HexUtils.encodeHex(aesEncryptToBytes(key, content));
            } catch (Exception e) {
                return null;
            }
        }
        return null;
    }

}
