/*
 * Builds a GET request for the RAS.User.QueryDeptChildren API, with deptCode and keyword carried
 * as query parameters. Callers fill urlParam and then call build. build reads the public fields of
 * urlParam and urlPathParam by reflection to make a query string and a path suffix, and passes
 * both, with the JSON of data, to buildExpressApi. createResponse supplies the Response, whose
 * parseData maps the reply JSON onto a list of department records.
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

public class RASUserQueryDeptChildren extends ExpressApiRequest 
{
		//request data param fields
		public static class RequestData
		{
			/**
			 * Placeholder pair that isDefauleField filters out of URL building. Gson still
			 * serializes it into the body in build, which by default gives
			 * {"_nouse":0,"hasFieldOf_nouse":false}.
			 */
			public	int _nouse; 
			public boolean hasFieldOf_nouse;		
		}
		public	RequestData data = new RequestData(); 
		
		//url path param fields
		public static class  UrlPathParam
		{
			    public int _nouse; 
				public boolean hasFieldOf_nouse;		
		}
		public UrlPathParam urlPathParam = new UrlPathParam();
		
		//url param fields
		public static class UrlParam
		{
			/**
			 * Both fields are query parameters. A null value leaves its parameter out of the query
			 * string entirely.
			 */
			public   String deptCode;
			public String keyword;
			
			
		}
		public UrlParam urlParam = new UrlParam();
		
		
				
		
		
		// response class definition
		public static class ResponseData
		{
			
			/**
			 * Starts as an empty list. Gson builds ResponseData through its no-argument
			 * constructor, so a reply with no results key leaves this list empty rather than null.
			 */
			public	List<ResultsElement>  results  = new ArrayList<ResultsElement>(); 
			public static class ResultsElement
			{

			public	int deptType;
			public  String deptName;
			public	long sort;
			public	boolean isParent;
			
			public  String icon;
			public  String deptTel;
			public  String updateTime;
			public 	long	id;
			
			public  String deptSN;
			public  String parentCode;
			public	String gpsY;
			public	long domainId;
			
			
			public  String createTime;
			public  String deptCode;
			public	String gpsX;
			public	String deptBrief;
			
			public	String memo;

			}
		}
		
		/**
		 * Builds "name=value" pairs joined by '&' from the public fields of urlParam, with each
		 * value URL encoded as UTF-8.
		 */
		public String getUrlParam()
		{
			String strUrlParam = "";
			
			@SuppressWarnings("rawtypes")
			Class cls = urlParam.getClass();
			// getFields returns only public fields, in no guaranteed order, so the order of the
			// name=value pairs in the result is not fixed.
			Field []fields = cls.getFields(); 
			for(Field field :fields)
			{
				Type type;
				String strv="";
				String vname = field.getName();
				// Primitive placeholders box to non-null values such as 0. Without this skip they
				// would be emitted as _nouse=0.
				if (isDefauleField(vname))
					continue;
				
				try{
					Object	value = null;
					value = field.get(urlParam);				
				if(value!=null)
				{
					// Dispatch compares the string form of the generic type. A String is used as
					// is. A List<String> gets a comma after every element, so ["a","b"] becomes
					// "a,b,". Any other value uses its toString, so an int 5 becomes "5".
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
					
					// Only the value passes through encodeQueryValue; the parameter name is used
					// unchanged.
					sv = encodeQueryValue(sv);
					if(!strUrlParam.equals(""))
						strUrlParam += String.format("&%s=%s", vname,sv);					
					else
						strUrlParam = String.format("%s=%s", vname,sv);					
				}
				}
				catch(Exception e)
				{
					// The caught exception is not attached, so any reflective or cast failure
					// surfaces only as this message.
					throw (new RuntimeException("getUrlParam invocation has error"));
				}

			}
			return strUrlParam;
		}
		public String getUrlPathParam()
		{
			// UrlPathParam here holds only placeholders, so this returns "" on every call. For
			// other field types, a non-empty String adds "/value" and each non-empty list element
			// adds its own segment, so ["a","","b"] gives "/a/b".
			String strUrlPathParam = "";
			
			@SuppressWarnings("rawtypes")
			Class cls = urlPathParam.getClass();
			Field []fields = cls.getFields(); 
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
			// The query string and path are computed from the field values at the moment build
			// runs, so set the fields before calling it. The body is the JSON of data, which here
			// holds only the placeholders.
			return this.buildExpressApi("GET", getUrlParam(), getUrlPathParam(),"RAS.User.QueryDeptChildren", gson.toJson(data));
			
		}
		@Override
		public TelberenResponse createResponse() {
			return new Response();
		}
		
		public static class Response extends ExpressApiResponse
		{
			public ResponseData data; 		
			@Override
			public  void parseData(String jsonStr){
				Gson gson = new Gson();				      
				try {
					// On a JsonParseException the trace is printed and data keeps its previous
					// value, which is null on a new Response, so callers must check data for null.
					data = gson.fromJson(jsonStr, ResponseData.class);
				} catch (JsonParseException e) {
					e.printStackTrace();
				}
			} 
			
		}
			
}
