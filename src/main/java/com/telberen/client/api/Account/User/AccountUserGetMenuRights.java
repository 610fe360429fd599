/*
 * Prepares a GET call named Account.User.GetMenuRights that puts a user code in the path and reads
 * back a list of menu code and name pairs. build() reflects over urlPathParam and urlParam to make
 * a path suffix such as /u1 and an empty query string, then passes them with the JSON of data to
 * buildExpressApi. The Response from createResponse keeps the parsed ResponseData in its data
 * field.
 */
package com.telberen.client.api.Account.User;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.ExpressApiRequest;
import com.telberen.client.ExpressApiResponse;
import com.telberen.client.TelberenResponse;

import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class AccountUserGetMenuRights extends ExpressApiRequest {

//*********************************************************
//* request data structure define
//**********************************************************
	
	public static class RequestData {
		public boolean hasFieldOf_nouse;
		public int _nouse;
	}
	public RequestData data;

//*********************************************************
//* urlPathParam data structure define
//**********************************************************
	
public static class UrlPathParam {
	/**
	 * Read by getUrlPathParam; a null or empty value leaves the path suffix empty.
	 */
	public String userCode;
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
		/**
		 * Starts as an empty list, which stays when the reply lacks a result key, since Gson
		 * creates ResponseData through its no-argument constructor.
		 */
		public List<ResultElement> result = new ArrayList<ResultElement>();
		public static class ResultElement {
			public String menuCode;
			public String menuName;
		}
	}

//*********************************************************
//* constructor
//**********************************************************

	public AccountUserGetMenuRights() {
		data = new RequestData();
	}

//*********************************************************
//* urlParam/urlPathParam processing methods
//**********************************************************
	public String getUrlParam() 
	{
		// Each public field of urlParam becomes a key=value pair; with only the two placeholder
		// fields, this method always returns an empty string.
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
				
				// Reference fields holding null are left out; primitive fields are boxed, never
				// null, and so always written.
				if (objectValue != null) {
					Type t = f.getGenericType();
					String strTypeName = t.toString();
					String strValue = "";
					if (strTypeName.equals("class java.lang.String")) {
						strValue = (String) objectValue;
					} else if (strTypeName.equals("java.util.List<java.lang.String>")) {
						List<String> list = (List<String>) objectValue;
						for (String element : list) {
							// Each element is followed by a comma, the last one included: [r1, r2]
							// becomes r1,r2,.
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

		// Field order comes from getFields, which has no set order, so with several segment fields
		// their sequence in the path is not fixed.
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
						if (!((String) objectValue).equals(""))
							strUrlPathParam += "/" + objectValue;
					} else if (strTypeName.equals("java.util.List<java.lang.String>")) {
						List<String> list = (List<String>) objectValue;
						// Only non-empty strings become segments, so a list [x, ""] adds just /x.
						for (String element : list) {
							if (element.equals(""))
								continue;
							strUrlPathParam += "/" + element;
						}
					}
				}
			} catch (Exception e) {
				// Wraps any reflection or cast failure in an unchecked exception that propagates
				// out of build().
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
		
		// Both parameter strings reflect the values at this call, so userCode must be set
		// beforehand; the result is whatever buildExpressApi returns.
		strHttpMethod = "GET";
		strUrlParam = getUrlParam();
		strPathParam = getUrlPathParam();
		return buildExpressApi(strHttpMethod, strUrlParam, strPathParam, "Account.User.GetMenuRights", gson.toJson(data));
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
				// A parse failure is printed and swallowed, leaving data unchanged, null for a new
				// Response.
				data = gson.fromJson(body, ResponseData.class);
			} catch (JsonParseException e) {
				e.printStackTrace();
			}
		}
	}

}
