package com.android.business.utils;

import android.content.Context;
import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * The earlier encryption of the stored preferences, read only to move values to DHEncryptUtil:
 * AES/ECB/PKCS5Padding with the key MD5(clientMac), Base64 text.
 */
public class EncryptUtil {
    /**
     * Must match the mac used when the old values were written, or decrypt returns "".
     */
    private static String sClientMac = "";

    public static void setClientMac(String clientMac) {
        sClientMac = clientMac == null ? "" : clientMac;
    }

    /**
     * Returns "" when the text does not decrypt.
     */
    public static String decrypt(Context context, String value) {
        try {
            // MD5's 16 bytes make an AES-128 key.
            byte[] key = MessageDigest.getInstance("MD5").digest(sClientMac.getBytes(StandardCharsets.UTF_8));
            // ECB takes no IV, so the whole decoded text is cipher text.
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"));
            return new String(cipher.doFinal(Base64.decode(value, Base64.NO_WRAP)), StandardCharsets.UTF_8);
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            return "";
        }
    }
}
