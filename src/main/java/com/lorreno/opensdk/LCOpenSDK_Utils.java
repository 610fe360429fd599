package com.lorreno.opensdk;

/**
 * SDK-wide settings read when the player and talker parameters are built.
 */
public class LCOpenSDK_Utils {
    // 码流保存目录，空串表示不保存
    private static String streamSaveDirectory = "";

    public static String getStreamSaveDirectory() {
        return streamSaveDirectory;
    }

    public static void setStreamSaveDirectory(String directory) {
        // Null is stored as an empty string, so the getter never returns null.
        streamSaveDirectory = directory == null ? "" : directory;
    }
}
