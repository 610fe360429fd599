/*
 * Prepares a POST call named Account.User.DeleteSession that sends a user name and token as a JSON
 * body, and reads the reply into ResponseData. A caller fills data, then calls build(). build()
 * uses reflection to turn urlParam into a query string and urlPathParam into a path suffix, and
 * passes them to buildExpressApi with the method, the name and the Gson body. Both parameter
 * classes hold only the placeholder fields that isDefauleField drops, so here both strings come
 * out empty. createResponse supplies the Response whose parseData fills its data from the reply
 * body.
 */
package com.telberen.client.api.Account.User;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.ExpressApiRequest;
import com.telberen.client.ExpressApiResponse;
import com.telberen.client.TelberenResponse;

import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.util.List;

public class AccountUserDeleteSession extends ExpressApiRequest {

//*********************************************************
//* request data structure define
//**********************************************************
	
	public static class RequestData {
		public String userName;
		public String token;
	}
	/**
	 * Created by the constructor and serialized when build() runs; Gson omits null fields by
	 * default, so an unset userName or token is absent from the body rather than sent as null.
	 */
	public RequestData data;

//*********************************************************
//* urlPathParam data structure define
//**********************************************************
	
public static class UrlPathParam {
	public boolean hasFieldOf_nouse;
	public int _nouse;
}
	
public UrlPathParam urlPathParam= new UrlPathParam();

//*********************************************************
//* urlParam data structure define
//**********************************************************
	
public static class UrlParam {
	public boolean hasFieldOf_nouse;
	public int _nouse;
}
	
public UrlParam urlParam= new UrlParam();


//*********************************************************
//* response data structure define
//**********************************************************

	public static class ResponseData {
		public boolean hasFieldOf_nouse;
		public int _nouse;
	}

//*********************************************************
//* constructor
//**********************************************************

	public AccountUserDeleteSession() {
		data = new RequestData();
	}

//*********************************************************
//* urlParam/urlPathParam processing methods
//**********************************************************
	public String getUrlParam() 
	{
		// getFields returns the public fields in no set order, so when a parameter class has
		// several real fields the order of the key=value pairs is not fixed.
		Class<?> classType = this.urlParam.getClass();
		Field[] fs = classType.getFields();
		String strUrlParam = "";
		for (Field f : fs) {
			String strKey = f.getName();
			
			if (isDefauleField(strKey))
				continue;
			
			Object objectValue = null;
			try {
				objectValue = f.get(this.urlParam);
				
				// A null reference field is skipped, but a primitive such as an int comes back
				// boxed and never null, so it is always written, e.g. size=0.
				if (objectValue != null) {
					Type t = f.getGenericType();
					String strTypeName = t.toString();
					String strValue = "";
					if (strTypeName.equals("class java.lang.String")) {
						strValue = (String) objectValue;
					} else if (strTypeName.equals("java.util.List<java.lang.String>")) {
						List<String> list = (List<String>) objectValue;
						for (String element : list) {
							strValue += element + ",";
						}
					} else {
						strValue += objectValue;
					}
					// The first pair gets no separator and each later one a leading &, so fields
					// a=1 and b=x give a=1&b=x.
					if (strUrlParam.equals("")) {
						strUrlParam = String.format("%s=%s", strKey, strValue);
					} else {
						strUrlParam += String.format("&%s=%s", strKey, strValue);
					}
				}
			} catch (Exception e) {
				throw new RuntimeException("getUrlParam invocation has error");
			}
		}
		return strUrlParam;
	}
	
	public String getUrlPathParam() {
		Class<?> classType = this.urlPathParam.getClass();
		Field[] fs = classType.getFields();
		String strUrlPathParam = "";

		for (Field f : fs) {
			String strKey = f.getName();
			
			if (isDefauleField(strKey))
				continue;
			
			Object objectValue = null;
			try {
				objectValue = f.get(this.urlPathParam);
				if (objectValue != null) {
					Type t = f.getGenericType();
					String strTypeName = t.toString();

					if (strTypeName.equals("class java.lang.String")) {
						// An empty string adds nothing, a value u1 appends /u1, and a field of any
						// type other than String or List<String> is ignored here.
						if (!((String) objectValue).equals(""))
							strUrlPathParam += "/" + objectValue;
					} else if (strTypeName.equals("java.util.List<java.lang.String>")) {
						List<String> list = (List<String>) objectValue;
						for (String element : list) {
							if (element.equals(""))
								continue;
							strUrlPathParam += "/" + element;
						}
					}
				}
			} catch (Exception e) {
				throw new RuntimeException("getPathUrlParam invocation has error");
			}
		}
	
		return strUrlPathParam;
	}
	
	private boolean isDefauleField(String fieldName)
	{
		if (fieldName.equals("_nouse") || fieldName.equals("hasFieldOf_nouse"))
		return true;
		else
		return false;
	}
	
//*********************************************************
//* request build --> request
//**********************************************************
	@Override
	public boolean build() {
		Gson gson;
		String strUrlParam;
		String strPathParam;
		String strHttpMethod;
		
		gson = new Gson();
		
		strHttpMethod = "POST";
		strUrlParam = getUrlParam();
		strPathParam = getUrlPathParam();
		// The query string and path suffix are taken from the field values at this moment, so
		// every parameter must be set before build() is called; the return value is whatever
		// buildExpressApi reports.
		return buildExpressApi(strHttpMethod, strUrlParam, strPathParam, "Account.User.DeleteSession", gson.toJson(data));
	}

//*********************************************************
//* response define
//**********************************************************

	@Override
	public TelberenResponse createResponse() {
		return new Response();
	}

	public static class Response extends ExpressApiResponse {
		public ResponseData data;

		@Override
		public void parseData(String body) {
			Gson gson = new Gson();
			try {
				// On malformed JSON the exception is only printed and data keeps its previous
				// value, null on a fresh Response; Gson also yields null for an empty body.
				data = gson.fromJson(body, ResponseData.class);
			} catch (JsonParseException e) {
				e.printStackTrace();
			}
		}
	}

}
