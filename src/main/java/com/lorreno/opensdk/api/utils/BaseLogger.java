/*
 * A static logger that prints each message to standard output as a level tag, a local timestamp
 * and the text; the five methods differ only in the tag.
 */
package com.lorreno.opensdk.api.utils;

import java.util.Calendar;

public class BaseLogger {
	
	/**
	 * Calendar.MONTH is zero-based, hence the +1; no part is zero-padded, so minute 7 and
	 * millisecond 45 print as 7 and 45.
	 */
	private static String localDate() {
		Calendar cale = Calendar.getInstance();
		return new StringBuilder()
				.append(cale.get(Calendar.YEAR)).append('-').append(cale.get(Calendar.MONTH) + 1).append('-').append(cale.get(Calendar.DAY_OF_MONTH))
				.append(' ').append(cale.get(Calendar.HOUR_OF_DAY)).append(':').append(cale.get(Calendar.MINUTE)).append(':').append(cale.get(Calendar.SECOND)).append('.').append(cale.get(Calendar.MILLISECOND))
				.toString();
	}
	
	public static void e(String tag) {	System.out.println("[error] " + localDate() + " " + tag);	}
	public static void w(String tag) {	System.out.println("[warn] " + localDate() + " " + tag);	}
	public static void i(String tag) {	System.out.println("[info] " + localDate() + " " + tag);	}
	public static void d(String tag) {	System.out.println("[debug] " + localDate() + " " + tag);	}
	public static void v(String tag) {	System.out.println("[verbose] " + localDate() + " " + tag);	}

}
