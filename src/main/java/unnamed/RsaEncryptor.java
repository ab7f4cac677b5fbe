/*
 * Encrypts a byte array of any length under an RSA public key given as Base64 text, one cipher
 * block per input chunk.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

public abstract class RsaEncryptor {

    /**
     * publicKey is decoded from Base64 into an X.509 public key. Input is encrypted in blocks of at
     * most 117 bytes, the PKCS#1 v1.5 limit for a 1024-bit key. The encrypted blocks are joined in
     * order.
     */
    public static byte[] encryptWithPublicKey(byte[] data, String publicKey) throws InvalidKeyException, NoSuchAlgorithmException, InvalidKeySpecException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException, IOException {
        // Malformed Base64 makes Base64.decode throw IllegalArgumentException, which is not among
        // the declared exceptions.
        byte[] keyBytes = android.util.Base64.decode(publicKey, android.util.Base64.DEFAULT);
        X509EncodedKeySpec x509EncodedKeySpec = new X509EncodedKeySpec(keyBytes);
        KeyFactory keyFactory = KeyFactory.getInstance("RSA");
        PublicKey key = keyFactory.generatePublic(x509EncodedKeySpec);
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.ENCRYPT_MODE, key);
        int offset = 0;
        int length = data.length;
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        int chunk = 0;
        // For 300 bytes the chunks are 117, 117 and 66 at offsets 0, 117 and 234; then offset 351
        // ends the loop. Empty input skips the loop and returns an empty array.
        while (length - offset > 0) {
            // doFinal resets the cipher to its initialized state, so one init serves every chunk.
            byte[] block = length - offset > 117 ? cipher.doFinal(data, offset, 117) : cipher.doFinal(data, offset, length - offset);
            byteArrayOutputStream.write(block, 0, block.length);
            chunk++;
            // Offset comes from the chunk count, which equals adding 117 each pass since only the
            // last chunk can be shorter.
            offset = chunk * 117;
        }
        byte[] byteArray = byteArrayOutputStream.toByteArray();
        byteArrayOutputStream.close();
        return byteArray;
    }
}
