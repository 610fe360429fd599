/*
 * Builds the PUT request "Access.Ptz.SitPosition", sending the window, candidate-box and zoomOut
 * fields as its JSON body. It decodes a reply that carries a result string and a lockUser's
 * userName and userLevel. build() reflects over urlParam and urlPathParam to form a query string
 * and a slash-joined path suffix, leaving out the two placeholder names. It then hands these, with
 * the Gson-serialized data, to buildExpressApi. createResponse supplies the Response that parses
 * the reply.
 */
package com.telberen.client.api.Access.Ptz;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.ExpressApiRequest;
import com.telberen.client.ExpressApiResponse;
import com.telberen.client.TelberenResponse;

import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class AccessPtzSitPosition extends ExpressApiRequest
{
	public AccessPtzSitPosition()
	{
	}
	public static class RequestData{
		public int windowWidth;
		public int candidateBoxWidth;
		public boolean zoomOut;
		public int candidateBoxHeight;
		public int windowHeight;
		public double candidateBoxMidx;
		public double candidateBoxMidy;
	}
	/**
	 * Every field is a primitive, so Gson writes all seven even when they are unset: the ints as
	 * 0, the doubles as 0.0 and zoomOut as false.
	 */
	public RequestData data = new RequestData();
	public static class UrlPathParam{
		public List<String> paramList = new ArrayList();
	}
	public UrlPathParam urlPathParam = new UrlPathParam();
	public static class UrlParam{
	            public boolean hasFieldOf_nouse;
	            public int _nouse;
	}
	 public UrlParam urlParam = new UrlParam();
	 
	
	// placeholder fields that are never sent
	private boolean isDefauleField(String fieldName){
           if (fieldName.equals("_nouse") || fieldName.equals("hasFieldOf_nouse"))
               return true;
           return false;
	}   
	
	public String getUrlParam(){
		Class paramClass = urlParam.getClass();
		// UrlParam exposes only the two placeholders, so the query string this method returns is
		// empty.
		Field fileds[] = paramClass.getFields();
		String strUrlParam = "";
		for (Field field : fileds) {
		    String name = field.getName();
		    if (isDefauleField(name))
		    	continue;
			try {
			    Object value = null;
			    
				value = field.get(urlParam);			
				if (value == null)
					continue;
				
				Type type = field.getGenericType();
				// The printed text of the type picks the branch, so an int field holding 4 would
				// reach the else branch and become "4".
				String typeStr = type.toString();	
				String fieldValue = "";
				if (typeStr.equals("class java.lang.String")){
					fieldValue = (String)value;
				}else if (typeStr.equals("java.util.List<java.lang.String>")){
					List<String> list = (List<String>)value;	
					for (String str : list)
						fieldValue += str + ",";
				}else{
					fieldValue = value.toString();
				}
					
					               
				// Each pair after the first is prefixed with "&", as in "a=4&b=x".
				if (!strUrlParam.equals(""))
					strUrlParam +=  String.format("&%s=%s", name, fieldValue);
				else
					strUrlParam =  String.format("%s=%s", name, fieldValue);
			} catch (Exception e) {
				throw new RuntimeException("getUrlParam invocation has error");
			}
		
		}	
		
		return strUrlParam;
	}
	public String getUrlPathParam(){
		Class paramClass = urlPathParam.getClass();
		Field fileds[] = paramClass.getFields();
		String strUrlPathParam = "";
		for (Field field : fileds) {
		    String name = field.getName();
		    if (isDefauleField(name))
		    	continue;
			try {
			    Object value = null;
			    
				value = field.get(urlPathParam);			
				if (value == null)
					continue;
				
				Type type = field.getGenericType();
				String typeStr = type.toString();	
		
				if (typeStr.equals("class java.lang.String")){
					String sVal = (String)value;
					if (!sVal.equals(""))
						strUrlPathParam += "/" + sVal;
				}else if (typeStr.equals("java.util.List<java.lang.String>")){
					List<String> list = (List<String>)value;	
					for (String str : list){
						// Empty entries are left out, so ["1", "", "2"] becomes "/1/2" and an
						// empty list becomes "". A null entry throws into the catch below.
						if (str.equals(""))
							continue;
						strUrlPathParam += "/" + str;
					}
				}			
			} catch (Exception e) {
				throw new RuntimeException("getPathUrlParam invocation has error");
			}
		
		}	
		
		return strUrlPathParam;		
	}
	@Override
	public boolean build()
	{
		Gson gson = new Gson();
		return buildExpressApi("PUT",getUrlParam(), getUrlPathParam(),"Access.Ptz.SitPosition",
				gson.toJson(this.data));
	}	
	@Override
	public TelberenResponse createResponse()
	{
		return new Response();
	}
	public static class Response extends ExpressApiResponse{
		public ResponseData data;
		public Response(){
		}
		@Override
		public void parseData(String body)
		{
			Gson gson = new Gson();	
			
			try {
				// Gson ignores keys that ResponseData lacks. On malformed JSON the exception is
				// only printed, and data stays null on a new Response.
				this.data = gson.fromJson(body, ResponseData.class);
			} catch (JsonParseException e) {
				e.printStackTrace();
			}
		}		
	}
	public static class ResponseData{
	            public String result;
	            /**
	             * The field is pre-filled, so a reply without a lockUser key still leaves a
	             * non-null LockUser whose two strings are null.
	             */
	            public LockUser lockUser = new LockUser();
	                    public static class LockUser{
	                                public String userName;
	                                public String userLevel;
	                    }
	}
}
