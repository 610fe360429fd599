/*
 * Turns objects into simple XML text and back, by reflection over their public fields. toXml calls
 * obj2Xml, which writes each non-null field as an element: basic values are escaped by
 * encodeToXml, and nested objects and list items are recursed into with one more tab of indent.
 * fromXml reverses this: it finds each field's elements with
 * SimpleXmlObject.getTopLevelStringArray, converts basic text with string2Object, and recurses
 * into new instances for nested objects and list items.
 */
package com.telberen.utils;

import java.lang.reflect.Field;
import java.lang.reflect.ParameterizedType;
import java.util.ArrayList;
import java.util.List;

public class HSxml {
	private static String cDataBegin = "<![CDATA[";
	private static String cDataEnd = "]]>";
	
	/**
	 * A value containing a space is wrapped in CDATA unchanged. Otherwise & is replaced first, so
	 * the entities added afterwards are not escaped again. For example, a<b gives a&lt;b and a b
	 * gives <![CDATA[a b]]>.
	 */
	public String encodeToXml(String value){
		if(value != null){
			if(value.contains(" "))
				value = cDataBegin + value + cDataEnd;
			else{
				value = value.replaceAll("&","&amp;");
				value = value.replaceAll("\"", "&quot;");
				value = value.replaceAll("'", "&apos;");
				value = value.replaceAll("<", "&lt;");
				value = value.replaceAll(">", "&gt;");
			}
		}
		return value;
	}
	public String decodeFromXml(String value){
		if(value != null){
			// 9 and 3 are the lengths of cDataBegin and cDataEnd, so <![CDATA[a b]]> gives a b;
			// entity decoding still runs afterwards.
			if( value.startsWith(cDataBegin) && value.endsWith(cDataEnd))
				value = value.substring(9,value.length() - 3);
			// "&amp;" is decoded first, so "&amp;lt;" becomes "<" rather than "&lt;".
			value = value.replaceAll("&amp;", "&");
			value = value.replaceAll("&quot;", "\"");
			value = value.replaceAll("&apos;", "'");
			value = value.replaceAll("&lt;", "<");
			value = value.replaceAll("&gt;", ">");
		}
		return value;
	}
	/*
	 * 判断类型type是否是基本类型
	 * */
	private boolean isBasicType(String type){
		// Matches simple names, so "String" stands for java.lang.String; boxed types such as
		// Integer are treated as basic too.
		if( ! (
			type.equals("int") ||
			type.equals("long") ||
			type.equals("short") ||
			type.equals("float") ||
			type.equals("double") ||
			type.equals("String") ||
			type.equals("char") ||
			type.equals("byte") ||
			type.equals("boolean") ||
			type.equals("Integer") ||
			type.equals("Long") ||
			type.equals("Short") ||
			type.equals("Float") ||
			type.equals("Double") ||
			type.equals("Character") ||
			type.equals("Byte") ||
			type.equals("Boolean")
				)
			){
			return false;
		}else{
			return true;
		}
	}
	/*
	 * 将对象obj序列化为xml
	 * */
	public String toXml(Object obj){
		// obj must not be null. On a reflection failure the stack trace is printed and an empty
		// string is returned.
		try {
			String xml = obj2Xml(obj,"");
			return xml;
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		}
		return "";
	}
	/*
	 * 把涉及到的对象进行序列化成str
	 * */
	@SuppressWarnings("rawtypes")
	private String obj2Xml(Object obj,String tabs) throws IllegalArgumentException, IllegalAccessException{
		// Each basic value is written as tabs + <name>value</name> + CRLF, and nested objects as
		// open and close tags around their own fields, one tab deeper. A top-level field str5 =
		// "5" gives <str5>5</str5>.
		String xml = "";
		Class<?> cls = obj.getClass();
		Field fields[] = cls.getFields();
		for (int i = 0; i < fields.length; i++) {
			Field field = fields[i];
			// Simple type names choose the branch, so only a field declared as List takes the list
			// path.
			String type = field.getType().getSimpleName();
			String name = field.getName();
			Object value= field.get(obj);	
			// A null field is left out, so it reads back as null.
			if(value == null)
				continue;
			if(isBasicType(type)){
				xml += tabs + "<" + name + ">" + encodeToXml(String.valueOf(value)) + "</" + name + ">\r\n";
			}else if(type.equals("List")){
				// Each list element becomes its own repeated <name> element.
				List list = (List)value;
				for(int k =0; k < list.size();k++){
					Object ele = list.get(k);
					if(isBasicType(ele.getClass().getSimpleName())){
						xml += tabs + "<" + name + ">" + encodeToXml(String.valueOf(ele)) + "</" + name + ">\r\n";
					}else{
						xml += tabs + "<" + name + ">\r\n";
						xml += obj2Xml(ele,tabs + "\t");
						xml += tabs + "</" + name + ">\r\n";
					}
				}
			}else{
				xml += tabs + "<" + name + ">\r\n";
				xml += obj2Xml(value,tabs + "\t");
				xml += tabs + "</" + name + ">\r\n";
			}
		}
		return xml;
	}
	/*
	 * 将字符数据str反序列化成对象
	 * */
	public <T> T fromXml(String xml,Class<T> classOfT){
		// classOfT needs a no-arg constructor that newInstance can reach. Any exception is printed
		// and makes the whole result null, e.g. a NumberFormatException from non-numeric text in
		// an int element.
		T obj;
		SimpleXmlObject xmlObject = new SimpleXmlObject(xml);
		try {
			obj = classOfT.newInstance();
			Class<?> cls = classOfT;
			Field fields[] = cls.getFields();
			for (int i = 0; i < fields.length; i++) {
				Field field = fields[i];
				String type = field.getType().getSimpleName();
				String name = field.getName();
				// Tag lookup ignores case and takes only this object's own elements, not those of
				// a nested object with a field of the same name.
				List<String> arr = xmlObject.getTopLevelStringArray(name);
				// A field with no matching element keeps its default value.
				if(arr.size() == 0 )
					continue;
				Object value = this.string2Object(arr.get(0),type);
				// null means the type is not basic.
				if(value == null){//非基本类型
					if(type.equals("List")){//数组对象
						ParameterizedType pt = (ParameterizedType)field.getGenericType();
						// The element class comes from the field's generic type, e.g. String for
						// List<String>. For each item it decides whether string2Object converts
						// the text or fromXml builds a nested object.
						Class<?> realType = (Class<?>)pt.getActualTypeArguments()[0];
						List<Object> list = new ArrayList<Object>();
						for(int k = 0; k < arr.size(); k ++){
							Object listValue = this.string2Object(arr.get(k),realType.getSimpleName());
							if( listValue == null){
								Object sub = fromXml(arr.get(k),realType);
								list.add(sub);
							}else{
								list.add(listValue);
							}
						}
						field.set(obj, list);
					}else{
						Object sub = fromXml(arr.get(0),field.getType());	
						field.set(obj, sub);
					}
				}else{
					field.set(obj, value);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
		return obj;
	}
	/**
	 * Returns the converted value for basic simple type names and null for any other type. Numbers
	 * are parsed from the raw text, while String and char text passes through decodeFromXml first.
	 * An empty char element throws at charAt(0).
	 */
	private Object string2Object(String str, String type){

		if(type.equals("int") || type.equals("Integer")){
			return Integer.valueOf(str);
		}else if(type.equals("long") || type.equals("Long")){
			return Long.valueOf(str);
		}else if(type.equals("short") || type.equals("Short")){
			return Short.valueOf(str);
		}else if(type.equals("float") || type.equals("Float")){
			return Float.valueOf(str);
		}else if(type.equals("double") || type.equals("Double")){
			return Double.valueOf(str);
		}else if(type.equals("String")){
			return decodeFromXml(str);
		}else if(type.equals("boolean") || type.equals("Boolean")){
			return Boolean.valueOf(str);
		}else if(type.equals("char") || type.equals("Character")){
			return Character.valueOf(decodeFromXml(str).charAt(0));
		}else if(type.equals("byte") || type.equals("Byte")){
			return Byte.valueOf(str);
		}else{
			return null;
		}
	}
	public static class Test{
		public String str1;
		public String str2;
		public String str3;
		public String str4;
		public String str5;
	}
	/**
	 * str1 and str3 contain spaces and so are written as CDATA; str2 contains < and > and is
	 * escaped with entities instead.
	 */
	public static void main(String[] args){
		Test test = new Test();
		test.str1 = "android_1&   11";
		test.str2 = "a8:15:4<d:>13:26:66";
		test.str3 = "0 ss 11";
		test.str4 = "WPA-PSK/WPA2-PSK";
		test.str5 = "5";
		String xml = new HSxml().toXml(test);
		System.out.println(xml);
		
		Test out = new HSxml().fromXml(xml, Test.class);
		System.out.println(out.str1);
		System.out.println(out.str2);
		System.out.println(out.str3);
		System.out.println(out.str4);
		System.out.println(out.str5);
		
	}

}
