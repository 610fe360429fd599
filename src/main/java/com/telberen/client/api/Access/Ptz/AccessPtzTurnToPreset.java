/*
 * Builds one PUT call named "Access.Ptz.TurnToPreset". Callers set data.speed and may add path
 * segments to urlPathParam.paramList, then call build. build reads the public fields of urlParam
 * and urlPathParam by reflection to make a name=value string and a slash-joined path, serializes
 * data to JSON with Gson, and passes all of them to buildExpressApi. Response.parseData later
 * fills ResponseData from the returned JSON text.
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

/**

	* Ptz球机快速调用预置点
	*/
	public class AccessPtzTurnToPreset extends ExpressApiRequest{
		/**
		 * This is the JSON body. If speed is never set, Gson writes it as {"speed":0.0}.
		 */
		public static class RequestData {
			
					/** 幅度 */
					public double speed;
			
		}
		public static class ResponseData{
			public boolean hasFieldOf_nouse;
			/** 占位的 */
			public int _nouse;
		}
		public RequestData data = new RequestData();
		
		public static class UrlPathParam {
			/**
			 * The list starts empty, so the path stays "" until segments are added. Each non-empty
			 * entry becomes one "/segment", so ["7","","2"] gives "/7/2".
			 */
			public List<String> paramList = new ArrayList<String>();
		}
		
		public UrlPathParam urlPathParam = new UrlPathParam();
						
		public static class UrlParam {
								public boolean hasFieldOf_nouse;
				/** 占位的 */
				public int _nouse;
			}
		
		public UrlParam urlParam = new UrlParam();	
	
		/**
		 * UrlParam has only the two placeholder fields, and isDefauleField skips both, so this
		 * returns "" here. Any reflection failure is rethrown as a RuntimeException that carries
		 * no cause.
		 */
		public String getUrlParam() {
			
			
			Class<?> paramClass = urlParam.getClass();
			Field[] fileds = paramClass.getFields();
			String strUrlParam = "";
			for(Field field : fileds){
				String name = field.getName();
				if(isDefauleField(name)) continue;
				
				try{
					Object value = null;
					value =  field.get(urlParam);
					
					if(value == null){
						continue;
					}
					
					Type type = field.getGenericType();
					String typeStr = type.toString();
					String fieldValue = "";
					if(typeStr.equals("class java.lang.String")){
						fieldValue = (String)value;					
					}
					else if(typeStr.equals("java.util.List<java.lang.String>")){
						List<String> list = (List<String>)value;
						for(String str : list){
							fieldValue += str + ",";
						}
					}
					else{
						fieldValue = value + "";
					}
					
					
					if(!strUrlParam.equals("")){
						// An ampersand is added only once a pair already exists, so a=1 followed
						// by b=2 gives "a=1&b=2".
						strUrlParam += String.format("&%s=%s", name,fieldValue);		
					}
					else{
						strUrlParam += String.format("%s=%s", name,fieldValue);	
					}			
					
				}
				catch(Exception e){
					throw new RuntimeException("getUrlParam invocation has error");
				}
				
			}
		
	
			return strUrlParam;
		}

		/**
		 * The JDK does not guarantee the order in which getFields returns fields, so segment order
		 * across several fields is not fixed; here paramList is the only field. A null list
		 * element makes equals throw, and that surfaces as the RuntimeException below.
		 */
		public String getUrlPathParam() {
			Class<?> paramClass = urlPathParam.getClass();
			Field[] fields = paramClass.getFields();
			String strUrlPathParam = "";
			for(Field field : fields){
				String name = field.getName();
				if(isDefauleField(name)) continue;				
				
				try{
					Object value = null;					
					value = field.get(urlPathParam);
					if(value == null){
						continue;
					}
					
					Type type = field.getGenericType();
					String typeStr = type.toString();
					
					if(typeStr.equals("class java.lang.String")){
						if(!((String)value).equals("")){
							strUrlPathParam += "/" + value;
						}
					}else if(typeStr.equals("java.util.List<java.lang.String>")){
						List<String> list = (List<String>)value;
						for(String str : list){
							if(str.equals("")) continue;
							strUrlPathParam += "/" + str;
						}						
					}							
				}
				catch(Exception e){
					throw new RuntimeException("getPathUrlParam invocation has error");
				}				
			}
			return strUrlPathParam;
		}	
												
		/**
		 * Both URL builders skip these names, so placeholder fields never reach the URL. The
		 * request body is not filtered by this method.
		 */
		private boolean isDefauleField(String fieldName){
			if(fieldName.equals("_nouse") || fieldName.equals("hasFieldOf_nouse"))
				return true;		
			return false;
		}
										
		@Override
		public boolean build() {
			Gson gson = new Gson();
			// Both URL strings are computed before buildExpressApi is called, so a reflection
			// error throws before any request is built.
			return buildExpressApi("PUT", getUrlParam(), getUrlPathParam(), "Access.Ptz.TurnToPreset", gson.toJson(data));				
		}

		@Override
		public TelberenResponse createResponse() {
			return new Response();
		}

		@SuppressWarnings("hiding")
		public static class Response extends ExpressApiResponse {
			public ResponseData data;			
				
			@Override
			public void parseData(String data) {
				Gson gson = new Gson();
				try {
					// The parameter named data hides this field, which is why this.data is used.
					// On a JsonParseException the stack trace is printed and data keeps its
					// earlier value, which is null for a new Response.
					this.data  =  gson.fromJson(data,ResponseData.class);
				} catch (JsonParseException e) {					
					e.printStackTrace();
				}				
			}				
		}
	}
