/*
 * Sends the XML document built in the shared context and loads the reply in its place. The
 * document is written with a declaration to the context's output stream, and all reply bytes are
 * then read back. Encoding defaults to GBK when unset.
 */
package mirevel.interceptor.xml;

import java.io.OutputStream;
import java.util.concurrent.Callable;

import javax.inject.Inject;

import org.dom4j.Document;
import org.dom4j.DocumentHelper;

import mirevel.context.Context;
import mirevel.engine.context.BS;
import mirevel.engine.context.Xml;
import mirevel.interceptor.Interceptor;
import mirevel.log.ILog;

public class TdLnCCBSendXmlInterceptor implements Interceptor {

	private String encoding;
	private String xmlHead = "<?xml version=\"1.0\" encoding=\"%s\" standalone=\"yes\"?>";
	@Inject
	ILog logger;
	Callable target;
	@Override
	public Object call() throws Exception {
		OutputStream out = Context.peekInstance(OutputStream.class);
		// Reparsing the text returned by Xml.end() gives a dom4j Document whose encoding can then
		// be set.
		Document doc = DocumentHelper.parseText(Xml.end().asXML());
		// The GBK fallback is stored in the field, so later calls keep it even after the first.
		if(encoding==null){
			encoding = "GBK";
		}
		if (encoding != null)
		{
			doc.setXMLEncoding(encoding);
		}
		// The root element serializes without an XML declaration, so the header is prepended
		// when writing.
		String xml = doc.getRootElement().asXML();
		logger.info("发送报文为:[%s]", xml);
		// The header and body use the charset named in the header, so an encoding of GBK writes
		// encoding="GBK" and GBK bytes.
		out.write((String.format(xmlHead, encoding)+xml).getBytes(encoding));
		out.flush();
		byte[] data = BS.readAll();
		// The reply is decoded with that same charset and trimmed of surrounding whitespace.
		xml = new String(data, encoding).trim();
		logger.info("接收报文为:[%s]", xml);
		// The reply is pushed onto a newly begun XML context for later steps to read.
		Xml.begin();
		Xml.push(xml);
		return null;
	}
	public void setTarget(Callable target) {
		this.target = target;
	}
	@Override
	public Callable getTarget() {
		return target;
	}
	public void setEncoding(String encoding) {
		this.encoding = encoding;
	}
	public void setLogger(ILog logger) {
		this.logger = logger;
	}

}
