package com.dorbenia.arriveontheway.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Encrypts the payloads the backend wants encrypted (sign-in, pay passwords, withdrawals, share links,
 * survey ids): AES/ECB/PKCS5Padding, cipher text as Base64 without line breaks. The key is the 16
 * characters of the system property arriveontheway.aesKey, which the backend shares.
 */
public class AESUtils {
    private static final String KEY_PROPERTY = "arriveontheway.aesKey";

    private static final String TRANSFORMATION = "AES/ECB/PKCS5Padding";

    public static String encrypt(String content) {
        try {
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.ENCRYPT_MODE, key());
            byte[] encrypted = cipher.doFinal(content.getBytes(StandardCharsets.UTF_8));
            return Base64.encodeToString(encrypted, Base64.NO_WRAP);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException("AES encryption failed", e);
        }
    }

    public static String decrypt(String content) {
        try {
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.DECRYPT_MODE, key());
            byte[] decrypted = cipher.doFinal(Base64.decode(content, Base64.NO_WRAP));
            return new String(decrypted, StandardCharsets.UTF_8);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException("AES decryption failed", e);
        }
    }

    private static SecretKeySpec key() {
        String key = System.getProperty(KEY_PROPERTY);
        if (key == null || key.isEmpty()) {
            throw new IllegalStateException("System property " + KEY_PROPERTY + " is not set");
        }
        return new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES");
    }
}
