/*
 * Round-trips a SimpleXmlObject through toString and parsing: a float, two nested objects put
 * under one key that read back as an array, and the order of keys from the iterator.
 */
package com.telberen.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SimpleXmlObjectTest {
	@Test
	public void writesAndReadsBackNestedValuesAndTopLevelKeys() {
		SimpleXmlObject root = new SimpleXmlObject();
		root.putFloat("test", 11.11f);
		for (int i = 0; i < 2; i++) {
			SimpleXmlObject item = new SimpleXmlObject();
			item.putInt("id", i);
			item.putString("haha", "nihao" + i);
			root.putObject("xxx", item);
		}
		SimpleXmlObject parsed = new SimpleXmlObject(root.toString());
		assertEquals(11.11f, parsed.getFloat("test"), 0f);
		assertEquals(1, parsed.getObjectArray("xxx").get(1).getInt("id"));
		assertEquals("nihao1", parsed.getObjectArray("xxx").get(1).getString("haha"));

		List<String> keys = new ArrayList<>();
		for (Iterator<String> it = parsed.keys(); it.hasNext();) {
			keys.add(it.next());
		}
		// A key that is put twice is returned once for each occurrence, in insertion order.
		assertEquals("[test, xxx, xxx]", keys.toString());
		// Sibling elements with no root element, including non-ASCII text, still parse.
		assertEquals(5, new SimpleXmlObject("<name>Stra\u00dfe</name><id>5</id>").getInt("id"));
	}
}

