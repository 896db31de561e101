/*
 * Builds XML text in one static buffer across calls; begin must run before push, and end parses
 * the joined text.
 */
package mirevel.engine.context;

import org.dom4j.Document;
import org.dom4j.DocumentException;
import org.dom4j.DocumentHelper;

public class Xml {

	private static String text;

	public static void begin() {
		// Without this reset, text starts as null and the first push would prepend "null".
		text = "";
	}

	public static void push(String xml) {
		text += xml;
	}

	public static Document end() throws DocumentException {
		return DocumentHelper.parseText(text);
	}
}
