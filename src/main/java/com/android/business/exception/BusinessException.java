/*
 * Checked error that carries a numeric code and an optional description. The message reads
 * "errorCode=N", or "errorCode=N, description" when a description is given, for example
 * "errorCode=1, HTTP 500: body".
 */
package com.android.business.exception;

public class BusinessException extends Exception {
	private static final long serialVersionUID = 1L;

	public int errorCode;
	public String errorDescription;

	public BusinessException(int errorCode) {
		this(errorCode, null);
	}

	public BusinessException(int errorCode, String errorDescription) {
		super("errorCode=" + errorCode + (errorDescription == null ? "" : ", " + errorDescription));
		this.errorCode = errorCode;
		this.errorDescription = errorDescription;
	}
}
