/*
 * Builds a PUT call named "Access.VideoShare.Cancel". The share record to cancel is given only by
 * urlPathParam.recordId, which getUrlPathParam turns into a "/recordId" path segment. The JSON
 * body carries only placeholder fields and urlParam contributes "". Response.parseData reads the
 * reply into a code and a message.
 */
package com.telberen.client.api.Access.VideoShare;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.ExpressApiRequest;
import com.telberen.client.ExpressApiResponse;
import com.telberen.client.TelberenResponse;

import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.util.List;

/**

	* 取消分享
	*/
	public class AccessVideoShareCancel extends ExpressApiRequest{
		/**
		 * Gson writes primitives even when they hold default values, so this body is always
		 * {"hasFieldOf_nouse":false,"_nouse":0}. isDefauleField filters only the URL fields, not
		 * the body.
		 */
		public static class RequestData {
			
					/** 占位的 */
					public boolean hasFieldOf_nouse;
				
					/** 占位的 */
					public int _nouse;
			
		}
		public static class ResponseData{
						public int code;
			/** 消息 */
						public String message;
			
		}
		public RequestData data = new RequestData();
		
		/**
		 * A recordId of "42" gives the path "/42". A null or empty recordId gives "", and build
		 * still goes ahead with no record segment.
		 */
		public static class UrlPathParam {
					
					/**  分享记录id */
					public String recordId;
			
		}
		
		public UrlPathParam urlPathParam = new UrlPathParam();
						
		public static class UrlParam {
								public boolean hasFieldOf_nouse;
				/** 占位的 */
				public int _nouse;
			}
		
		public UrlParam urlParam = new UrlParam();	
	
		/**
		 * Every UrlParam field is a placeholder that isDefauleField skips, so this always returns
		 * "" for this request.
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
						// An empty recordId is dropped here rather than producing a bare "/".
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
												
		private boolean isDefauleField(String fieldName){
			if(fieldName.equals("_nouse") || fieldName.equals("hasFieldOf_nouse"))
				return true;		
			return false;
		}
										
		@Override
		public boolean build() {
			Gson gson = new Gson();
			// The path must come from getUrlPathParam before the call, because recordId travels
			// only in the path.
			return buildExpressApi("PUT", getUrlParam(), getUrlPathParam(), "Access.VideoShare.Cancel", gson.toJson(data));				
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
					// This sets this.data because the parameter shares the field's name. On a
					// parse failure the trace is printed and code and message stay unread.
					this.data  =  gson.fromJson(data,ResponseData.class);
				} catch (JsonParseException e) {					
					e.printStackTrace();
				}				
			}				
		}
	}
