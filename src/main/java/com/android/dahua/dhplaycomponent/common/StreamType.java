/*
 * Enumerates three stream kinds with integer codes 1, 2 and 3 and converts between a constant and
 * its code in both directions.
 */
package com.android.dahua.dhplaycomponent.common;

public enum StreamType {
	eMain(1),eAssert(2),eThird(3);

	static class Counter {
	    static int next = 0;
	}

	private int value;


	StreamType() {
        this(Counter.next);
    }

	StreamType(int value) {
	    this.value = value;
	    // Each explicit constructor sets Counter.next to value + 1, so after eThird it holds 4.
	    // The counter sits in a nested class because an enum constructor may not read the enum's
	    // own non-constant static fields.
	    Counter.next = value + 1;
	}

	public static int parseToInt(StreamType streamEnum) {
	     return streamEnum.value;
	}

	public int getValue() {
	    return value;
	}

	/**
	 * Linear search over values(). A code with no match, such as 0 or 4, returns null, so callers
	 * must check for null.
	 */
	public static StreamType getValue(int value) {
	    for (StreamType el : values()) {
	         if (el.value == value) {
	            return el;
	        }
	    }
	    return null;
	}
  
}
