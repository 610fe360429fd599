package com.lorreno.opensdk.media;

/**
 * 平台提供的报警服务器包括:Email、FTP、云报警服务器
 * 
 */
public class AlarmServerConfig 
{
	/**
	 * 服务器地址
	 */
	public String host;
	
	/**
	 * 服务器端口
	 */
	public int port;
	
	/**
	 * Email、FTP、云报警服务器
	 */
	public String type;
}
