/*
 * Plain public fields for reaching an FTP server, with an FTPS flag.
 */
package com.android.business.entity;

public class FtpServerInfo {
	public String ip;
	public int port;
	public String userName;
	public String password;
	public String url;
	public boolean isFtps;
}
