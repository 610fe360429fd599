/*
 * Maps each video stream kind to a fixed int code and back. parseToInt reads a constant's code,
 * and getValue scans the constants for a code.
 */
package com.android.business.entity;

/**
 * 码流类型
 */
public enum StreamType {
    STREAM_ALL(0),//所有码流
    STREAM_MAIN(1),//主码流:大码流
    STREAM_SUB(2),//辅码流:小码流
    STREAM_THIRD(3),//第三码流:超小码流
    /**
     * No constant has code 4, so getValue(4) returns null, as does any other code not listed here.
     */
    STREAM_SIGNAL(5);//自动选择码流(信令代理)

    private StreamType() {
        this(Counter.nextValue);
    }

    private StreamType(int i) {
        value = i;

        // Records the code after this one, so that a constant built without an argument would take
        // the next number.
        Counter.nextValue = value + 1;
    }

    /**
     * The counter lives in a nested class because an enum constructor may not use the enum's own
     * non-constant static fields.
     */
    static class Counter {
        static int nextValue = 0;
    }

    public static int parseToInt(StreamType streamEnum) {
        return streamEnum.value;
    }

    /**
     * Linear scan over values(). For example, 2 yields STREAM_SUB, and an unknown code yields
     * null, so callers must check for null.
     */
    public static StreamType getValue(int streamValue) {

        for (StreamType range : StreamType.values()) {

            if (range.value == streamValue) {

                return range;
            }
        }

        return null;
    }

    private int value;
}
