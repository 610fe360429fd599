/*
 * Prepares a GET call named Account.User.GetAllMenus that takes a user code as a path segment and
 * parses a list of menu entries plus a total count. A caller sets urlPathParam.userCode and calls
 * build(). getUrlPathParam turns that code into a suffix such as /u1. getUrlParam yields an empty
 * query because UrlParam holds only placeholders, and the JSON of data goes to buildExpressApi
 * alongside both strings. parseData in the Response from createResponse fills ResponseData, whose
 * results list starts empty.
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

public class AccountUserGetAllMenus extends ExpressApiRequest {

//*********************************************************
//* request data structure define
//**********************************************************
	
	public static class RequestData {
		public boolean hasFieldOf_nouse;
		public int _nouse;
	}
	/**
	 * RequestData has only the placeholder fields; Gson still writes them, so the body passed to
	 * buildExpressApi is {"hasFieldOf_nouse":false,"_nouse":0}.
	 */
	public RequestData data;

//*********************************************************
//* urlPathParam data structure define
//**********************************************************
	
public static class UrlPathParam {
	/**
	 * The only real parameter here: null or empty adds nothing to the path, and u1 gives /u1.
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
		 * Gson builds ResponseData through its no-argument constructor, so if the reply has no
		 * results key this stays an empty list rather than null.
		 */
		public List<ResultsElement> results = new ArrayList<ResultsElement>();
		public int totalCount;
		public static class ResultsElement {
			public String systemCode;
			public String compMenuIcon;
			public String compMenuCode;
			public int pathType;
			public int isFirstDisplay;
			public String subSystemCode;
			public int sort;
			public String isDataScope;
			public String compParentCode;
			public String menuPath2;
			public String menuName;
			public String menuIcon2;
			public String isMenu;
			public String menuPath1;
			public int browserKenerlType;
			public String menuCode;
			public String menuIcon1;
			public int id;
			public String parentCode;
			public String systemName;
			public String memo;
			public int isLeaf;
		}
	}

//*********************************************************
//* constructor
//**********************************************************

	public AccountUserGetAllMenus() {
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
					// The branch is chosen by comparing the text of the field's generic type:
					// String reads as class java.lang.String and a List<String> as
					// java.util.List<java.lang.String>, so any other List type falls to the last
					// branch.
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
	
	/**
	 * Concatenates one /-prefixed segment per non-empty String field or List<String> element, in
	 * getFields order, and returns an empty string when nothing qualifies.
	 */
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
						if (!((String) objectValue).equals(""))
							strUrlPathParam += "/" + objectValue;
					} else if (strTypeName.equals("java.util.List<java.lang.String>")) {
						List<String> list = (List<String>) objectValue;
						for (String element : list) {
							// Empty elements are dropped, so the list [a, "", b] gives /a/b.
							if (element.equals(""))
								continue;
							strUrlPathParam += "/" + element;
						}
					}
				}
			} catch (Exception e) {
				// Any exception while reading or casting a field is rethrown as an unchecked
				// exception and stops build().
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
		
		// Path and query parts are read now, so userCode must be set before this call.
		strHttpMethod = "GET";
		strUrlParam = getUrlParam();
		strPathParam = getUrlPathParam();
		return buildExpressApi(strHttpMethod, strUrlParam, strPathParam, "Account.User.GetAllMenus", gson.toJson(data));
	}

//*********************************************************
//* response define
//**********************************************************

	@Override
	public TelberenResponse createResponse() {
		// Returns a new Response each call, its data null until parseData runs.
		return new Response();
	}

	public static class Response extends ExpressApiResponse {
		public ResponseData data;

		@Override
		public void parseData(String body) {
			Gson gson = new Gson();
			try {
				// Malformed JSON is printed and ignored, leaving data unchanged; an empty body
				// gives null.
				data = gson.fromJson(body, ResponseData.class);
			} catch (JsonParseException e) {
				e.printStackTrace();
			}
		}
	}

}
