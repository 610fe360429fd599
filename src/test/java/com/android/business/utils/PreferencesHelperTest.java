/*
 * Checks PreferencesHelper against a raw handle on the same "dh_data" file, which shows how each
 * value is actually stored. Before updateSharedPreferencesVersion, values are stored as written.
 * After it, both the earlier values and any new ones are stored in a form that hides the text, yet
 * the typed getters still return the originals. Setting null removes a key, and absent keys return
 * defaults.
 */
package com.android.business.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PreferencesHelperTest {

    @Test
    public void valuesReadBackPlainThenEncryptedAfterVersionUpdate() {
        Context context = RuntimeEnvironment.getApplication();
        PreferencesHelper prefs = PreferencesHelper.getInstance(context);
        // Same file, read directly to see the stored form and not the decoded value.
        SharedPreferences raw = context.getSharedPreferences("dh_data", Context.MODE_PRIVATE);
        prefs.setIMEI("aa:bb:cc:dd:ee:ff");

        prefs.set("s", "server");
        prefs.set("i", 37);
        prefs.set("b", true);
        // 1L << 40 = 1099511627776 is out of int range, so reading it back shows the long is not
        // cut down.
        prefs.set("l", 1L << 40);
        assertEquals("server", raw.getString("s", null));
        assertEquals(37, prefs.getInt("i"));

        prefs.updateSharedPreferencesVersion();

        // values written before the update are rewritten encrypted and still read back
        assertFalse(raw.getString("s", "").contains("server"));
        // Reading "i" with getString works only because the update rewrote the int as a string
        // entry; an int entry would make getString throw ClassCastException.
        assertFalse("37".equals(raw.getString("i", "")));
        assertEquals("server", prefs.getString("s"));
        assertEquals(37, prefs.getInt("i"));
        assertTrue(prefs.getBoolean("b", false));
        assertEquals(1L << 40, prefs.getLong("l"));
        // The value set before the update is still returned after it.
        assertEquals("aa:bb:cc:dd:ee:ff", prefs.getIMEI());

        // values written after it are stored encrypted too
        prefs.set("s2", "other");
        prefs.set("i2", -5);
        prefs.set("b2", false);
        prefs.set("l2", 7L);
        assertFalse(raw.getString("s2", "").contains("other"));
        assertEquals("other", prefs.getString("s2"));
        assertEquals(-5, prefs.getInt("i2"));
        assertFalse(prefs.getBoolean("b2", true));
        assertEquals(7L, prefs.getLong("l2"));
        prefs.set("s2", null);
        assertFalse(prefs.contains("s2"));

        // absent keys give the defaults
        assertEquals("", prefs.getString("none"));
        assertEquals(0, prefs.getInt("none"));
        assertTrue(prefs.getBoolean("none", true));
    }
}
