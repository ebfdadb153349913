/*
 * Answers WS-Security password callbacks for one service account read from the WssConfig bundle:
 * each identifier is cut at its first '|', and the configured password is set only when that
 * prefix equals the configured user name.
 */
package com.bt.client.citizen;

import java.io.IOException;
import java.util.ResourceBundle;

import javax.security.auth.callback.Callback;
import javax.security.auth.callback.CallbackHandler;
import javax.security.auth.callback.UnsupportedCallbackException;

import org.apache.ws.security.WSPasswordCallback;

public class PWCBHandlerCustom implements CallbackHandler {

	public void handle(Callback[] callbacks)
			throws IOException, UnsupportedCallbackException {

		// Both settings are read once per handle call, before the loop; getString throws
		// MissingResourceException if a key is absent.
		ResourceBundle bundle = ResourceBundle.getBundle("WssConfig");
		String passWd = bundle.getString("service_user_password");
		String userId = bundle.getString("service_user_name");
		System.out.println("\n\n inside PWCBHandlerCustom ******");
		for (Callback cb : callbacks) {
			WSPasswordCallback pwcb = (WSPasswordCallback) cb;
			String identifier = pwcb.getIdentifier();
			System.out.println("identifier:"+identifier);
			// the user id is the part of the identifier before the first '|'
			String id = identifier.substring(0, identifier.indexOf('|'));
			System.out.println("userId"+userId);
			System.out.println("\n\n inside PWCBHandlerCustom ****** user id kk  " + id);
			// The comparison is exact and case-sensitive, e.g. "svc|x" matches only a configured
			// name of "svc".
			if (userId.equals(id)) {
				System.out.println("password is setting");
				pwcb.setPassword(passWd);
			}			
		}
	}

}
