/*
 * Sends a PUT named "RAS.User.ReviseUserDetailed" that targets one user through the userCode path
 * segment and carries up to five string fields in its JSON body. build gets "/" plus userCode from
 * getUrlPathParam, an empty query from getUrlParam and the Gson form of data, and passes them to
 * buildExpressApi. The reply is decoded into a ResponseData that holds only the two fields
 * isDefauleField names, so it carries no user values.
 */
package com.telberen.client.api.RAS.User;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.ExpressApiRequest;
import com.telberen.client.ExpressApiResponse;
import com.telberen.client.TelberenResponse;

import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.util.List;

@SuppressWarnings("unused")
public class RASUserReviseUserDetailed extends ExpressApiRequest{
		
	/**
	 * Gson leaves out null fields by default, so only the fields the caller sets appear in the
	 * body; setting just userMemo to "m" gives {"userMemo":"m"}.
	 */
	public static class RequestData {
								public String userTrafficTool;
		public String userPoliceStatus;
		public String userPicUrl;
		public String userMemo;
		public String userType;
			}
	public RequestData data = new RequestData();  

	public static class UrlPathParam  {
								public String userCode;
			}
	public UrlPathParam urlPathParam = new UrlPathParam();		

	public static class UrlParam {
								public boolean hasFieldOf_nouse;
		public int 	_nouse;
			}
	public UrlParam urlParam = new UrlParam();
	
	/**
	 * Yields "" because UrlParam has only the two skipped fields; for other holders the format is
	 * name=value pairs joined by &.
	 */
	public String getUrlParam() {

		Class<?> cls = urlParam.getClass();
		Field[] fields = cls.getFields();
		String strUrlParam = "";
		for(Field fld: fields){
			String name = fld.getName();
			if(isDefauleField(name)){
				continue;
			}
			try {	
				Object value = null;
				value = fld.get(urlParam);
				if ( value != null){	
					Type t = fld.getGenericType();
					String fieldValue ="";
					String tStr = t.toString();
					if (tStr.equals("class java.lang.String")){
						fieldValue = (String) value;
					}else if (tStr.equals("java.util.List<java.lang.String>")){
						List<String> list = (List)value;
						for (String temp:list){
							fieldValue +=temp+",";
						}
					}else{
						fieldValue += value;
					}
					if (strUrlParam.equals("")){
						strUrlParam = String.format("%s=%s", name, fieldValue);
					}else{
						strUrlParam += String.format("&%s=%s", name, fieldValue);
					}
				}
			} catch (Exception e) {
				throw new RuntimeException("getUrlParam invocation has error");
			}  
			
		}
	    return strUrlParam;
	}
  	/**
  	 * With userCode "u9" this returns "/u9"; a null or empty userCode gives "", which leaves the
  	 * path without the user segment.
  	 */
  	public String getUrlPathParam() {

	    Class<?> cls = urlPathParam.getClass();
	    Field[] fields = cls.getFields();
	    String strUrlPathParam = "";
	    for(Field fld: fields){
		    String name = fld.getName();
		    if(isDefauleField(name)){
		     	continue;
		    }
		    try {	
			    Object value = null;
			    value = fld.get(urlPathParam);
			    if ( value != null){	
			    	Type t = fld.getGenericType();
			    	String tStr = t.toString();
			    	if (tStr.equals("class java.lang.String")){
						// Empty strings are dropped, so no "//" segment is produced.
						if (!((String) value).equals("")){
							strUrlPathParam += "/"+value ;
						}
					} else if (tStr.equals("java.util.List<java.lang.String>")){
						List<String> list = (List)value;
						for (String temp:list){
							if(temp.equals("")){
								continue;
							}
							strUrlPathParam += "/"+temp ;
						}
					}	
				}
			} catch (Exception e) {
			    throw new RuntimeException("getPathUrlParam invocation has error");
			} 				
		}
		return strUrlPathParam;
	}

	private boolean isDefauleField(String fieldName) {
    	if (fieldName.equals("_nouse")||fieldName.equals("hasFieldOf_nouse")){
    		return true;
    	}
		return false;
	}


	@Override
	public boolean build() {
		Gson gson = new Gson();
		// build must come after setting userCode and the body fields, since both are read only
		// here.
		return buildExpressApi("PUT",  getUrlParam(), getUrlPathParam(), "RAS.User.ReviseUserDetailed", gson.toJson(data));
		}

	@Override
	public TelberenResponse createResponse() {
		return new Response();
	} 

    public static class ResponseData {
								public boolean hasFieldOf_nouse;
		public int 	_nouse;
			}
	public static class Response extends ExpressApiResponse {

		public ResponseData data;

		@Override
		public void parseData(String strData) {
			Gson gson = new Gson();
			try {
				// A JsonParseException is printed and not rethrown, so data can remain null.
				data = (ResponseData)gson.fromJson(strData, ResponseData.class);
			} catch (JsonParseException e) {
				e.printStackTrace();
			}
		} 
    }
}
