/*
 * Builds the PUT request "Access.Ptz.Turn", whose JSON body carries pan, tilt, zoom and duration
 * from data. build() first reflects over urlParam and urlPathParam to produce a query string and a
 * slash-joined path suffix, skipping the two placeholder names. It then passes these, with the
 * serialized body, to buildExpressApi. The Response from createResponse parses the reply with
 * Gson.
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

public class AccessPtzTurn extends ExpressApiRequest
{
	public AccessPtzTurn()
	{
	}
	public static class RequestData{
		/**
		 * All four fields are primitives, so a fresh request serializes with duration 0 and with
		 * pan, tilt and zoom at 0.0.
		 */
		public int duration;
		public double tilt;
		public double zoom;
		public double pan;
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
		// Only public fields are reflected, and UrlParam's two fields are placeholders, so the
		// returned string is empty.
		Field fileds[] = paramClass.getFields();
		String strUrlParam = "";
		for (Field field : fileds) {
		    String name = field.getName();
		    if (isDefauleField(name))
		    	continue;
			try {
			    Object value = null;
			    
				value = field.get(urlParam);			
				// A reference field holding null is left out of the query entirely rather than
				// sent empty.
				if (value == null)
					continue;
				
				Type type = field.getGenericType();
				String typeStr = type.toString();	
				String fieldValue = "";
				// The printed form of the generic type selects the branch. "class
				// java.lang.String" is used as is, while a boxed double 1.5 falls to toString() as
				// "1.5".
				if (typeStr.equals("class java.lang.String")){
					fieldValue = (String)value;
				}else if (typeStr.equals("java.util.List<java.lang.String>")){
					List<String> list = (List<String>)value;	
					for (String str : list)
						fieldValue += str + ",";
				}else{
					fieldValue = value.toString();
				}
					
					               
				// Only the first pair lacks the "&" prefix, as in "p=1&q=2".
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
		// paramList is the only public field, so the path comes solely from its entries, in list
		// order.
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
						// Empty entries are skipped, so ["4", "", "8"] gives "/4/8". A null entry
						// makes equals throw and ends in the RuntimeException below.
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
		return buildExpressApi("PUT",getUrlParam(), getUrlPathParam(),"Access.Ptz.Turn",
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
				// Gson ignores keys that ResponseData does not declare. If the JSON is malformed,
				// the exception is printed and data is left null on a fresh Response.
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
