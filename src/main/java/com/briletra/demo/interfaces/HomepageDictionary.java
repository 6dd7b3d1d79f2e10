/*
 * Declares a SOAP service contract with one operation that takes named action and message strings
 * and returns a string.
 */
package com.briletra.demo.interfaces;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebService;

@WebService
public interface HomepageDictionary {

    @WebMethod
    String HIPMessageServer(@WebParam(name = "action") String action, @WebParam(name = "message") String message);
}
