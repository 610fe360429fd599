package com.lorreno.common.crypt;

import android.util.Log;

/**
 * Wraps one native encrypt handle; initEncrypter must succeed before encryptData, verifyCrypt or
 * computeSecretKey do any work.
 */
public class Encrypter{
	// 加密方法返回值信息
	public static int ENCRYPT_SUCCESS = 0;
	/**
	 * Success is 0, and 1 to 3 follow it. The missing-handle code keeps the DECRYPT_ name but is
	 * this class's own value, 99.
	 */
	public static int ENCRYPT_DATA_INCOMPLETE = ENCRYPT_SUCCESS + 1;
	public static int ENCRYPT_ALREADY_ENCRYPTED = ENCRYPT_SUCCESS + 2;
	public static int ENCRYPT_BUFF_NOT_ENOUGH = ENCRYPT_SUCCESS + 3;
	public static int DECRYPT_INTERNER_ERROR = 99;
	
	/**
	 * 加密句柄
	 */
	private long encHandle = 0;
    
	/**
	 * Frees the native handle on collection if destroyEncrypter was not called; the zeroed field
	 * prevents a double release.
	 */
	@Override
	protected void finalize() {
		destroyEncrypter();
	}
	
    /**
     * 创建加密句柄
     * 
     * @param type 初始化的加密算法类型
     * @return 返回初始化成功或者失败，初始化成功为0，失败为-1
     */
    public int initEncrypter(int type){
    	// A second call replaces encHandle without releasing the earlier native handle.
    	encHandle = createEncrypter(type);
    	return (0 == encHandle) ? -1 : 0;
    }
    
    /**
     * 释放加密句柄
     */
    public void destroyEncrypter(){
    	if (0 != encHandle)
    	{
    		Log.d("encrypter", "destroyEncrypter!");
			
			destroyEncrypter(encHandle);
			// Reset so later calls see no handle and return 99 or false instead of using a
			// released handle.
			encHandle = 0;
		}
  
    }
    
    /**
     * 加密函数
     * @param rawdata 需要加密的数据
     * @param inlen 需要加密的数据长度
     * @param psk 用于加密的字符密钥
     * @param mode 加密长度模式
     * @param flag 加密标志
     * @param cipher19 加密后的数据存放区
     * @param cipher19_outlen 加密后的数据长度
     * @return 错误码，成功为ENCRYPT_SUCCESS
     */
    public int encryptData(byte[] rawdata, int inlen, String psk, int mode, int flag, byte[] cipher19, int[] cipher19_outlen){
    	if (0 == encHandle)
		{
			Log.d("encrypter", "encryptData handle is null");
			return DECRYPT_INTERNER_ERROR;
		}
		
    	// Output is written into cipher19, with its length in cipher19_outlen[0]; the caller
    	// allocates both. Failures are returned without being logged.
    	int ret = encryptData(encHandle, rawdata, inlen, psk, mode, flag, cipher19, cipher19_outlen);
		if (ENCRYPT_SUCCESS == ret)
		{
			Log.d("encrypter", "encryptData success!");
		}
		
		return ret;
    }
    
    /**
     * 校验签名
     * 
     * @param psk 密钥
     * @param szSource 校验的签名内容
     * @param cipher32 存储返回校验结果的数组
     * @param cipher32_outlen 校验后的数组长度
     * @return 错误码，成功为ENCRYPT_SUCCESS
     */
    public int verifyCrypt(String psk, String szSource, byte[] cipher32, int[] cipher32_outlen){
    	if (0 == encHandle)
		{
			// The log text names encryptData even though this path is in verifyCrypt.
			Log.d("encrypter", "encryptData handle is null");
			return DECRYPT_INTERNER_ERROR;
		}
    	
    	// Writes the check result into cipher32 and its length into cipher32_outlen[0].
    	int ret = verifyCrypt(encHandle, psk, szSource, cipher32, cipher32_outlen);
		if (ENCRYPT_SUCCESS == ret)
		{
			Log.d("encrypter", "verifyCrypt success!");
		}
		
		return ret;
    }
    
    /**
     * 根据对方公钥计算共享密钥
     * @param peerkey_com 对方公钥
     * @param pri_key 输出共享密钥
     * @param secretkey_len 输出共享密钥长度
     * @return 计算共享密钥是否成功
     */
    public boolean computeSecretKey(String peerkey_com, byte[] pri_key, int[] secretkey_len){
    	// Returns false rather than an error code, so a missing handle looks the same as a failed
    	// computation.
    	if (0 == encHandle)
		{
			Log.d("encrypter", "encryptData handle is null");
			return false;
		}
    	
    	boolean bret = computeSecretKey(encHandle, peerkey_com, pri_key, secretkey_len);
		if (bret)
		{
			// secretkey_len needs at least one element, because element 0 is read here after
			// success.
			Log.d("encrypter", "computeSecretKey success!, outlen : " + secretkey_len[0]);
		}
		
		return bret;
    }
    
    /**
     * 创建加密句柄
     * 
     * @param type 初始化的加密算法类型
     * @return 返回加密句柄，失败为0
     */
	public static native long createEncrypter(int type);
	
	/**
     * 加密函数
     * @param encHandle 加密句柄
     * @param outData 需要加密的数据
     * @param outlen 需要加密的数据长度
     * @param szKey 用于加密的字符密钥
     * @param mode 加密长度模式
     * @param flag 加密标志
     * @param cipher19 加密后的数据存放区
     * @param outData_inlen 加密后的数据长度
     * @return 错误码，成功为0
     */
	public static native int encryptData(long encHandle, byte[] outData, int outlen, String szKey, int mode, int flag, byte[] cipher19, int[] outData_inlen);
	
	/**
     * 校验签名
     * 
     * @param encHandle 加密句柄
     * @param szDevSN 密钥
     * @param szSource 校验的签名内容
     * @param cipher32 存储返回校验结果的数组
     * @param outData_inlen 校验后的数组长度
     * @return 错误码，成功为0
     */
	public static native int verifyCrypt(long encHandle, String szDevSN, String szSource, byte[] cipher32, int[] outData_inlen);
	
	/**
     * 根据对方公钥计算共享密钥
     * @param encHandle 加密句柄
     * @param peerkey_com 对方公钥
     * @param shared_key 输出共享密钥
     * @param secretkey_len 输出共享密钥长度
     * @return 计算共享密钥是否成功
     */
	public static native boolean computeSecretKey(long encHandle, String peerkey_com, byte[] shared_key, int[] secretkey_len);
	
	/**
     * 释放加密句柄
     * @param encHandle 加密句柄
     * @return 错误码
     */
	public static native int destroyEncrypter(long encHandle);
}
