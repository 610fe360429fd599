/*
 * Static helpers for random alphanumeric strings, whole-file text reading and writing, substring
 * extraction between markers, MD5 hex digests, and reflection-based conversion between objects and
 * JSON. The JSON pair looks only at public fields and chooses how to handle each one by the suffix
 * of its type name. It recurses into nested objects and list elements. Most failures are printed
 * and turned into a null or false return rather than thrown.
 */
package com.lorreno.opensdk.api.utils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.ParameterizedType;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.List;
import java.util.Locale;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONObject;

public class Utils {

	/**
	 * Created lazily on the first randomString call and then reused.
	 */
	private static Random rand = null;
	final static String VEC = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ1234567890";
	
	/**
	 * 随机生成指定个数的字母和数字
	 * @param num
	 * @return
	 */
	public static String randomString(int num) {
		// Each character is drawn uniformly from the 62 characters of VEC; a num of zero or less
		// returns "".
		if (rand == null) {
			rand = new SecureRandom();
		}
		String ret = "";
		for (int i = 0; i < num; ++i) {
			ret += VEC.charAt(rand.nextInt(VEC.length()));
		}
		return ret;
	}
	/**
	 * 读取文本文件返回内容
	 * @param file
	 * @return
	 */
	public static String readTxtfile(File file) {
		// Reads in 1024-byte chunks; returns null when the file is missing or a read fails, and
		// closes the stream either way.
		FileInputStream fin = null;
		int len = 0;
		byte[] buf = new byte[1024];
		try {
			fin = new FileInputStream(file);
			ByteArrayOutputStream bos = new ByteArrayOutputStream();
			while((len = fin.read(buf)) != -1) {
				// Collects all bytes first and decodes them once with the platform charset.
				bos.write(buf, 0, len);
			}
			return new String(bos.toByteArray());
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			if (fin != null) {
				try {
					fin.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		return null;
	}
	
	public static String readTxtfile(String filename) {
		File file = new File(filename);
		return readTxtfile(file);
	}
	
	/**
	 * 写一个文件 
	 * @param name
	 * @param content
	 * @return
	 */
	public static boolean saveTxtfile(String name, String content) {
		// Overwrites any existing file with content encoded in the platform charset. Returns true
		// only when both write and flush succeed; a failing close is printed but does not change
		// the result.
		boolean ret = false;
		
		File file = new File(name);
		FileOutputStream fos = null;
		try {
			fos = new FileOutputStream(file);
			fos.write(content.getBytes());
			fos.flush();
			ret = true;
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			if (fos != null) {
				try {
					fos.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		return ret;
	}
	/**
	 * 将某个字符串重复指定次数
	 * @param repeat
	 * @param times
	 * @return
	 */
	public static String repeatString(String repeat, int times) {
		// Concatenates times copies, so ("ab", 3) gives "ababab", and a times of zero or less
		// gives "".
		String ret = "";
		for (int i = 0; i < times; ++i) {
			ret += repeat;
		}
		return ret;
	}
	
	/**
	 * 首字母大写
	 * @param target
	 * @return
	 */
	public static String firstLetterUpperCase(String target) {	
		// Uses the default locale. An empty target throws StringIndexOutOfBoundsException from
		// substring(0, 1).
		return target.substring(0,1).toUpperCase(Locale.getDefault()) + target.substring(1);	
	}
	
	/**
	 * 首字母小写
	 * @param target
	 * @return
	 */
	public static String firstLetterLowerCase(String target) {	
		// Same rules as firstLetterUpperCase, lowering the first character instead.
		return target.substring(0,1).toLowerCase(Locale.getDefault()) + target.substring(1);	
	}
	
	/**
	 * 求子串，左起
	 * @param str
	 * @param from
	 * @param until
	 * @return
	 */
	public static String getSubString(String str, String from, String until) {
		// Takes the first from, then the first until after it: for "a[b]c[d]" with "[" and "]" the
		// result is "b". Returns null if either marker is missing.
		int beginIndex = str.indexOf(from);
		if (beginIndex < 0) return null;
		beginIndex += from.length();
		int endIndex = str.indexOf(until, beginIndex);
		if (endIndex < 0) return null;
		return str.substring(beginIndex, endIndex);
	}

	/**
	 * 求子串，右起
	 * @param str
	 * @param from
	 * @param until
	 * @return
	 */
	public static String getSubStringFromLast(String str, String from, String until) {
		// For "a[b]c[d]" the last "]" is at 7, the search for "[" starts at 6 and finds 5, so the
		// result is "d".
		int endIndex = str.lastIndexOf(until);
		if (endIndex < 0) return null;
		// Searches backward for a from that ends at or before until's last position.
		int beginIndex = str.lastIndexOf(from, endIndex - from.length());
		if (beginIndex < 0) return null;
		beginIndex +=	from.length();
		return str.substring(beginIndex, endIndex);
	}
	
	/**
	 * 计算md5
	 * @param raw
	 * @return
	 */
	public static String md5hex(String raw)
	{
		try 
		{
			MessageDigest md = MessageDigest.getInstance("MD5");
			// Encodes raw with the platform charset before hashing, so the same text can hash
			// differently under another default charset.
			byte[] array = md.digest(raw.getBytes());
			StringBuilder sb = new StringBuilder(array.length * 2);
			for(byte b : array)
			{
				// Pads single-digit bytes so each byte always takes two characters: 0x0A becomes
				// "0a", and the result is 32 lowercase hex characters.
				if ((b&0xff)<0x10) sb.append("0");
				sb.append(Integer.toHexString(b&0xff));
			}
			return sb.toString();
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
		}
		return null;
	}
	
	/**
	 * 根据一个bean转成json字符串
	 * @param bean
	 * @return
	 */
	public static String toJSONByBean(Object bean) {
		StringBuilder sb = new StringBuilder();
		sb.append("{");
		try {
			// Walks public fields, inherited ones included, in the order getFields returns them.
			for (Field field : bean.getClass().getFields()) {
				String type = field.getType().getName();
				// Matching is by name suffix; boxed Integer, Long, Double and Boolean are written as
				// plain values.
				if (type.endsWith("int") || type.endsWith("long") || type.endsWith("double") || type.endsWith("boolean")
						|| type.endsWith("Integer") || type.endsWith("Long") || type.endsWith("Double") || type.endsWith("Boolean")) {
					// Appends the value through its string form, so a null boxed field prints as
					// null.
					sb.append("\"").append(field.getName()).append("\":").append(field.get(bean)).append(",");
				} else if (type.endsWith("String")) {
					sb.append("\"").append(field.getName()).append("\":").append(JSONObject.quote((String)(field.get(bean)))).append(",");
				} else if (type.endsWith("List")) {	
					sb.append("\"").append(field.getName()).append("\":").append("[");
					List<?> list = (List<?>) (field.get(bean));
					if (list.size() != 0) {
						// The element kind is decided by the first element's class alone, and an
						// empty list gives [].
						String eleTypeName = list.get(0).getClass().getName();
						if (eleTypeName.endsWith("Integer") || eleTypeName.endsWith("Long") || eleTypeName.endsWith("Double") || eleTypeName.endsWith("Boolean")) {
							for (Object it : list) {
								sb.append(it).append(",");
							}
						} else if (eleTypeName.endsWith("String")) {
							for (String it : (List<String>)(list)) {
								sb.append(JSONObject.quote(it)).append(",");
							}
						} else {
							for (Object it : list) {
								sb.append(toJSONByBean(it)).append(",");
							}
						}
						// Drops the trailing comma left after the last element.
						sb.replace(sb.length() - 1, sb.length(), "");
					}
					sb.append("],");
				} else {
					Object value = field.get(bean);
					// Recurses into any other field type, so a nested bean becomes a nested
					// object.
					sb.append("\"").append(field.getName()).append("\":").append(value == null ? "null" : toJSONByBean(value)).append(",");
				}
			}
			// 去掉末尾多余的逗号
			if (sb.charAt(sb.length() - 1) == ',') {
				sb.replace(sb.length() - 1, sb.length(), "");
			}
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		}
		sb.append("}");
		return sb.toString();
	}
	
	/**
	 * 根据json转成bean
	 * @param jb
	 * @param clz
	 * @return
	 */
	@SuppressWarnings("unchecked")
	public static<T> T toBeanByJSON(JSONObject jb, Class<T> clz) {
		Object ret = null;
		try {
			// Requires an accessible no-argument constructor; on any exception the object built so
			// far is returned, or null if construction failed.
			ret = clz.newInstance();
			for (Field field : clz.getFields()) {
				String type = field.getType().getName();
				if (type.endsWith("int")) {
					// Missing keys take the opt defaults: 0, 0L, NaN, false and "" for the
					// primitive and String branches.
					field.set(ret, jb.optInt(field.getName()));
				} else if (type.endsWith("long")) {	
					field.set(ret, jb.optLong(field.getName()));
				} else if (type.endsWith("double")) {	
					field.set(ret, jb.optDouble(field.getName()));
				} else if (type.endsWith("boolean")) {	
					field.set(ret, jb.optBoolean(field.getName()));
				} else if (type.endsWith("String")) {	
					field.set(ret, jb.optString(field.getName()));
				} else if (type.endsWith("List")) {	
					JSONArray jsonArr = jb.optJSONArray(field.getName());
					if (jsonArr != null) {
						// The element class comes from the field's declared generic parameter.
						Class<?> realType = (Class<?>) ((ParameterizedType)field.getGenericType()).getActualTypeArguments()[0];
						String eleTypeName = realType.getName();
						// Elements are added to the list the new instance already holds, so the
						// bean must initialize its list fields; an absent array leaves the list
						// untouched.
						List<Object> list = (List<Object>) (field.get(ret));
						if (eleTypeName.endsWith("Integer")) {
							for (int i = 0; i < jsonArr.length(); i++) {
								list.add(jsonArr.optInt(i));
							}
						} else if (eleTypeName.endsWith("Long")) {
							for (int i = 0; i < jsonArr.length(); i++) {
								list.add(jsonArr.optLong(i));
							}
						} else if (eleTypeName.endsWith("Double")) {
							for (int i = 0; i < jsonArr.length(); i++) {
								list.add(jsonArr.optDouble(i));
							}
						} else if (eleTypeName.endsWith("Boolean")) {
							for (int i = 0; i < jsonArr.length(); i++) {
								list.add(jsonArr.optBoolean(i));
							}
						} else if (eleTypeName.endsWith("String")) {
							for (int i = 0; i < jsonArr.length(); i++) {
								list.add(jsonArr.optString(i));
							}
						} else {
							for (int i = 0; i < jsonArr.length(); i++) {
								list.add(toBeanByJSON(jsonArr.optJSONObject(i), realType));
							}
						}
					}
				} else if (jb.optJSONObject(field.getName()) != null){
					field.set(ret, toBeanByJSON(jb.optJSONObject(field.getName()), field.getType()));
				} else {
					field.set(ret, null);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		} 
		return (T) ret;
	}		
}
