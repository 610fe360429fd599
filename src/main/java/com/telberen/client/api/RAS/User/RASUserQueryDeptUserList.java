/*
 * Builds a POST request for the RAS.User.QueryDeptUserList API, with all filtering carried in a
 * JSON body rather than the URL. The body holds two condition objects, a page size, an id and a
 * list of ordering pairs. Both URL parameter classes hold only placeholders, so the query and path
 * parts are empty. Response.parseData maps the reply onto a list of user records, each with a list
 * of key/value extensions.
 */
package com.telberen.client.api.RAS.User;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.ExpressApiRequest;
import com.telberen.client.ExpressApiResponse;
import com.telberen.client.TelberenResponse;

import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class RASUserQueryDeptUserList extends ExpressApiRequest 
{
		//request data param fields
		public static class RequestData
		{
		
			/**
			 * Each element is one ordering pair. Elements are serialized in list order, so that
			 * order is kept in the JSON.
			 */
			public static class OrderElement {
				public String orderBy;
				public String order;
			}			
			
			/**
			 * KeyCondition and Condition share the same String fields, and Condition adds isAll.
			 * Gson omits null fields by default, so only the fields a caller sets appear in the
			 * body.
			 */
			public static class KeyCondition{
				public String terminalPhone;
				public String deptName;
				public String userTel ;
				public String userPhone ;
				public String virtualPhone;
				public String deptCode ;
				public String userMemo ;
				public String userType ;
				public String ownerIp;
				public String policeCode;
				public String userName;
				public String name;
				public String macAddress;
			}			
			/**
			 * Primitive ints are always serialized, so id and pageSize are sent as 0 when left
			 * unset.
			 */
			public int id; 
			public KeyCondition keyCondition = new KeyCondition();
			public static class Condition{
				public String isAll;
				public String terminalPhone;
				public String deptName;
				public String userTel ;
				public String userPhone ;
				public String virtualPhone;
				public String deptCode ;
				public String userMemo ;
				public String userType ;
				public String ownerIp;
				public String policeCode;
				public String userName;
				public String name;
				public String macAddress;
			}						
			public Condition condition = new Condition();
			
			public int pageSize;
			/**
			 * Starts empty, so an unused order list is sent as [] rather than omitted.
			 */
			public List<OrderElement> order  = new ArrayList<OrderElement>(); 
		}			
		
		/**
		 * If a caller sets only condition.deptCode to "D1" and pageSize to 20, the body built in
		 * build contains "condition":{"deptCode":"D1"}, "keyCondition":{}, "pageSize":20, "id":0
		 * and "order":[].
		 */
		public	RequestData data = new RequestData(); 
		
		//url path param fields
		public static class UrlPathParam
		{
			public int _nouse; 
			public boolean hasFieldOf_nouse;		
		}
		public UrlPathParam urlPathParam = new UrlPathParam();
		
		//url param fields
		public static class UrlParam
		{
			public int _nouse; 
			public boolean hasFieldOf_nouse;		
			
			
		}
		public UrlParam urlParam = new UrlParam();
		
		public String getUrlParam()
		{
			String strUrlParam = "";
			
			@SuppressWarnings("rawtypes")
			Class cls = urlParam.getClass();
			Field []fields = cls.getFields(); 
			for(Field field :fields)
			{
				Type type;
				String strv="";
				String vname = field.getName();
				// The boxed int placeholder is non-null, so this skip is what keeps it out of the
				// query; here every field is skipped and the result is "".
				if (isDefauleField(vname))
					continue;
				
				try{
					Object	value = null;
					value = field.get(urlParam);				
				if(value!=null)
				{
					type= field.getGenericType();
					strv =  type.toString();
					String sv="";
					if(strv.equals("class java.lang.String"))
						sv += (String)(value);
					else if(strv.equals("java.util.List<java.lang.String>"))
					{
						@SuppressWarnings("unchecked")
						List<String> list = (List<String>)value;
						//check element contain , problem
						for(String str:list)
							sv +=str+",";
						
					}
					else
						sv +=value;
					
					if(!strUrlParam.equals(""))
						strUrlParam += String.format("&%s=%s", vname,sv);					
					else
						strUrlParam = String.format("%s=%s", vname,sv);					
				}
				}
				catch(Exception e)
				{
					throw (new RuntimeException("getUrlParam invocation has error"));
				}

			}
			return strUrlParam;
		}
		public String getUrlPathParam()
		{
			String strUrlPathParam = "";
			
			@SuppressWarnings("rawtypes")
			Class cls = urlPathParam.getClass();
			Field []fields = cls.getFields(); 
			// UrlPathParam has only placeholders, so this loop contributes nothing and the method
			// returns "".
			for(Field field :fields)
			{
				Type type;
				String strv="";
				String fname = field.getName();
				if (isDefauleField(fname))
					continue;
				
				try{
					Object	value = null;
					value = field.get(urlPathParam);				
				if(value!=null)
				{
					type= field.getGenericType();
					strv =  type.toString();
					if(strv.equals("class java.lang.String"))
					{
						String v = (String)value;
						if(!v.equals(""))
							strUrlPathParam += "/" +v;
					}
					else if(strv.equals("java.util.List<java.lang.String>"))
					{
						@SuppressWarnings("unchecked")
						List<String> list = (List<String>)value;
							
						for(String str:list)
						{
							// filter empty string
							if(str.equals(""))
								continue;
							strUrlPathParam +="/"+str;
						}
					}
					
				}
			}
				catch(Exception e)
				{
					// Any reflection or cast failure is rethrown with this message alone.
					throw (new RuntimeException("getPathUrlParam invocation has error"));
				}

			}
			return strUrlPathParam;
		}
		
			// placeholder fields are never sent as parameters
			private boolean isDefauleField(String fname) {
				if (fname.equals("_nouse") || fname.equals("hasFieldOf_nouse"))
					return true;		
				else
					return false;
	}
		@Override
		public	boolean build()
		{
			Gson gson = new Gson();		
			// This is the only POST in this group. Its query string and path are both empty, so
			// everything the server filters on comes from the JSON of data.
			return this.buildExpressApi("POST", getUrlParam(), getUrlPathParam(),"RAS.User.QueryDeptUserList", gson.toJson(data));
			
		}
		@Override
		public TelberenResponse createResponse() {
			return new Response();
		}
		
		// response class definition
		public static class  ResponseData
		{
			
			public static class ResultsElement
			{
			public String terminalPhone;
			public String deptName;
			public String userTel ;
			public String userPhone ;
			public String virtualPhone;
			public String deptCode ;
			public String userMemo ;
			public String userType ;
			public String policeCode;
			public String userName;
			public String name;
			public boolean attentioned;
			public String userPicUrl;
			public String userTrafficTool;
			public static class UserExtsElement
			{
			 public	String extKey;
			 public	String extValue;
			
			}
			public String userPoliceStatus;
			/**
			 * Starts empty, so a user record with no userExts key still has a usable, empty list.
			 */
			public List<UserExtsElement>  userExts = new ArrayList<UserExtsElement>();
			public String userCode;
			public int id;
			public String paasId;

			}
			public	List<ResultsElement>  results  = new ArrayList<ResultsElement>(); 
		}
		public static class Response extends ExpressApiResponse
		{
			public ResponseData data; 		
			@Override
			public  void parseData(String jsonStr){
				Gson gson = new Gson();				      
				try {
					// On a JsonParseException only the trace is printed; data keeps its previous
					// value, which is null on a new Response.
					data = gson.fromJson(jsonStr, ResponseData.class);
				} catch (JsonParseException e) {
					e.printStackTrace();
				}
			} 
			
		}
}
