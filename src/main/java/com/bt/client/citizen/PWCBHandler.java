/*
 * Supplies WS-Security passwords to WSS4J password callbacks: each callback's identifier is
 * matched against fixed user names, and the matching password is read from the WssConfig resource
 * bundle.
 */
package com.bt.client.citizen;

import java.io.IOException;
import java.util.ResourceBundle;

import javax.security.auth.callback.Callback;
import javax.security.auth.callback.CallbackHandler;
import javax.security.auth.callback.UnsupportedCallbackException;

import org.apache.ws.security.WSPasswordCallback;

public class PWCBHandler implements CallbackHandler{

	public void handle(Callback[] callbacks)
			throws IOException,UnsupportedCallbackException{
		
		ResourceBundle bundle = ResourceBundle.getBundle("WssConfig");
		for(Callback cb : callbacks){
			  // Each callback is cast to WSPasswordCallback, so any other callback type raises
			  // ClassCastException.
			  WSPasswordCallback pwcb = (WSPasswordCallback)cb;
			  // Identifiers other than the listed names leave the password unset.
			  String id = pwcb.getIdentifier();
			  if("admin".equals(id)){
		        pwcb.setPassword(bundle.getString("admin_password"));
		      }
			  else if("smith".equals(id)){
			    pwcb.setPassword(bundle.getString("smith_password"));
			   }		  
		    else if("admin".equals(id)){
				pwcb.setPassword(bundle.getString("admin_password"));
			}
		}

	}

}
