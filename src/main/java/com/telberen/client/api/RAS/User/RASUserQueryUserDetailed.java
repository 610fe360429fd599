/*
 * Sends a GET named "RAS.User.QueryUserDetailed" whose one real input, userCode, is appended to
 * the URL path, and reads the reply into a single flat record of string fields. The caller fills
 * urlPathParam before calling build. build turns the parameter holders into a query string and a
 * path suffix by reflection, serializes data with Gson and passes it all to buildExpressApi. The
 * Response from createResponse stores the decoded record in data once parseData gets the reply's
 * JSON text.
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
public class RASUserQueryUserDetailed extends ExpressApiRequest{
		
	public static class RequestData {
								public boolean hasFieldOf_nouse;
		public int 	_nouse;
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
	 * Turns every non-null public field of urlParam into name=value, joined by &, leaving out the
	 * names isDefauleField rejects; UrlParam here has only those, so the result is "". Strings go
	 * in unchanged, a List<String> gets a comma after each element (["a","b"] gives "a,b,"), and
	 * anything else uses its string form, so an int 7 gives "7".
	 */
	public String getUrlParam() {

		Class<?> cls = urlParam.getClass();
		// getFields does not promise declaration order, so the pair order in the result may vary.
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
					// Types are compared as text: a plain class prints as "class
					// java.lang.String", and a generic field prints as
					// "java.util.List<java.lang.String>".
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
  	 * Adds "/value" for each non-empty String field and "/element" for each non-empty element of a
  	 * List<String> field, ignoring other types; userCode "u01" yields "/u01", while null or ""
  	 * yields "".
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
		// Both URL strings are built at this moment, so the parameter fields must be set before
		// build runs.
		return buildExpressApi("GET",  getUrlParam(), getUrlPathParam(), "RAS.User.QueryUserDetailed", gson.toJson(data));
		}

	@Override
	public TelberenResponse createResponse() {
		return new Response();
	} 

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
				// If the JSON cannot be parsed, the trace is printed and data keeps its previous
				// value, which is null on a new Response.
				data = (ResponseData)gson.fromJson(strData, ResponseData.class);
			} catch (JsonParseException e) {
				e.printStackTrace();
			}
		} 
    }
}
