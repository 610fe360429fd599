package com.lorreno.opensdk;

import com.lorreno.common.crypt.Decrypter;
import com.lorreno.common.crypt.Encrypter;

/**
 * Lazily creates shared static encrypter and decrypter objects. The rule is read only when each
 * object is first created.
 */
public class LCOpenSDK_Crypter {
	private static final String tag = "LCOpenSDK_Crypter";
	private static Encrypter m_encrypter = null;
	private static Decrypter m_decrypter = null;

	static {
		Loader.init();
	}
	/**
	 * These codes are public, non-final statics, so other code can reassign them.
	 */
	public static int DECRYPT_PARAM_ERROR = -1;
	public static int DECRYPT_SUCCESS = 0;
	public static int DECRYPT_DATA_INCOMPLETE = 1;
	public static int DECRYPT_KEY_ERROR = 2;
	public static int DECRYPT_DATA_NOT_ENCRYPTED = 3;
	public static int DECRYPT_NOT_SUPPORTED_ENCRYPTION = 4;
	public static int DECRYPT_BUFF_NOT_ENOUGH =5;
	public static int DECRYPT_INTERNER_ERROR = 99;
	
	public static int ENCRYPT_SUCCESS = 0;
	public static int ENCRYPT_DATA_INCOMPLETE = 1;
	public static int ENCRYPT_ALREADY_ENCRYPTED = 2;
	public static int ENCRYPT_BUFF_NOT_ENOUGH =3;
	public static int ENCRYPT_INTERNER_ERROR = 99;
	
	public class CryptRule {
        public static final int RULE_EASY4IP = 0;
	    public static final int RULE_LORRENO = 1;
	    public static final int RULE_DAHUAPASS = 2;
	}	
	
	/**
	 * 1 is CryptRule.RULE_LORRENO.
	 */
	private static int m_cryptRule = 1; 
	
	/**
	 * This takes effect only if it is called before the first crypt call; objects already created
	 * keep their old rule.
	 */
	public static void setCryptRule(int rule) {
		m_cryptRule = rule;
	}
	/**
	* 该接口对数据进行加密
	* 
	* @param data 输入数据缓存
	* @param date_length 缓存的有效数据
	* @param key 加密的密钥
	* @param header_bytes 输入的头部数据如DAV头的padding size 
	* @param buff_max_bytes 输入数据的最大长度
	* @param out_buff 输出数据缓存
	* @param res_length_out 加密处理后的长度信息
	* @return<br>
	   ENCRYPT_SUCCESS = 0;<br> 
 	   ENCRYPT_DATA_INCOMPLETE = 1;<br> 
	   ENCRYPT_ALREADY_ENCRYPTED = 2;<br> 
	   ENCRYPT_BUFF_NOT_ENOUGH = 3;<br> 
	   ENCRYPT_INTERNER_ERROR = 99;<bR> 
	*/
	
	public static int encryptData(byte[] data,int date_length, String key, int header_bytes ,int buff_max_bytes, byte[] out_buff,int[]res_length_out)
	{
		// The lazy creation is unsynchronised, so concurrent first calls can each construct and
		// initialise an Encrypter.
		if(null == m_encrypter)
		{
			m_encrypter = new Encrypter();
			m_encrypter.initEncrypter(m_cryptRule);		
		}
		return m_encrypter.encryptData(data, date_length, key, header_bytes, buff_max_bytes, out_buff, res_length_out);
	}
	
	/**
	* 该接口用来在将数据发送回确认服务器<br>
	* 
	* @param auth 上次发送认证信息返回的auth
	* @param eracode 本次发送回服务器的认证信息
	* @param key 加密密钥
	* @param auth_out 校验认证输出
	* @return int 校验结果<br>
	*/
	public static int verifyCrypt(String auth, String eracode, byte[] key,int[] auth_out)
	{
		if(null == m_encrypter)
		{
			m_encrypter = new Encrypter();
			m_encrypter.initEncrypter(m_cryptRule);		
		}
		return m_encrypter.verifyCrypt(auth, eracode, key,auth_out);
	}
	
	/**
	* 该接口计算数据加密解密的密钥
	* 
	* @param eracode 上次发送认证信息返回的auth
	* @param seed 计算密钥需要的种子
	* @param secrit_key 密钥缓存输出
	* @return boolean，如果成功则返回true<br>否则返回false<br>
	*/
	public static boolean computeSecretKey( String eracode, byte[] seed, int[] secrit_key)
	{
		if(null == m_encrypter)
		{
			m_encrypter = new Encrypter();
			m_encrypter.initEncrypter(m_cryptRule);		
		}
		return m_encrypter.computeSecretKey(eracode, seed, secrit_key);
	}

	
	/**
	* 该接口是对有DAV头码流进行解密<br>
	* 
	* @param crypt_data 待解密数据，是经过DAV头封装的数据
	* @param crypt_data_len 待解密数据的长度
	* @param seckey 解密密钥
	* @param decrypt_data 输出解密后的数据
	* @param decrypt_data_len 解密后的数据长度
	* @return int 返回解密<br>
	   DECRYPT_SUCCESS = 0;<br> 
	   DECRYPT_DATA_INCOMPLETE = 1;<br> 
	   DECRYPT_KEY_ERROR = 2;<br> 
	   DECRYPT_DATA_NOT_ENCRYPTED = 3;<br> 
	   DECRYPT_NOT_SUPPORTED_ENCRYPTION = 4;<br> 
 	   DECRYPT_BUFF_NOT_ENOUGH =5;<br> 
	   DECRYPT_INTERNER_ERROR = 99;<br> 
	*
	*/
	public static int decryptDataWithHead(byte[] crypt_data, int crypt_data_len, String seckey,byte[] decrypt_data,int[]decrypt_data_len)
	{
		// The decrypter is created separately from the encrypter, so each one takes whatever rule
		// is current when it is first used.
		if(null == m_decrypter)
		{
			m_decrypter = new Decrypter();	
			m_decrypter.initDecrypter(m_cryptRule);
		}
		return m_decrypter.decryptDataWithHead(crypt_data,crypt_data_len,seckey, decrypt_data, decrypt_data_len); 
	}
	
	/**
	* 该接口对不带DAV头的数据进行解密<br>
	* 
	* @param crypt_data 待解密数据
	* @param crypt_data_len 待解密数据的长度
	* @param seckey 解密密钥
	* @param decrypt_data 输出解密后的数据
	* @param decrypt_data_len 解密后的数据长度
	* @return int 返回解密<br>
	   DECRYPT_SUCCESS = 0;<br> 
	   DECRYPT_DATA_INCOMPLETE = 1;<br> 
	   DECRYPT_KEY_ERROR = 2;<br> 
	   DECRYPT_DATA_NOT_ENCRYPTED = 3;<br> 
	   DECRYPT_NOT_SUPPORTED_ENCRYPTION = 4;<br> 
	   DECRYPT_BUFF_NOT_ENOUGH =5;<br> 
	   DECRYPT_INTERNER_ERROR = 99;<br> 
	*/
	public static int decryptDataWithoutHead(byte[] crypt_data, int crypt_data_len, String seckey,byte[] decrypt_data,int[]decrypt_data_len)
	{
		if(null == m_decrypter)
		{
			m_decrypter = new Decrypter();	
			m_decrypter.initDecrypter(m_cryptRule);
		}
		return m_decrypter.decryptDataWithoutHead(crypt_data,crypt_data_len,seckey, decrypt_data, decrypt_data_len); 
	}

}
