package com.telberen.client;

/**
 * Base of every platform response: the HTTP status it came with (200 on success).
 */
public abstract class TelberenResponse {
	/**
	 * Stays 0 until setCode is called, so 0 means no status was recorded.
	 */
	private int code;

	public int getCode() {
		return code;
	}

	public void setCode(int code) {
		this.code = code;
	}
}
