/*
 * Converts a 5000-byte stream file to MP4 with LCOpenSDK_Convert and checks both the progress
 * callbacks and the output bytes. The listener records "done/total" strings and error types in one
 * list, so the whole callback sequence can be compared at once.
 */
package com.lorreno.opensdk;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LCOpenSDK_ConvertTest {
    private final List<String> events = new ArrayList<String>();

    private final LCOpenSDK_ConvertListener listener = new LCOpenSDK_ConvertListener() {
        @Override
        public void onConvertProgress(int done, int total) {
            events.add(done + "/" + total);
        }

        @Override
        public void onConvertError(int type, int code) {
            events.add("error " + type);
        }
    };

    @Test
    public void convertsStreamToMp4() throws Exception {
        File dir = RuntimeEnvironment.getApplication().getCacheDir();
        File src = new File(dir, "stream.dav");
        File mp4 = new File(dir, "stream.mp4");
        byte[] stream = new byte[5000];
        Arrays.fill(stream, (byte) 7);
        Files.write(src.toPath(), stream);

        LCOpenSDK_Convert convert = new LCOpenSDK_Convert();
        convert.setListener(listener);
        convert.setIndex(1);
        assertEquals(0, convert.startConvert(src.getPath(), mp4.getPath(), stream.length));
        // Progress comes in 4096-byte steps: 4096 after the first chunk, then 5000 after the
        // remaining 904 bytes, with no error entry.
        assertEquals("[4096/5000, 5000/5000]", events.toString());
        byte[] out = Files.readAllBytes(mp4.toPath());
        // The output is 32 header bytes plus the 5000 input bytes. "ftyp" sits at offset 4 and
        // "mdat" at offset 28, so the mdat box starts at 24 and its payload starts at 32.
        assertEquals(5032, out.length);
        assertEquals("ftyp", new String(out, 4, 4));
        assertEquals("mdat", new String(out, 28, 4));
        // The stream bytes are copied unchanged into the mdat payload.
        assertArrayEquals(stream, Arrays.copyOfRange(out, 32, out.length));
    }
}
