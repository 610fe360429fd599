/*
 * Drives the static Logger through a level filter and both file modes, then reads the log file
 * back to compare its exact text. Logger settings are global, so reset() restores an empty path
 * and all levels after each test.
 */
package com.lorreno.common.log;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class LoggerTest {

    @After
    public void reset() {
        Logger.setLogFile("", Logger.LogFileModeNewFile, 0);
        Logger.setLogLevel(Logger.logLevelAll, "");
    }

    @Test
    public void levelFiltersAndFileModes() throws Exception {
        File dir = RuntimeEnvironment.getApplication().getCacheDir();
        File log = new File(dir, "sdk.log");
        Logger.setLogFile(log.getPath(), Logger.LogFileModeNewFile, 0);
        // At the warning level, d and i are dropped, and each kept line has the form "[W] T: warn"
        // followed by a newline.
        Logger.setLogLevel(Logger.logLevelWarning, "");
        Logger.d("T", "debug");
        Logger.i("T", "info");
        Logger.w("T", "warn");
        Logger.e("T", "error");
        Logger.f("T", "fatal");
        assertEquals("[W] T: warn\n[E] T: error\n[F] T: fatal\n", new String(Files.readAllBytes(log.toPath())));

        // a new-file log starts empty; a roll log keeps at most about its size
        Logger.setLogFile(log.getPath(), Logger.LogFileModeNewFile, 0);
        assertEquals(0, log.length());
        Logger.setLogFile(log.getPath(), Logger.LogFileModeRollFile, 40);
        for (int i = 0; i < 20; i++) {
            Logger.e("T", "line " + i);
        }
        // The bound allows 14 bytes past the 40-byte roll size, and the last line written must
        // survive every roll.
        assertTrue(log.length() <= 40 + 14);
        assertTrue(new String(Files.readAllBytes(log.toPath())).endsWith("[E] T: line 19\n"));
    }
}
