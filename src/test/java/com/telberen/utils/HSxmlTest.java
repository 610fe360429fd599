/*
 * Round-trips objects through HSxml.toXml and fromXml and compares fields on both sides. The tests
 * cover text with XML-special characters, unset boxed and list fields, and a nested object whose
 * field has the same name as one of its parent's fields.
 */
package com.telberen.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HSxmlTest {
	@Test
	public void roundTripsFieldsNeedingCdataAndEscapes() {
		HSxml.Test in = new HSxml.Test();
		in.str1 = "android_1&   11";
		in.str2 = "a8:15:4<d:>13:26:66";
		in.str3 = "0 ss 11";
		in.str4 = "WPA-PSK/WPA2-PSK";
		in.str5 = "5";
		String xml = new HSxml().toXml(in);
		// The '<' and '>' in str2 must appear as the &lt; and &gt; entities inside the element.
		assertEquals(true, xml.contains("<str2>a8:15:4&lt;d:&gt;13:26:66</str2>"));
		HSxml.Test out = new HSxml().fromXml(xml, HSxml.Test.class);
		assertEquals(in.str1, out.str1);
		assertEquals(in.str2, out.str2);
		assertEquals(in.str3, out.str3);
		assertEquals(in.str5, out.str5);
	}

	/**
	 * Only n gets set, so list and s must come back null rather than as empty values.
	 */
	public static class Boxed {
		public Integer n;
		public List<Integer> list;
		public String s;
	}

	@Test
	public void boxedAndNullFieldsRoundTrip() {
		Boxed in = new Boxed();
		in.n = 7;
		Boxed out = new HSxml().fromXml(new HSxml().toXml(in), Boxed.class);
		assertEquals(Integer.valueOf(7), out.n);
		assertNull(out.list);
		assertNull(out.s);
	}

	public static class Named {
		public String name;
	}

	public static class Outer {
		public Named inner;
		public String name;
	}

	/**
	 * Outer and Named both have a field called name. Each value must land in the object whose
	 * element contains it, so "out" and "in" must not overwrite each other.
	 */
	@Test
	public void nestedFieldOfTheSameNameStaysInItsObject() {
		Outer in = new Outer();
		in.inner = new Named();
		in.inner.name = "in";
		in.name = "out";
		Outer out = new HSxml().fromXml(new HSxml().toXml(in), Outer.class);
		assertEquals("out", out.name);
		assertEquals("in", out.inner.name);
	}
}
