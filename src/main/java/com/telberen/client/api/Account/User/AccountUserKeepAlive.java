/*
 * Prepares a PUT call named Account.User.KeepAlive whose JSON body carries a token and a duration,
 * and parses the reply into ResponseData. A caller fills data and calls build(). build() reflects
 * over urlParam and urlPathParam for a query string and a path suffix, both empty here since they
 * hold only placeholder fields. It passes them with the serialized body to buildExpressApi.
 * createResponse hands back the Response that parseData fills.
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

public class AccountUserKeepAlive extends ExpressApiRequest {

//*********************************************************
//* request data structure define
//**********************************************************
	
	public static class RequestData {
		public String token;
		/**
		 * A primitive, so it is always in the body, as 0 when never set; a null token is left out
		 * by Gson.
		 */
		public int duration;
	}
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
		/**
		 * Only placeholders: the reply is parsed, but only keys with these exact names land here.
		 */
		public boolean hasFieldOf_nouse;
		public int _nouse;
	}

//*********************************************************
//* constructor
//**********************************************************

	public AccountUserKeepAlive() {
		data = new RequestData();
	}

//*********************************************************
//* urlParam/urlPathParam processing methods
//**********************************************************
	public String getUrlParam() 
	{
		// Walks the public fields of urlParam by reflection; both shown fields are placeholders,
		// so the loop adds nothing and the result is an empty string.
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
					// First pair without a separator, later ones with a leading &, e.g. k=v then
					// k=v&m=w.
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
			
			// Placeholder fields are dropped before their values are read.
			if (isDefauleField(strKey))
				continue;
			
			Object objectValue = null;
			try {
				objectValue = f.get(this.urlPathParam);
				if (objectValue != null) {
					Type t = f.getGenericType();
					String strTypeName = t.toString();

					// Only String and List<String> fields count here; a non-empty String v appends
					// /v, and fields of other types are ignored even when set.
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
		
		// Query and path parts are taken from the current field values, so data and both parameter
		// objects must be filled first.
		strHttpMethod = "PUT";
		strUrlParam = getUrlParam();
		strPathParam = getUrlPathParam();
		return buildExpressApi(strHttpMethod, strUrlParam, strPathParam, "Account.User.KeepAlive", gson.toJson(data));
	}

//*********************************************************
//* response define
//**********************************************************

	@Override
	public TelberenResponse createResponse() {
		// A fresh Response for each call, with data null until parseData runs.
		return new Response();
	}

	public static class Response extends ExpressApiResponse {
		public ResponseData data;

		@Override
		public void parseData(String body) {
			Gson gson = new Gson();
			try {
				// Malformed JSON is printed and ignored, keeping the previous data; Gson returns
				// null for an empty body.
				data = gson.fromJson(body, ResponseData.class);
			} catch (JsonParseException e) {
				e.printStackTrace();
			}
		}
	}

}
