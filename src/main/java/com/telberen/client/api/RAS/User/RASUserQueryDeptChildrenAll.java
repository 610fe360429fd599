/*
 * Builds a GET request for the RAS.User.QueryDeptChildrenAll API, with the department code sent as
 * a path segment rather than a query parameter. build turns urlPathParam into the path suffix by
 * reflection. It also calls getUrlParam, which yields an empty query because UrlParam holds only
 * placeholders. Both go, with the JSON of data, to buildExpressApi. The matching Response parses
 * the reply into a list of department records.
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

public class RASUserQueryDeptChildrenAll extends ExpressApiRequest 
{
		//request data param fields
		public static class RequestData
		{
			/**
			 * These placeholders are skipped when URLs are built, but Gson still writes them into
			 * the JSON body.
			 */
			public	int _nouse; 
			public boolean hasFieldOf_nouse;		
		}
		public	RequestData data = new RequestData(); 
		
		//url path param fields
		public static class UrlPathParam
		{
			/**
			 * Sent as a path segment: "D7" yields "/D7", while null or "" adds nothing.
			 */
			public String deptCode;
		}
		public UrlPathParam urlPathParam = new UrlPathParam();
		
		//url param fields
		public static class UrlParam
		{
			public int _nouse; 
			public boolean hasFieldOf_nouse;		
			
			
		}
		public UrlParam urlParam = new UrlParam();
		
		/**
		 * Every field of UrlParam is a placeholder that the loop skips, so this returns "".
		 */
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
				// The skip matters because the int placeholder boxes to 0, which is non-null, so
				// it would otherwise appear in the query.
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
			// Only public fields are visited, in no guaranteed order; with several path fields,
			// segment order would not be fixed.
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
					// Only String and List<String> values contribute. Empty strings are skipped so
					// that no "//" appears, and any other type adds nothing.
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
					// The original exception is discarded and only this message reaches the
					// caller.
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
			// The path is read from urlPathParam when build runs, so deptCode must be set
			// beforehand or the path suffix is empty.
			return this.buildExpressApi("GET", getUrlParam(), getUrlPathParam(),"RAS.User.QueryDeptChildrenAll", gson.toJson(data));
			
		}
		@Override
		public TelberenResponse createResponse() {
			return new Response();
		}
		
		// response class definition
		public static class ResponseData
		{
			
			/**
			 * An empty list from the initializer remains when the reply has no results key.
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
		public static class Response extends ExpressApiResponse
		{
			public ResponseData data; 		
			@Override
			public  void parseData(String jsonStr){
				Gson gson = new Gson();				      
				try {
					// A parse failure only prints the trace; data stays null on a new Response.
					data = gson.fromJson(jsonStr, ResponseData.class);
				} catch (JsonParseException e) {
					e.printStackTrace();
				}
			} 
			
		}
}
