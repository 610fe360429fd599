/*
 * Sends a POST named "RAS.User.QueryUserDetaileds" whose body carries a list of codes, and decodes
 * the reply into a list of user records that share the same string fields. Neither the path nor
 * the query takes input: both parameter holders have only the fields isDefauleField skips, so
 * getUrlParam and getUrlPathParam each return "". build serializes data with Gson and passes it
 * with those strings to buildExpressApi. The Response from createResponse gets its result list
 * when parseData runs.
 */
package com.telberen.client.api.RAS.User;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.ExpressApiRequest;
import com.telberen.client.ExpressApiResponse;
import com.telberen.client.TelberenResponse;

import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unused")
public class RASUserQueryUserDetaileds extends ExpressApiRequest{
		
	/**
	 * codeList starts empty, which gives {"codeList":[]}; after adding "a" and "b" the body
	 * becomes {"codeList":["a","b"]}.
	 */
	public static class RequestData {
								public List<String> codeList = new ArrayList<String>();
			}
	public RequestData data = new RequestData();  

	public static class UrlPathParam  {
								public boolean hasFieldOf_nouse;
		public int 	_nouse;
			}
	public UrlPathParam urlPathParam = new UrlPathParam();		

	public static class UrlParam {
								public boolean hasFieldOf_nouse;
		public int 	_nouse;
			}
	public UrlParam urlParam = new UrlParam();
	
	/**
	 * Returns "" here. With a String field s="x" and an int n=2 it would give "s=x&n=2" or
	 * "n=2&s=x", since getFields order is unspecified.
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
						// Values that are neither String nor List<String>, such as boxed ints or
						// booleans, are written with their string form.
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
  	 * Concatenates "/"-prefixed segments from String and List<String> fields, skipping nulls and
  	 * empty strings; any other field type contributes nothing.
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
			    // Any failure, including an IllegalAccessException from get, becomes this
			    // RuntimeException.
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
		// The URL parts are computed now from the current field values, and the result is whatever
		// buildExpressApi reports.
		return buildExpressApi("POST",  getUrlParam(), getUrlPathParam(), "RAS.User.QueryUserDetaileds", gson.toJson(data));
		}

	@Override
	public TelberenResponse createResponse() {
		return new Response();
	} 

    public static class ResponseData {
								/**
								 * Gson builds ResponseData through its no-arg constructor, so this
								 * list stays empty rather than null when the reply has no result
								 * key.
								 */
								public List<ResultElement>result = new ArrayList<ResultElement>();
			    public static class ResultElement {
								public String terminalPhone;
		public String paasId;
		public String deviceCode;
		public String chnId;
		public String userPassword;
		public String userTrafficTool;
		public String deptName;
		public String userPicUrl;
		public String userPhone;
		public String userTel;
		public String userPoliceStatus;
		public String cardNum;
		public String saasDomainId;
		public String loginPassword;
		public String deviceId;
		public String deptCode;
		public String userName;
		public String name;
		public String virtualPhone;
		public String userMemo;
		public String policeCode;
		public String userCode;
		public String userType;
			
}
			}
	public static class Response extends ExpressApiResponse {

		public ResponseData data;

		@Override
		public void parseData(String strData) {
			Gson gson = new Gson();
			try {
				// Malformed JSON is printed and not rethrown, and data then keeps whatever it held
				// before.
				data = (ResponseData)gson.fromJson(strData, ResponseData.class);
			} catch (JsonParseException e) {
				e.printStackTrace();
			}
		} 
    }
}
