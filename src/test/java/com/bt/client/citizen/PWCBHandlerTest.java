/*
 * Tests two password callback handlers by putting a WS-Security UsernameToken into a minimal SOAP
 * envelope and running it through the WSS4J security engine, which consults the handler to verify
 * the password. A check that returns normally means the token was accepted, while a refusal
 * surfaces as WSSecurityException.
 */
package com.bt.client.citizen;

import static org.junit.Assert.assertThrows;

import java.io.StringReader;
import java.util.ResourceBundle;

import javax.security.auth.callback.CallbackHandler;
import javax.xml.parsers.DocumentBuilderFactory;

import org.apache.ws.security.WSSecurityEngine;
import org.apache.ws.security.WSSecurityException;
import org.apache.ws.security.message.WSSecHeader;
import org.apache.ws.security.message.WSSecUsernameToken;
import org.junit.Test;
import org.w3c.dom.Document;
import org.xml.sax.InputSource;

public class PWCBHandlerTest {

	private static void check(CallbackHandler handler, String user, String password) throws Exception {
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		// The security header is located by its namespace, so parsing must be namespace aware.
		factory.setNamespaceAware(true);
		Document doc = factory.newDocumentBuilder().parse(new InputSource(new StringReader(
				"<s:Envelope xmlns:s=\"http://schemas.xmlsoap.org/soap/envelope/\"><s:Header/><s:Body/></s:Envelope>")));
		WSSecHeader header = new WSSecHeader();
		header.insertSecurityHeader(doc);
		WSSecUsernameToken token = new WSSecUsernameToken();
		token.setUserInfo(user, password);
		token.build(doc, header);
		// The crypto arguments can be null because the header holds only a UsernameToken, whose
		// verification depends on the handler alone.
		new WSSecurityEngine().processSecurityHeader(doc, null, handler, null);
	}

	@Test
	public void fixedUsersAreAccepted() throws Exception {
		check(new PWCBHandler(), "admin", "admin");
		check(new PWCBHandler(), "smith", "secret_2");
	}

	@Test
	public void wrongPasswordAndUnknownUserAreRefused() {
		assertThrows(WSSecurityException.class, () -> check(new PWCBHandler(), "smith", "admin"));
		// An unknown user name must fail just like a wrong password.
		assertThrows(WSSecurityException.class, () -> check(new PWCBHandler(), "jones", "admin"));
	}

	@Test
	public void configuredServiceUserIsAcceptedAndOthersRefused() throws Exception {
		ResourceBundle bundle = ResourceBundle.getBundle("WssConfig");
		String password = bundle.getString("service_user_password");
		// The accepted credentials come from the WssConfig bundle, with "|client" appended to the
		// configured name.
		check(new PWCBHandlerCustom(), bundle.getString("service_user_name") + "|client", password);
		assertThrows(WSSecurityException.class, () -> check(new PWCBHandlerCustom(), "smith|client", password));
	}
}
