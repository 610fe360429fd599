/*
 * A single callback for signalling a successful login.
 */
package com.android.business.entity;

public interface LoginListener {
	/**
	 * 登录成功回调
	 */
	public void loginSusNotify();

}
