/*
 * Runs the encrypt, decrypt, verify and key routines of LCOpenSDK_Crypter. They use a C-style
 * contract: the caller preallocates each output buffer, and each output length comes back through
 * a one-element int array.
 */
package com.lorreno.opensdk;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class LCOpenSDK_CrypterTest {
    private final byte[] plain = "HEADframe-data-0123456789".getBytes();

    @Test
    public void encryptsVerifiesAndDecrypts() {
        byte[] cipher = new byte[64];
        int[] len = new int[1];
        assertEquals(LCOpenSDK_Crypter.ENCRYPT_SUCCESS, LCOpenSDK_Crypter.encryptData(plain, plain.length, "psk1", 4, 64, cipher, len));
        // Encryption adds exactly 8 bytes, and the bytes after the first 8 differ from the
        // plaintext, so the input is not simply copied behind a prefix.
        assertEquals(plain.length + 8, len[0]);
        assertFalse(Arrays.equals(plain, Arrays.copyOfRange(cipher, 8, len[0])));

        byte[] back = new byte[64];
        int[] backLen = new int[1];
        // decryptDataWithHead takes the whole encrypted length, including the 8 added bytes, and
        // restores the exact plaintext with the same psk.
        assertEquals(LCOpenSDK_Crypter.DECRYPT_SUCCESS, LCOpenSDK_Crypter.decryptDataWithHead(cipher, len[0], "psk1", back, backLen));
        assertArrayEquals(plain, Arrays.copyOf(back, backLen[0]));

        byte[] check = new byte[32];
        int[] checkLen = new int[1];
        // verifyCrypt returns 0 and a 32-byte result that depends on the key. The same psk and
        // source reproduce it, while a different psk changes it.
        assertEquals(0, LCOpenSDK_Crypter.verifyCrypt("psk1", "source", check, checkLen));
        assertEquals(32, checkLen[0]);
        byte[] again = new byte[32];
        LCOpenSDK_Crypter.verifyCrypt("psk1", "source", again, checkLen);
        assertArrayEquals(check, again);
        LCOpenSDK_Crypter.verifyCrypt("psk2", "source", again, checkLen);
        assertFalse(Arrays.equals(check, again));

        byte[] key = new byte[16];
        int[] keyLen = new int[1];
        // computeSecretKey returns true and fills 16 bytes.
        assertTrue(LCOpenSDK_Crypter.computeSecretKey("peer", key, keyLen));
        assertEquals(16, keyLen[0]);
    }
}
