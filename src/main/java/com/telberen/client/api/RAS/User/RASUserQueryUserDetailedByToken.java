/*
 * Sends a GET named "RAS.User.QueryUserDetailedByToken" with no path segment and no query string,
 * and decodes the reply into one flat record of string fields. build asks getUrlParam and
 * getUrlPathParam for the URL pieces. Both come out empty because each parameter holder here
 * carries only the two fields isDefauleField skips. build still serializes data as a JSON body.
 * createResponse supplies the Response whose parseData fills data from the reply text.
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
public class RASUserQueryUserDetailedByToken extends ExpressApiRequest{
		
	/**
	 * Gson writes primitive fields even at their defaults, so this body becomes an object with
	 * hasFieldOf_nouse false and _nouse 0.
	 */
	public static class RequestData {
								public boolean hasFieldOf_nouse;
		public int 	_nouse;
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
	 * Builds name=value pairs from the non-null public fields of urlParam. Strings are used as
	 * given, each element of a list of strings is followed by a comma, and other values use their
	 * string form.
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
					// An empty result so far means this is the first pair, so it gets no & in
					// front.
					if (strUrlParam.equals("")){
						strUrlParam = String.format("%s=%s", name, fieldValue);
					}else{
						strUrlParam += String.format("&%s=%s", name, fieldValue);
					}
				}
			} catch (Exception e) {
				// Reflection and cast failures alike surface as this unchecked exception with a
				// fixed message.
				throw new RuntimeException("getUrlParam invocation has error");
			}  
			
		}
	    return strUrlParam;
	}
  	/**
  	 * Each non-empty String, and each non-empty element of a List<String>, becomes its own path
  	 * segment with a leading slash, so ["a","","b"] gives "/a/b". Fields of any other type add
  	 * nothing.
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
		// The method and operation name are fixed here, and the body JSON is passed even for this
		// GET.
		return buildExpressApi("GET",  getUrlParam(), getUrlPathParam(), "RAS.User.QueryUserDetailedByToken", gson.toJson(data));
		}

	@Override
	public TelberenResponse createResponse() {
		return new Response();
	} 

    /**
     * Keys missing from the reply leave the matching field null, and Gson ignores keys that have
     * no matching field.
     */
    public static class ResponseData {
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
	public static class Response extends ExpressApiResponse {

		public ResponseData data;

		@Override
		public void parseData(String strData) {
			Gson gson = new Gson();
			try {
				data = (ResponseData)gson.fromJson(strData, ResponseData.class);
			} catch (JsonParseException e) {
				// A parse failure is only printed, so callers see data unchanged, which is null on
				// a fresh Response.
				e.printStackTrace();
			}
		} 
    }
}
