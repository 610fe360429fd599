package com.android.business.VCSDK;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Utils {

	/**
	 * Login signature over the first login's challenge, digest style:
	 * md5hex(md5hex(userName + ":" + realm + ":" + password) + ":" + randomKey), lower-case hex.
	 */
	public static String sign(String userName, String password, String randomKey, String realm) {
		return md5Hex(md5Hex(userName + ":" + realm + ":" + password) + ":" + randomKey);
	}

	private static String md5Hex(String text) {
		try {
			byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
			StringBuilder sb = new StringBuilder();
			for (byte b : digest) {
				sb.append(String.format("%02x", b & 0xff));
			}
			return sb.toString();
		} catch (NoSuchAlgorithmException e) {
			throw new IllegalStateException(e);
		}
	}
}
