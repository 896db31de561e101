/*
 * Registers the console streams in Context, puts the first argument into the shared XML buffer,
 * then runs the interceptor with a logger that writes to standard error.
 */
package mirevel.interceptor.xml;

import java.io.InputStream;
import java.io.OutputStream;

import mirevel.context.Context;
import mirevel.engine.context.Xml;

public class Example {

	public static void main(String[] args) throws Exception {
		Context.pushInstance(OutputStream.class, System.out);
		Context.pushInstance(InputStream.class, System.in);
		Xml.begin();
		// An empty args array throws ArrayIndexOutOfBoundsException here.
		Xml.push(args[0]);
		TdLnCCBSendXmlInterceptor interceptor = new TdLnCCBSendXmlInterceptor();
		interceptor.setLogger((format, a) -> System.err.println(String.format(format, a)));
		interceptor.call();
	}
}
