/*
 * Builds the PUT request "Access.Ptz.Iris", sending data.change as its JSON body. build() derives
 * a query string from urlParam and a path suffix from urlPathParam.paramList by reflecting over
 * their public fields and dropping the two placeholder names. It passes all of this, with the
 * request name, to buildExpressApi. The reply body is decoded through the Response that
 * createResponse returns.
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

public class AccessPtzIris extends ExpressApiRequest
{
	public AccessPtzIris()
	{
	}
	public static class RequestData{
		/**
		 * As a primitive, this field is serialized even when unset, giving {"change":0.0} for a
		 * fresh request.
		 */
		public double change;
	}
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
		// UrlParam has only placeholder fields, so every field is skipped and the returned query
		// string is empty.
		Field fileds[] = paramClass.getFields();
		String strUrlParam = "";
		for (Field field : fileds) {
		    String name = field.getName();
		    if (isDefauleField(name))
		    	continue;
			try {
			    Object value = null;
			    
				value = field.get(urlParam);			
				// Primitive fields box to non-null values, so this skip can only apply to a
				// reference field that holds null.
				if (value == null)
					continue;
				
				Type type = field.getGenericType();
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
					
					               
				// The first pair is written bare and each later pair is prefixed with "&", giving
				// "a=1&b=2".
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
					// Blank strings contribute nothing, so no double slash can appear in the path.
					if (!sVal.equals(""))
						strUrlPathParam += "/" + sVal;
				}else if (typeStr.equals("java.util.List<java.lang.String>")){
					List<String> list = (List<String>)value;	
					for (String str : list){
						// Empty entries are skipped, so ["2", "", "9"] turns into "/2/9". A null
						// list is skipped above and gives "".
						if (str.equals(""))
							continue;
						strUrlPathParam += "/" + str;
					}
				}			
			} catch (Exception e) {
				// Any failure, including a null list entry, becomes this RuntimeException, which
				// propagates out of build().
				throw new RuntimeException("getPathUrlParam invocation has error");
			}
		
		}	
		
		return strUrlPathParam;		
	}
	@Override
	public boolean build()
	{
		Gson gson = new Gson();
		return buildExpressApi("PUT",getUrlParam(), getUrlPathParam(),"Access.Ptz.Iris",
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
				// Gson drops keys that ResponseData does not declare. A JsonParseException is only
				// printed, leaving data null on a new Response.
				this.data = gson.fromJson(body, ResponseData.class);
			} catch (JsonParseException e) {
				e.printStackTrace();
			}
		}		
	}
	public static class ResponseData{
	            public boolean hasFieldOf_nouse;
	            public int _nouse;
	}
}
