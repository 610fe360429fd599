/*
 * Builds a POST call named "Access.VideoShare.List" that asks for one page of share records. The
 * request body holds a filter condition, pageSize, page and a list of sort fields. Both URL
 * holders contain only placeholder fields, so the URL parts built by reflection are "". The reply
 * is parsed into ResponseData: nextPage, totalCount, and a results list in which each entry
 * describes one share record with its sharer, recipient, channel, times, status and key fields.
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

	* 获取分享列表
	*/
	public class AccessVideoShareList extends ExpressApiRequest{
		/**
		 * Left untouched, this serializes as
		 * {"condition":{"queryType":0,"status":0},"pageSize":0,"page":0,"order":[]}.
		 * currentUserCode is omitted because Gson skips null fields by default, while the int
		 * fields are always sent.
		 */
		public static class RequestData {
					/**
					 * The condition is created up front, so callers can assign condition.status
					 * directly without a null check.
					 */
					public static class Condition {
											/**  当前用户唯一标识 */
							
							public String currentUserCode;
							
											/**  查询类型 */
							
							public int queryType;
							
											/**  查询状态 */
							
							public int status;
							
						
						
					} public Condition condition = new Condition();
							
			
					/** 每页个数 */
					public int pageSize;
			
					/** 页码 */
					public int page;
			
					//排序字段及顺序
							public static class OrderElement {
								/** 排序字段描述 */
								public String order;
							
								/** 排序字段 */
								public String orderBy;
							
																}public List<OrderElement> order = new ArrayList<OrderElement>();
							
			
					
		}
		/**
		 * Gson creates this through its no-argument constructor. Any key missing from the reply
		 * keeps its default: nextPage and totalCount stay 0, and results stays an empty list.
		 */
		public static class ResponseData{
						public int nextPage;
							//数据列表
						public static class ResultsElement {
							/** 唯一标识 */
							public long id;
						
							/** 共享用户名称 */
							public String sharedName;
						
							/** 共享用户唯一标识 */
							public String sharedCode;
						
							/** 分享人名称 */
							public String sharerName;
						
							/** 分享人唯一标识 */
							public String sharerCode;
						
							/**  备注 */
							public String memo;
						
							/**  分享类型 */
							public int type;
						
							/** 分享创建时间 */
							public String createTime;
						
							/**  分享创建时间字符串格式化 */
							public String createTimeStr;
						
							/**  开始时间 */
							public String startTime;
						
							/**  开始时间字符串格式化 */
							public String startTimeStr;
						
							/**  分享失败原因 */
							public String failureReason;
						
							/** 结束时间 */
							public String endTime;
						
							/**  结束时间字符串格式化 */
							public String endTimeStr;
						
							/**  状态 */
							public int status;
						
							/**  密钥索引 */
							public String keyIndex;
						
							/**  加密信息 */
							public String encryptedInfo;
						
							/** 分享的通道名称 */
							public String channelName;
						
							/** 分享的通道编号 */
							public String channelCode;
						
							/** 分享的通道所绑定服务id */
							public int serviceCode;
						
															}public List<ResultsElement> results = new ArrayList<ResultsElement>();
						
						/**
						 * This is read only from the JSON reply. The client never derives it from
						 * the size of results.
						 */
						public int totalCount;
			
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
		 * Pairs are joined as name=value with "&". List<String> values are joined with a trailing
		 * comma, and other types use string concatenation. Both fields of this UrlParam are
		 * skipped by isDefauleField, so the result here is "".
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

		/**
		 * Only String fields and List<String> fields, matched by the text of their generic type,
		 * add "/" segments, and empty values are dropped. This UrlPathParam has only placeholders,
		 * so the result is "".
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
		 * This comparison is exact and case-sensitive. Any other field name, including a renamed
		 * placeholder, would be written into the URL.
		 */
		private boolean isDefauleField(String fieldName){
			if(fieldName.equals("_nouse") || fieldName.equals("hasFieldOf_nouse"))
				return true;		
			return false;
		}
										
		@Override
		public boolean build() {
			Gson gson = new Gson();
			// The paging and sorting input is sent only in the JSON body, which is why this uses
			// POST while the URL strings are empty.
			return buildExpressApi("POST", getUrlParam(), getUrlPathParam(), "Access.VideoShare.List", gson.toJson(data));				
		}

		@Override
		public TelberenResponse createResponse() {
			// This returns the nested Response, so the reply is parsed into this request's
			// ResponseData type.
			return new Response();
		}

		@SuppressWarnings("hiding")
		public static class Response extends ExpressApiResponse {
			public ResponseData data;			
				
			@Override
			public void parseData(String data) {
				Gson gson = new Gson();
				try {
					// The parameter hides the field, hence this.data. A JsonParseException is
					// printed and swallowed, so data can remain null after a bad reply.
					this.data  =  gson.fromJson(data,ResponseData.class);
				} catch (JsonParseException e) {					
					e.printStackTrace();
				}				
			}				
		}
	}
