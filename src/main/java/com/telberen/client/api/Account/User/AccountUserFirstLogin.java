/*
 * Prepares a POST call named Account.User.FirstLogin whose JSON body carries a user name, MAC and
 * IP address, a pid and a client type, and maps the reply's randomKey, realm, encryptType and
 * method strings into ResponseData. build() joins the reflected query string and path suffix with
 * the serialized data and passes them to buildExpressApi. Both strings come out empty here because
 * the two parameter classes hold only the placeholder fields. The Response from createResponse is
 * filled by parseData.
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

public class AccountUserFirstLogin extends ExpressApiRequest {

//*********************************************************
//* request data structure define
//**********************************************************
	
	public static class RequestData {
		public String userName;
		public String macAddress;
		public String ipAddress;
		/**
		 * Being a primitive, pid is always serialized, so an unset value is sent as 0, while null
		 * String fields are left out of the body.
		 */
		public int pid;
		public String clientType;
	}
	public RequestData data;

//*********************************************************
//* urlPathParam data structure define
//**********************************************************
	
public static class UrlPathParam {
	public boolean hasFieldOf_nouse;
	public int _nouse;
}
	
/**
 * Read by getUrlPathParam through reflection; its two fields are both skipped, so the path suffix
 * stays empty.
 */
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
		/**
		 * Gson matches these by JSON key name; keys absent from the reply leave the field null.
		 */
		public String randomKey;
		public String realm;
		public String encryptType;
		public String method;
	}

//*********************************************************
//* constructor
//**********************************************************

	public AccountUserFirstLogin() {
		data = new RequestData();
	}

//*********************************************************
//* urlParam/urlPathParam processing methods
//**********************************************************
	public String getUrlParam() 
	{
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
				
				if (objectValue != null) {
					Type t = f.getGenericType();
					String strTypeName = t.toString();
					String strValue = "";
					// A String value is used as is, a List<String> is joined with a comma after
					// every element, so [a, b] gives a,b,, and any other type goes through string
					// concatenation, e.g. true or 5.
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

					// Unlike getUrlParam, only String and List<String> fields add anything here;
					// fields of other types are ignored even when set.
					if (strTypeName.equals("class java.lang.String")) {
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
	
	/**
	 * Matches only the exact names hasFieldOf_nouse and _nouse, which both reflection loops skip.
	 */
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
		
		// The two parameter strings are computed at this point from the current field values, so
		// callers set data and both parameter objects first.
		strHttpMethod = "POST";
		strUrlParam = getUrlParam();
		strPathParam = getUrlPathParam();
		return buildExpressApi(strHttpMethod, strUrlParam, strPathParam, "Account.User.FirstLogin", gson.toJson(data));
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
				// A JsonParseException is printed and swallowed, leaving data as it was, null for
				// a fresh Response.
				data = gson.fromJson(body, ResponseData.class);
			} catch (JsonParseException e) {
				e.printStackTrace();
			}
		}
	}

}
