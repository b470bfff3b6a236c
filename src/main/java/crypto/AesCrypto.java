/*
 * Encrypts and decrypts strings with AES in CTR mode using base64-encoded keys. encrypt emits
 * base64 ciphertext, then a separator, then the base64 IV; decrypt splits on that separator and
 * reverses the steps, so both sides need the same key. generateKey returns a fresh base64 256-bit
 * key, and encryptWithDefaultKey wraps encrypt with the built-in key, logging failures and
 * returning an empty string.
 */
package crypto;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import logging.DebugLog;
import com.zaltano.framework.util.Base64Utils;

public class AesCrypto {
    /**
     * split treats this as a regex, which matches literally since it holds no regex
     * metacharacters.
     */
    private static final String IV_SEPARATOR = "%IV1%";
    private static final String ALGORITHM = "AES";
    public static final String DEFAULT_KEY = "YOUR_BASE64_AES_256_KEY";
    private static final String TRANSFORMATION = "AES/CTR/NoPadding";
    private static final int KEY_SIZE = 256;

    public static String decrypt(String key, String text) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        // Input without the separator yields one element, so
        // reading the IV below throws ArrayIndexOutOfBoundsException.
        String[] encryptedData = text.split(IV_SEPARATOR);
        byte[] encryptedTextBytes = Base64Utils.decode(encryptedData[0]);
        // Extra separator-delimited parts after the second are ignored.
        byte[] ivBytes = Base64Utils.decode(encryptedData[1]);
        // The decoded key must be 16, 24 or 32 bytes, or init throws InvalidKeyException.
        SecretKeySpec secretKey = new SecretKeySpec(Base64Utils.decode(key), ALGORITHM);
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        // CTR needs a 16-byte IV, the AES block size, or init throws
        // InvalidAlgorithmParameterException.
        cipher.init(Cipher.DECRYPT_MODE, secretKey, new IvParameterSpec(ivBytes));
        byte[] decryptedTextBytes = cipher.doFinal(encryptedTextBytes);
        // Uses the platform default charset, matching text.getBytes() in encrypt only when both
        // run with the same default.
        return new String(decryptedTextBytes);
    }

    public static String encryptWithDefaultKey(String text) {
        try {
            return encrypt(DEFAULT_KEY, text);
        } catch (Exception e) {
            // Any failure, including a bad key, is logged and turned into an empty result.
            DebugLog.log(e.getLocalizedMessage());
            return "";
        }
    }

    public static String encrypt(
            String key,
            String text
    ) throws InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {

        SecretKeySpec secretKey = new SecretKeySpec(Base64Utils.decode(key), ALGORITHM);
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        // No IV is passed, so the cipher creates one, and getIV reads it back for the output.
        cipher.init(Cipher.ENCRYPT_MODE, secretKey);
        String ivEncoded = Base64Utils.encode(cipher.getIV());
        // CTR with no padding gives ciphertext exactly as long as the plaintext bytes, so five
        // input bytes give five encrypted bytes before encoding.
        String encryptedText = Base64Utils.encode(cipher.doFinal(text.getBytes()));
        // Encoded ciphertext, then the separator, then the encoded IV
        return encryptedText + IV_SEPARATOR + ivEncoded;
    }

    public static String generateKey() throws NoSuchAlgorithmException {
        KeyGenerator keyGenerator = KeyGenerator.getInstance(ALGORITHM);
        // 256 bits gives a 32-byte key before base64 encoding.
        keyGenerator.init(KEY_SIZE);
        SecretKey secretKey = keyGenerator.generateKey();
        return Base64Utils.encode(secretKey.getEncoded());
    }
}
