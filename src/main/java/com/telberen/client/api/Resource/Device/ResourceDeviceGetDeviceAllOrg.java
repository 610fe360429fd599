/*
 * Sends a GET request for the organizations of a device and maps the JSON reply onto typed
 * objects. The caller fills urlParam; build() reflects over urlParam to make a query string and
 * over urlPathParam to make a path suffix, serializes data with Gson, and passes all three with
 * the endpoint name to buildExpressApi. The Response returned by createResponse fills ResponseData
 * from the reply body in parseData.
 */
package com.telberen.client.api.Resource.Device;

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
 * 获取设备的所有组织
 */
public class ResourceDeviceGetDeviceAllOrg extends ExpressApiRequest
{
	/**
	 * Only the two placeholder fields exist here, and Gson writes primitives even at their default
	 * values, so the body sent by build() carries just hasFieldOf_nouse false and _nouse 0.
	 */
	public static class RequestData
	{
		@SuppressWarnings("unused")
		public boolean hasFieldOf_nouse;
	
		@SuppressWarnings("unused")
		public int _nouse;
	}
	
	public RequestData data = new RequestData();

	public static class ResponseData
	{
		/**
		 * <pre>
		 * "results":"返回查询结果集",
		 * "totalCount":"触发查询统计条数"
		 * 原始 JSON 响应结构体字符串:
		 * {"results":[{"name":"根组织","sn":0,"hasData":false,"subOrgCount":2,"parentOrgCode":"10000","orgCode":"-1","sort":0},{"name":"da","sn":0,"hasData":true,"subOrgCount":0,"parentOrgCode":"10000","orgCode":"20000","sort":1}],"totalCount":2}
		 */
	
		public int totalCount;
		
		/**
		 * Gson builds ResponseData through its no-argument constructor, so this empty list
		 * survives when the reply has no "results" key; an explicit "results":null still sets it
		 * to null.
		 */
		public List<ResultsElement> results = new ArrayList<ResultsElement>();
		
		public static class ResultsElement
		{
			/**
			 * <pre>
			 * "name":"组织名称",
			 * "hasData":"true/false父组织/人员组织",
			 * "subOrgCount":"当父组织下有子组织并且有数据时，此处标明子组织数，其余情况标为0",
			 * "parentOrgCode":"父组织编号,需要从用户登录接口获取",
			 * "orgCode":"全网唯一组织编号",
			 * "sort":"组织排序"
			 */
		
			public String name;
			
			public boolean hasData;
			
			public int subOrgCount;
			
			public String parentOrgCode;
			
			public String orgCode;
			
			/**
			 * Declared String while the sample reply sends a number; Gson stores a JSON number's
			 * text in a String field, so "sn":0 becomes "0".
			 */
			public String sn;
			
			public int sort;
		}
	}

	/**
	 * 获取设备的所有组织
	 */

	public static class UrlPathParam
	{
		@SuppressWarnings("unused")
		public boolean hasFieldOf_nouse;
	
		@SuppressWarnings("unused")
		public int _nouse;
	}
	
	public UrlPathParam urlPathParam = new UrlPathParam();

	public static class UrlParam
	{
		/**
		 * <pre>
		 * 备注信息:组织类型
		 */
	
		public String orgType;
		
	}
	
	public UrlParam urlParam = new UrlParam();
	

	/**
	 * Reflects over the public fields of urlParam, skipping placeholders and nulls, and joins
	 * name=value pairs with "&" without URL encoding; with orgType "1" the result is "orgType=1",
	 * with orgType null it is "".
	 */
	public String getUrlParam()
	{
		Class<?> paramClass = urlParam.getClass();
		
		Field[] fileds = paramClass.getFields();
		 
		String strUrlParam = "";
		 
		for (Field field : fileds) 
		{
			String name = field.getName();
			
			if (isDefauleField(name))
			{
				continue;
			}
			
			try
			{
				Object value = null;
				
				//获取属性的值
				value = field.get(urlParam);
				
				//过滤为null的字段
				if (value == null)
				{
					continue;
				}

				Type type = field.getGenericType();
				String typeStr = type.toString();
				
				String fieldValue = "";
				
				// Types are matched by their toString text, so only fields declared exactly String
				// or List<String> reach the first two branches; other types, primitives included,
				// go through string concatenation.
				if (typeStr.equals("class java.lang.String"))
				{
					fieldValue = (String)value;
				}
				else if (typeStr.equals("java.util.List<java.lang.String>"))
				{
					List<String> list = (List<String>)value;
				
					// Each element gets a trailing comma: ["a","b"] becomes "a,b,", and an empty
					// list gives an empty value.
					for (String str : list)
					{
						fieldValue += str + ",";
					}
				}
				else
				{
					fieldValue += value;
				}
				
				//对数据进行拼接
				if (!strUrlParam.equals(""))
				{
					strUrlParam += String.format("&%s=%s", name, fieldValue);
				}
				else
				{
					strUrlParam = String.format("%s=%s", name, fieldValue);
				}
			}
			catch (Exception e) 
			{
				// Any reflection or cast failure surfaces only as this fixed-message
				// RuntimeException, which build() does not catch.
				throw new RuntimeException("getUrlParam invocation has error");
			}
		}
		
		return strUrlParam;
	}
	
	/**
	 * Appends "/" plus each non-empty String field or non-empty List<String> element and ignores
	 * other types; with only placeholder fields here it returns "".
	 */
	public String getUrlPathParam()
	{
		Class<?> paramClass = urlPathParam.getClass();
		
		Field[] fields = paramClass.getFields();
		 
		String strUrlPathParam = "";
		 
		for (Field field : fields) 
		{
			String name = field.getName();
			
			if (isDefauleField(name))
			{
				continue;
			}
			
			try
			{
				Object value = null;
				
				//获取属性的值
				value = field.get(urlPathParam);
				
				//过滤为null的字段
				if (value == null)
				{
					continue;
				}

				Type type = field.getGenericType();
				String typeStr = type.toString();
				
				if (typeStr.equals("class java.lang.String"))
				{
					if (!((String)value).equals(""))
					{
						strUrlPathParam += "/" + value;
					}
				}
				else if (typeStr.equals("java.util.List<java.lang.String>"))
				{
					List<String> list = (List<String>)value;
				
					for (String str : list)
					{
						if (str.equals(""))
						{
							continue;
						}
						strUrlPathParam += "/" + str;
					}
				}
			
			}
			catch (Exception e) 
			{
				throw new RuntimeException("getPathUrlParam invocation has error");
			}
		}
		
		return strUrlPathParam;
	}

	private boolean isDefauleField(String fieldName)
	{
		if (fieldName.equals("_nouse") || fieldName.equals("hasFieldOf_nouse"))
		{
			return true;
		}
		
		return false;
	}
	
	@Override
	public boolean build() 
	{
		Gson gson = new Gson();
		return buildExpressApi("GET", getUrlParam(), getUrlPathParam(), "Resource.Device.GetDeviceAllOrg", gson.toJson(data));
	}

	@Override
	public TelberenResponse createResponse() {
		return new Response();
	}
	
	public static class Response extends ExpressApiResponse
	{
		public ResponseData data;

		@Override
		public void parseData(String body)
		{
			Gson gson = new Gson();

			try
			{
				data = gson.fromJson(body, ResponseData.class);
			}
			catch (JsonParseException e)
			{
				// On malformed JSON the trace is printed and data keeps its prior value, which is
				// null on a fresh Response.
				e.printStackTrace();
			}
		}
	}

}
