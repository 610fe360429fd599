package com.android.business.utils;

import android.content.Context;
import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Encryption of the stored preferences: AES/CBC/PKCS5Padding with a random IV in front of the
 * cipher text, Base64 text. The key is the first 16 bytes of SHA-256(clientMac + ":" + package
 * name), so the values only read back on the same phone and app.
 */
public class DHEncryptUtil {
    private static final String TRANSFORMATION = "AES/CBC/PKCS5Padding";
    private static final int IV_LENGTH = 16;
    /**
     * Empty until setClientMac is called. Encrypt and decrypt must see the same value, or decrypt
     * returns "".
     */
    private static String sClientMac = "";

    public static void setClientMac(String clientMac) {
        sClientMac = clientMac == null ? "" : clientMac;
    }

    /**
     * Encrypts the value's text (String.valueOf).
     */
    public static String encrypt(Context context, Object value) {
        try {
            byte[] iv = new byte[IV_LENGTH];
            // A fresh IV per call, so the same value encrypts to different text each time.
            new SecureRandom().nextBytes(iv);
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.ENCRYPT_MODE, key(context), new IvParameterSpec(iv));
            // String.valueOf turns a null value into the text "null".
            byte[] data = cipher.doFinal(String.valueOf(value).getBytes(StandardCharsets.UTF_8));
            // Layout is the 16-byte IV, then the cipher text. Example: a 5-byte value pads to one
            // 16-byte block, giving 32 bytes, which is 44 Base64 characters.
            byte[] out = Arrays.copyOf(iv, IV_LENGTH + data.length);
            System.arraycopy(data, 0, out, IV_LENGTH, data.length);
            return Base64.encodeToString(out, Base64.NO_WRAP);
        } catch (GeneralSecurityException e) {
            // Rethrown unchecked, so callers see no checked exception.
            throw new IllegalStateException(e);
        }
    }

    /**
     * Returns "" when the text is not something encrypt made with this key.
     */
    public static String decrypt(Context context, String value) {
        try {
            byte[] in = Base64.decode(value, Base64.NO_WRAP);
            // PKCS5 output is at least one 16-byte block, so anything no longer than the IV holds
            // no cipher text.
            if (in.length <= IV_LENGTH) {
                return "";
            }
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.DECRYPT_MODE, key(context), new IvParameterSpec(in, 0, IV_LENGTH));
            return new String(cipher.doFinal(in, IV_LENGTH, in.length - IV_LENGTH), StandardCharsets.UTF_8);
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            return "";
        }
    }

    private static SecretKeySpec key(Context context) throws GeneralSecurityException {
        byte[] hash = MessageDigest.getInstance("SHA-256")
                .digest((sClientMac + ":" + context.getPackageName()).getBytes(StandardCharsets.UTF_8));
        // An AES-128 key taken from the first 16 of the 32 hash bytes.
        return new SecretKeySpec(hash, 0, 16, "AES");
    }
}
