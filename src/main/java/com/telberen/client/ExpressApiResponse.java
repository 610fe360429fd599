package com.telberen.client;

/**
 * Response of an ExpressApiRequest: it reads its data from the whole HTTP body.
 */
public abstract class ExpressApiResponse extends TelberenResponse {
	/**
	 * Gets the whole body as text, and each subclass does its own parsing.
	 */
	public abstract void parseData(String body);
}
