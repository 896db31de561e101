/*
 * Runs Example against in-memory streams instead of the console, then checks the GBK output and
 * the XML left in the shared buffer.
 */
package mirevel.interceptor.xml;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

import mirevel.engine.context.Xml;

public class ExampleTest {

	@Test
	public void sendsRequestAndKeepsReply() throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// This must come before main, because Example reads System.out and System.in when it
		// registers them.
		System.setOut(new PrintStream(out));
		System.setIn(new ByteArrayInputStream("<b>好</b>".getBytes("GBK")));
		Example.main(new String[] { "<a>你</a>" });
		assertEquals("<?xml version=\"1.0\" encoding=\"GBK\" standalone=\"yes\"?><a>你</a>", out.toString("GBK"));
		// Expects the buffer to hold the reply read from input rather than the request.
		assertEquals("<b>好</b>", Xml.end().getRootElement().asXML());
	}
}
