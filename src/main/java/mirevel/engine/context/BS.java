/*
 * Reads the InputStream registered in Context through to its end and returns every byte.
 */
package mirevel.engine.context;

import java.io.IOException;
import java.io.InputStream;

import mirevel.context.Context;

public class BS {

	public static byte[] readAll() throws IOException {
		return Context.peekInstance(InputStream.class).readAllBytes();
	}
}
