/*
 * Holds an XML fragment as a plain string, builds it by appending elements, and reads element text
 * back by tag name. The put methods append <key>value</key> without escaping, in call order.
 * getString, getStringArray and getObjectArray find tags ignoring case through getSubString and
 * indexOfIgnoreCase. getTopLevelStringArray, used by HSxml, returns only elements not nested in
 * others, and keys lists the top-level tag names.
 */
package com.telberen.utils;

import com.lorreno.opensdk.api.utils.Utils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class SimpleXmlObject {
	private String xmlstr;
	public SimpleXmlObject()
	{
		xmlstr = "";
	}
	public SimpleXmlObject(String xmlstr)
	{
		this.xmlstr = xmlstr;
	}
	public String toString()
	{
		return xmlstr;
	}
	public void putString(String key, String val)
	{
		xmlstr += "<"+key+">"+val+"</"+key+">";
		
	}
	public void putInt(String key, int val)
	{
		putString(key, String.valueOf(val));
	}
	public void putFloat(String key, float val)
	{
		putString(key, String.valueOf(val));
	}
	public void putObject(String key, SimpleXmlObject obj)
	{
		putString(key, obj.toString());
	}
	// Searches str ignoring case; callers pass head and tail in upper case
	private static int[] getSubString(String str, String head, String tail)
	{
		// The search runs on the original string, so the offsets found apply to it directly.
		int beginPos = indexOfIgnoreCase(str, head, 0);
		if (beginPos < 0)
			return null;
		int endPos = indexOfIgnoreCase(str, tail, beginPos);
		if (endPos < 0)
			return null;
		
		// Returns the start of the content and the start of the closing tag. For <A>x</A> with
		// head <A> this is {3, 4}, i.e. the text x.
		int[] ret = { beginPos+head.length(), endPos };
		return ret;
	}
	private static int indexOfIgnoreCase(String str, String sub, int from)
	{
		// If sub is longer than str the loop never runs and -1 is returned.
		for (int i = from; i <= str.length() - sub.length(); i++)
		{
			if (str.regionMatches(true, i, sub, 0, sub.length()))
				return i;
		}
		return -1;
	}
	
	public String getString(String key)
	{
		// Upper-casing does not limit matches, because the search ignores case. A missing key
		// gives an empty string, so getInt and getFloat then throw NumberFormatException.
		key = key.toUpperCase();
		int[] ret = getSubString(xmlstr, "<"+key+">", "</"+key+">");
		if (ret == null)
			return "";
		return xmlstr.substring(ret[0], ret[1]);
	}
	
	public List<String> getStringArray(String key)
	{
		String tmp = xmlstr;
		key = key.toUpperCase();
		List<String> list = new ArrayList<String>();
		while (true)
		{
			int[] ret = getSubString(tmp, "<"+key+">", "</"+key+">");
			if (ret == null)
				break;
			list.add(tmp.substring(ret[0], ret[1]));	
			// Cutting at the start of the closing tag makes the next search begin after this
			// element, so <x>1</x><x>2</x> gives [1, 2]. Nested elements of the same name are
			// collected too.
			tmp = tmp.substring(ret[1]);
		}
		return list;
	}
	
	// Like getStringArray, but only the top-level elements: a nested element of the same name is skipped
	List<String> getTopLevelStringArray(String key)
	{
		List<String> list = new ArrayList<String>();
		int pos = 0;
		while (true)
		{
			int begin = xmlstr.indexOf('<', pos);
			int end = xmlstr.indexOf('>', begin + 1);
			if (begin < 0 || end < 0)
				break;
			String tag = xmlstr.substring(begin + 1, end);
			int close = indexOfIgnoreCase(xmlstr, "</"+tag+">", end);
			if (close < 0)
				break;
			if (tag.equalsIgnoreCase(key))
				list.add(xmlstr.substring(end + 1, close));
			// Jumps just past </tag>, which is the tag length plus three, so anything nested
			// inside this element is skipped. For <a><b>1</b></a><b>2</b> and key b, the result is
			// [2].
			pos = close + tag.length() + 3;
		}
		return list;
	}
	
	public int getInt(String key)
	{
		return Integer.valueOf(getString(key));	
	}
	public float getFloat(String key)
	{
		return Float.valueOf(getString(key));
	}
	public SimpleXmlObject getObject(String key)
	{
		return new SimpleXmlObject(getString(key));
	}
	public List<SimpleXmlObject> getObjectArray(String key)
	{
		List<String> listStr = getStringArray(key);
		List<SimpleXmlObject> list = new ArrayList<SimpleXmlObject>();
		for (int i=0; i<listStr.size(); i++)
		{
			list.add(new SimpleXmlObject(listStr.get(i)));
		}
		return list;
	}
	
	public Iterator<String> keys()
	{
		List<String> list =  new ArrayList<String>();
		String tmp = xmlstr;
		while (true)
		{
			// The loop ends when Utils.getSubString yields null or the end label is missing. Here
			// the end label is matched case-sensitively, unlike in the get methods.
			String key = Utils.getSubString(tmp, "<", ">");
			if (key == null)
				break;
			String endLabel = "</"+key+">";
			int pos = tmp.indexOf(endLabel);
			if (pos < 0)
				break;
			tmp = tmp.substring(pos+endLabel.length());
			list.add(key);
		}
		return list.iterator();
	}
	
	public static void main(String args[])
	{
		// Builds <test>11.11</test> followed by three <xxx> elements, each holding id and haha,
		// then reads them back.
		SimpleXmlObject test = new SimpleXmlObject();
		test.putFloat("test", 11.11f);
		
		for (int i=0; i< 3; i++)
		{
			SimpleXmlObject xxx = new SimpleXmlObject();
			xxx.putInt("id", i);
			xxx.putString("haha", "nihao"+String.valueOf(i));
			test.putObject("xxx", xxx);
		}
		
		String test_xml = test.toString();
		System.out.println(test_xml);
		
		SimpleXmlObject parse = new SimpleXmlObject(test_xml);
		System.out.println(parse.getFloat("test"));
		List<SimpleXmlObject> list = parse.getObjectArray("xxx");
		for (int i=0; i<list.size(); i++)
		{
			SimpleXmlObject xxx = list.get(i);
			System.out.println(xxx.getString("id")+", "+xxx.getString("haha"));
		}
		
		
	}
}
