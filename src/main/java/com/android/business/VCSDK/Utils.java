package com.android.business.VCSDK;

import static com.lorreno.opensdk.api.utils.Utils.md5hex;

public class Utils {

	/**
	 * Login signature over the first login's challenge, digest style:
	 * md5hex(md5hex(userName + ":" + realm + ":" + password) + ":" + randomKey), lower-case hex.
	 */
	public static String sign(String userName, String password, String randomKey, String realm) {
		// The inner hash depends only on user, realm and password; the outer one adds this login's
		// randomKey, so each challenge gives a different signature.
		return md5hex(md5hex(userName + ":" + realm + ":" + password) + ":" + randomKey);
	}
}
