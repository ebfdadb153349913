package com.bt.client.citizen;

import java.io.IOException;

import javax.security.auth.callback.Callback;
import javax.security.auth.callback.CallbackHandler;
import javax.security.auth.callback.UnsupportedCallbackException;

import org.apache.ws.security.WSPasswordCallback;

public class PWCBHandler implements CallbackHandler{

	public void handle(Callback[] callbacks)
			throws IOException,UnsupportedCallbackException{
		
		// Every callback must be a WSPasswordCallback or the cast throws ClassCastException; an
		// identifier not matched below gets no password set.
		for(Callback cb : callbacks){
			  WSPasswordCallback pwcb = (WSPasswordCallback)cb;
			  String id = pwcb.getIdentifier();
			  if("admin".equals(id)){
		        pwcb.setPassword("admin");
		      }
			  else if("smith".equals(id)){
			    pwcb.setPassword("secret_2");
			   }		  
		    else if("admin".equals(id)){
				pwcb.setPassword("admin");
			}
		}

	}

}
