/*
 * Sends a POST request for details of the organizations named by their codes and maps the reply's
 * org list onto typed objects. The codes and type go in the JSON body serialized from data;
 * urlParam and urlPathParam hold only placeholders, so the reflective helpers contribute an empty
 * query and path. build() hands these with the endpoint name to buildExpressApi, and the Response
 * from createResponse parses the body in parseData.
 */
package com.telberen.client.api.Resource.Tree;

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
 * <pre>
 * 获取组织信息
 */
public class ResourceTreeGetOrgsInfo extends ExpressApiRequest
{
	/**
	 * With orgType left null Gson omits it, so adding "A" and "B" to orgCodes gives the body
	 * {"orgCodes":["A","B"]}.
	 */
	public static class RequestData
	{
		public List<String> orgCodes = new ArrayList<String>();
		
		public String orgType;
	}
	
	public RequestData data = new RequestData();

	/**
	 * The reply is read as an object whose "orgs" array fills the list below; a missing key leaves
	 * it empty, as the initializer is kept.
	 */
	public static class ResponseData
	{
		/**
		 * <pre>
		 * "orgCode":"组织编码",
		 * "orgName":"组织名称",
		 * "parentCode":"父级组织编码",
		 * "gpsX":"GPS X地址",
		 * "gpsY":"GPS Y地址",
		 * "memo":"编码",
		 * "sort":null,
		 * "orgSn":null,
		 * "id":null,
		 * "orgType":"组织类型",
		 * "paasId":"PaasId",
		 * "brief":"简介"
		 */
	
		public List<OrgsElement> orgs = new ArrayList<OrgsElement>();
		
		public static class OrgsElement
		{
			/**
			 * <pre>
			 * "orgCode":"组织编码",
			 * "orgName":"组织名称",
			 * "parentCode":"父级组织编码",
			 * "gpsX":"GPS X地址",
			 * "gpsY":"GPS Y地址",
			 * "memo":"编码",
			 * "sort":null,
			 * "orgSn":null,
			 * "id":null,
			 * "orgType":"组织类型",
			 * "paasId":"PaasId",
			 * "brief":"简介"
			 */
		
			public String paasId;
			
			/**
			 * id and sort are ints while the sample reply shows null for them; Gson skips writing
			 * a JSON null into a primitive field, so both stay 0.
			 */
			public int id;
			
			public String memo;
			
			public String parentCode;
			
			public String gpsY;
			
			public String orgType;
			
			public int sort;
			
			public String orgCode;
			
			public String orgName;
			
			public String gpsX;
			
			/**
			 * orgSn is a String, so a null in the reply stays null rather than becoming 0.
			 */
			public String orgSn;
			
			public String brief;
		}
	}

	/**
	 * <pre>
	 * 获取组织信息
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
		@SuppressWarnings("unused")
		public boolean hasFieldOf_nouse;
	
		@SuppressWarnings("unused")
		public int _nouse;
	}
	
	public UrlParam urlParam = new UrlParam();
	

	/**
	 * Reflective query builder; with only placeholder fields here it skips both names and returns
	 * "".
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
				
				// The exact type text decides the branch, so a List<Integer> field would fall to
				// the last branch and render as its toString, such as "[1, 2]".
				if (typeStr.equals("class java.lang.String"))
				{
					fieldValue = (String)value;
				}
				else if (typeStr.equals("java.util.List<java.lang.String>"))
				{
					List<String> list = (List<String>)value;
				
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
				throw new RuntimeException("getUrlParam invocation has error");
			}
		}
		
		return strUrlParam;
	}
	
	/**
	 * Returns "" for the same reason; a non-empty String field "x" would add "/x".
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
		// Query and path are evaluated first, so a reflection error throws from build() before
		// buildExpressApi runs.
		return buildExpressApi("POST", getUrlParam(), getUrlPathParam(), "Resource.Tree.GetOrgsInfo", gson.toJson(data));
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
				// On JsonParseException the trace is printed and data is left null, so callers
				// must check it before reading orgs.
				data = gson.fromJson(body, ResponseData.class);
			}
			catch (JsonParseException e)
			{
				e.printStackTrace();
			}
		}
	}

}
