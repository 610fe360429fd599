package com.lorreno.common.crypt;

import android.util.Log;

/**
 * Wraps one native decrypt handle. Call initDecrypter before decrypting; otherwise both decrypt
 * methods return DECRYPT_INTERNER_ERROR.
 */
public class Decrypter {
	// 解密方法返回值信息
	public static int DECRYPT_SUCCESS = 0;
	/**
	 * Result codes are consecutive offsets from DECRYPT_SUCCESS: 0 success, 1 incomplete data, 2
	 * wrong key, 3 not encrypted, 4 unsupported, 5 buffer too small. 99 is returned by the Java
	 * side when no handle exists.
	 */
	public static int DECRYPT_DATA_INCOMPLETE = DECRYPT_SUCCESS + 1;
	public static int DECRYPT_KEY_ERROR = DECRYPT_SUCCESS + 2;
	public static int DECRYPT_DATA_NOT_ENCRYPTED = DECRYPT_SUCCESS + 3;
	public static int DECRYPT_NOT_SUPPORTED_ENCRYPTION = DECRYPT_SUCCESS + 4;
	public static int DECRYPT_BUFF_NOT_ENOUGH = DECRYPT_SUCCESS + 5;
	public static int DECRYPT_INTERNER_ERROR = 99;
	
	/**
	 * 解密句柄
	 */
	private long decHandle = 0;
	
	/**
	 * Releases the native handle if the caller never did; destroyDecrypter zeroes the field, so an
	 * explicit earlier call makes this a no-op.
	 */
	@Override
	protected void finalize() {
		destroyDecrypter();
	}

	/**
	 * 创建解密句柄
	 * 
	 * @param type 初始化的解密算法类型
	 * @return 返回初始化成功或者失败，初始化成功为0，失败为-1
	 */
	public int initDecrypter(int type){
		// Calling this twice overwrites decHandle without destroying the previous native handle.
		decHandle = createDecrypter(type);
		return (0 == decHandle) ? -1 : 0;
	}
	
	/**
	 * 有头密文解密函数
	 * 
	 * @param m_segment 需要解密的密文数据，包含头部
	 * @param m_segment_length 需要解密的密文长度
	 * @param psk 解密使用的密钥
	 * @param m_originseg 解密后的数据存放区
	 * @param decrypted_length 解密后明文数据长度
	 * @return 解密是否成功，成功值为0。0：successfully  1：data not completed 2：wrong key  3：data not encrypted 4：not supported encryption  
	 */
	public int decryptDataWithHead(byte[] m_segment, int m_segment_length, 
			String psk, byte[] m_originseg, int[] decrypted_length){
		if (0 == decHandle)
		{
			Log.d("decrypter", "decryptDataWithHead handle is null");
			return DECRYPT_INTERNER_ERROR;
		}
		
		// The plaintext goes into m_originseg, and its length into decrypted_length[0], so the
		// caller must size both arrays beforehand.
		int ret = decryptDataWithHead(decHandle, m_segment, m_segment_length, psk, m_originseg, decrypted_length);
		if (DECRYPT_SUCCESS == ret)
		{
			Log.d("decrypter", "decryptDataWithHead success!");
		} else
		{
			Log.d("decrypter", "decryptDataWithHead fail,  ret = " + ret);
		}
		
		return ret;
	}
	

	/**
	 * 不带头的密文解密函数
	 * 
	 * @param m_segment 需要解密的密文数据
	 * @param m_segment_length 需要解密的密文长度
	 * @param psk 解密使用的密钥
	 * @param m_originseg 解密后的数据存放区
	 * @param decrypted_length 解密后明文数据长度
	 * @return 解密是否成功，成功值为0。
	 */
	public int decryptDataWithoutHead(byte[] m_segment, int m_segment_length,
			String psk, byte[] m_originseg, int[] decrypted_length){
		if (0 == decHandle)
		{
			Log.d("decrypter", "decryptDataWithoutHead handle is null");
			return DECRYPT_INTERNER_ERROR;
		}
		
		int ret = decryptDataWithoutHead(decHandle, m_segment, m_segment_length, psk , m_originseg, decrypted_length);
		if (DECRYPT_SUCCESS == ret)
		{
			Log.d("decrypter", "decryptDataWithoutHead success!");
		} else
		{
			Log.d("decrypter", "decryptDataWithoutHead fail， ret = " + ret);
		}
		
		return ret;
	}
	
	/**
	 * 释放解密句柄
	 */
	public void destroyDecrypter(){
		if (0 != decHandle)
		{
			Log.d("decrypter", "destroyDecrypter!");
			
			destroyDecrypter(decHandle);
			// Zeroing the handle makes repeated destroy calls, including the one from finalize, do
			// nothing.
			decHandle = 0;
		}
	}

	/**
	 * 创建解密句柄
	 * 
	 * @param type 初始化的解密算法类型
	 * @return 返回解密句柄，失败为0
	 */
	public static native long createDecrypter(int type);
	
	/**
	 * 有头密文解密函数
	 * 
	 * @param decHandle 解密对象初始化时返回的解密句柄
	 * @param m_segment 需要解密的密文数据，包含头部
	 * @param m_segment_length 需要解密的密文长度
	 * @param psk 解密使用的密钥
	 * @param m_originseg 解密后的数据存放区
	 * @param decrypted_length 解密后明文数据长度
	 * @return 解密是否成功，成功值为0。
	 */
	public static native int decryptDataWithHead(long decHandle, byte[] m_segment, int m_segment_length,
			String psk, byte[] m_originseg, int[] decrypted_length);
	
	/**
	 * 不带头的密文解密函数
	 * 
	 * @param decHandle 解密对象初始化时返回的解密句柄
	 * @param m_segment 需要解密的密文数据
	 * @param m_segment_length 需要解密的密文长度
	 * @param psk 解密使用的密钥
	 * @param m_originseg 解密后的数据存放区
	 * @param decrypted_length 解密后明文数据长度
	 * @return 解密是否成功，成功值为0。
	 */
	public static native int decryptDataWithoutHead(long decHandle, byte[] m_segment, int m_segment_length,
			String psk, byte[] m_originseg, int[] decrypted_length);
	
	/**
	 * 释放解密句柄
	 * 
	 * @param decHandle 初始化之后的解密句柄
	 * @return 返回错误码
	 */
	public static native int destroyDecrypter(long decHandle);
	
}
