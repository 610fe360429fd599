/*
 * Builds a POST call named "Access.VideoShare.Add" whose whole payload is the JSON body. The body
 * holds a list of channels with start and end times, a list of users, the sharer code, a memo and
 * a type. Both URL holders contain only placeholder fields, so getUrlParam and getUrlPathParam
 * each return "", and build passes those empty strings to buildExpressApi. The reply is parsed
 * into ResponseData, where each result pairs a user and a channel name with an int result.
 */
package com.telberen.client.api.Access.VideoShare;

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

	* 分享视频
	*/
	public class AccessVideoShareAdd extends ExpressApiRequest{
		/**
		 * By default Gson leaves out null String fields and writes empty lists as []. A request
		 * with nothing set therefore serializes as {"channels":[],"users":[],"type":0}.
		 */
		public static class RequestData {
					//被分享视频信息
							public static class ChannelsElement {
								/** 通道资源code */
								public String channelCode;
							
								/** 通道资源名称 */
								public String channelName;
							
								/** 开始时间 */
								public String startTime;
							
								/** 结束时间 */
								public String endTime;
								
					}public List<ChannelsElement> channels = new ArrayList<ChannelsElement>();
							
			//用户信息
							public static class UsersElement {
								/** 用户code */
								public String sharedCode;
							
								/** 用户名称 */
								public String sharedName;
							
																}public List<UsersElement> users = new ArrayList<UsersElement>();
							
			
					/** 分享者code */
					public String sharerCode;
			
					/**  备注 */
					public String memo;
			
					/**  分享类型 */
					public int type;
			
		}
		/**
		 * Gson builds this object through its no-argument constructor, so a reply that has no
		 * results key still leaves results as an empty list rather than null.
		 */
		public static class ResponseData{
					//分享结果
						public static class ResultsElement {
							/** 用户code */
							public String code;
						
							/** 用户名称 */
							public String sharedName;
						
							/** 分享结果 */
							public int type;
						
							/** 频道名称 */
							public String channelName;
						
															}public List<ResultsElement> results = new ArrayList<ResultsElement>();
						
		}
		public RequestData data = new RequestData();
		
		public static class UrlPathParam {
							public boolean hasFieldOf_nouse;
				/** 占位的 */
				public int _nouse;
			}
		
		public UrlPathParam urlPathParam = new UrlPathParam();
						
		public static class UrlParam {
								public boolean hasFieldOf_nouse;
				/** 占位的 */
				public int _nouse;
			}
		
		public UrlParam urlParam = new UrlParam();	
	
		/**
		 * For each public field that isDefauleField does not skip, this writes name=value and
		 * joins the pairs with "&". Strings are used as they are. A List<String> becomes each
		 * element followed by a comma, so ["a","b"] gives "a,b,". Any other type uses string
		 * concatenation. Fields are matched by the text of their generic type. Every field of this
		 * UrlParam is skipped, so the result is "".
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
					
					// A null field adds no pair at all, not even an empty "name=".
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

		/**
		 * This appends "/"+value for each non-empty String field and for each non-empty element of
		 * a List<String> field. Fields of any other type add nothing. Both fields here are
		 * placeholders and are skipped, so the result is "".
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
												
		private boolean isDefauleField(String fieldName){
			if(fieldName.equals("_nouse") || fieldName.equals("hasFieldOf_nouse"))
				return true;		
			return false;
		}
										
		@Override
		public boolean build() {
			Gson gson = new Gson();
			// Unlike the Cancel and TurnToPreset requests, this one uses POST, and all of its data
			// travels in the body.
			return buildExpressApi("POST", getUrlParam(), getUrlPathParam(), "Access.VideoShare.Add", gson.toJson(data));				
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
					// The parameter named data hides the field, so this.data is required. If the
					// reply cannot be parsed, only the stack trace is printed and no exception
					// reaches the caller.
					this.data  =  gson.fromJson(data,ResponseData.class);
				} catch (JsonParseException e) {					
					e.printStackTrace();
				}				
			}				
		}
	}
