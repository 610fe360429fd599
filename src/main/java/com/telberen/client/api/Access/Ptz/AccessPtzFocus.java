/*
 * Builds the PUT request "Access.Ptz.Focus", whose JSON body carries the speed and change values
 * held in data. build() reads the other two holders by reflection: urlParam's public fields become
 * a query string, and urlPathParam.paramList becomes a slash-joined path suffix. Both builders
 * skip the two placeholder names. It then passes the method, query, path, request name and
 * Gson-serialized body to buildExpressApi, so every field must be set before build() is called.
 * createResponse hands back a Response whose parseData decodes the reply body into ResponseData.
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

public class AccessPtzFocus extends ExpressApiRequest
{
	public AccessPtzFocus()
	{
	}
	public static class RequestData{
		public double speed;
		/**
		 * Gson writes primitive fields even when they were never assigned, so a fresh instance
		 * serializes with speed 0.0 and change 0.0.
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
           // Names are matched exactly, and both URL builders call this before reading a field.
           if (fieldName.equals("_nouse") || fieldName.equals("hasFieldOf_nouse"))
               return true;
           return false;
	}   
	
	public String getUrlParam(){
		Class paramClass = urlParam.getClass();
		// getFields lists public fields only, and UrlParam declares just the two placeholders, so
		// both are skipped and this method returns an empty string.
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
				String typeStr = type.toString();	
				String fieldValue = "";
				// A String field's generic type prints as "class java.lang.String", while other
				// types, such as a boxed int 5, fall to toString() and give "5".
				if (typeStr.equals("class java.lang.String")){
					fieldValue = (String)value;
				}else if (typeStr.equals("java.util.List<java.lang.String>")){
					List<String> list = (List<String>)value;	
					for (String str : list)
						fieldValue += str + ",";
				}else{
					fieldValue = value.toString();
				}
					
					               
				// Only the later pairs get a leading "&", so fields a=1 and b=x join as "a=1&b=x".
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
						// Empty entries are dropped, so paramList ["3", "", "7"] yields "/3/7",
						// and an empty or null list yields "". A null entry makes equals throw
						// here, and the catch below rethrows it.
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
		return buildExpressApi("PUT",getUrlParam(), getUrlPathParam(),"Access.Ptz.Focus",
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
				// Gson ignores body keys that ResponseData does not declare. On malformed JSON the
				// exception is only printed, so data stays null on a fresh Response.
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
