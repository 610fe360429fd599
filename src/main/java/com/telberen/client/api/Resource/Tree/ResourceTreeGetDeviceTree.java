/*
 * Sends a GET request for a device tree and maps the paged JSON reply onto typed nodes. Most
 * inputs travel in urlParam: build() turns its public fields into a query string by reflection,
 * turns urlPathParam into a path suffix (empty here, as it holds only placeholders), serializes
 * data with Gson as the body, and passes them with the endpoint name to buildExpressApi. parseData
 * in the Response from createResponse fills ResponseData from the reply.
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
 * 获取设备树(2.0修改)
 */
public class ResourceTreeGetDeviceTree extends ExpressApiRequest
{
	/**
	 * Gson leaves out null fields by default, so with optional unset the serialized body is {}.
	 */
	public static class RequestData
	{
		public String optional;
	}
	
	public RequestData data = new RequestData();

	public static class ResponseData
	{

		
		public List<ResultsElement> results = new ArrayList<ResultsElement>();
		
		/**
		 * Gson leaves these primitive counters at 0 when the reply lacks them or sends null.
		 */
		public int totalCount;
		
		public int nextPage;
		
		public static class ResultsElement
		{
			/**
			 * <pre>
			 * "id":"设备或通道编号,格式为[数字]_[hsdp父id],暂定,后续开发中尽量规避此格式",
			 * "name":"名称",
			 * "parentId":"父节点",
			 * "nodeType":"节点类型,两位数与级联层级对应,若有新类型整百添加,升序添加",
			 * "category":"类型,目前包括组织/人员组织/用户组织/智慧园区/海信平台，4类(对应config.js里发过来的数据),可以由此区分哪些属于组织树,哪些属于人员组织树",
			 * "isParent":"true/false父组织/人员组织",
			 * "subType":"设备具体类型,目前有ipc,nvr,phone,sip,vtm,vto,dvr 7类",
			 * "sort":"设备节点排序号",
			 * "ip":null,
			 * "sn":null,
			 * "deviceCode":"设备编号",
			 * "channelType":"通道类型,1:视频,2:音频,3:报警输入,4:报警输出",
			 * "domainId":"所属域",
			 * "online":"状态,0:下线,1:在线"
			 * 原始 JSON 响应结构体字符串:
			 * {"results":[],"totalCount":0,"nextPage":0}
			 */
		
			public String id;
			
			public String name;
			
			public String parentId;
			
			public int nodeType;
			
			public String category;
			
			public boolean isParent;
			
			public String subType;
			
			public int sort;
			
			public String ip;
			
			public String sn;
			
			public String deviceCode;
			
			/**
			 * Kept as String though the listed values are numbers; Gson stores a JSON number's
			 * text, so 1 becomes "1", and the same holds for online.
			 */
			public String channelType;
			
			public int domainId;
			
			public String online;
			
			public String unitType;
			
			public int channelSeq;
		}
	}

	/**
	 * 获取设备树
	 */

	public static class UrlPathParam
	{
		@SuppressWarnings("unused")
		public boolean hasFieldOf_nouse;
	
		@SuppressWarnings("unused")
		public int _nouse;
	}
	
	public UrlPathParam urlPathParam = new UrlPathParam();

	/**
	 * The int fields deep, nodeType, page and pageSize can never be null, so they always appear in
	 * the query, as 0 when unset; only the String fields drop out when left null.
	 */
	public static class UrlParam
	{
		/**
		 * <pre>
		 * 获取方式 1:获取次节点 0:获取次节点下所有
		 */
	
		public int deep;
		
		/**
		 * <pre>
		 * 组织编号 
		 */
	
		public String id;
		
		/**
		 * <pre>
		 * 是否获取级联 1:获取 0:不获取
		 */
	
		public String cascading;
		
		public int nodeType;
		
		/**
		 * <pre>
		 * 权限码 1-查看设备、2-控制设备、3-视图管理、4-备份管理、5-模拟告警、6-设备配置、8-策略管理
		 */
	
		public String privilegeCode;
		
		/**
		 * <pre>
		 * 过滤查询
		 */
	
		public String keyWord;
		
		/**
		 * <pre>
		 * 当前页
		 */
	
		public int page;
		
		/**
		 * <pre>
		 * 每页数量
		 */
	
		public int pageSize;
		
		/**
		 * <pre>
		 * 手机：组织编号|用户组织编号
		 */
	
		public String typeCode;
		
	}
	
	public UrlParam urlParam = new UrlParam();
	

	/**
	 * Builds the query from urlParam: with id "A", deep 1 and nothing else set, the pairs are
	 * deep=1, id=A, nodeType=0, page=0 and pageSize=0, joined by "&" in the order Class.getFields
	 * returns, which Java does not fix.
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
				
				if (typeStr.equals("class java.lang.String"))
				{
					// A String is used as given, so an empty keyWord yields "keyWord=" rather than
					// being dropped.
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
					// Boxed ints reach this branch and render as their decimal text, for example
					// page 2 as "2".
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
	 * Only non-empty String values and non-empty List<String> elements add "/value" segments;
	 * fields of any other type add nothing.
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
		// The query and path helpers run before buildExpressApi, so a reflection failure surfaces
		// as their RuntimeException from build() instead of a false return.
		return buildExpressApi("GET", getUrlParam(), getUrlPathParam(), "Resource.Tree.GetDeviceTree", gson.toJson(data));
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
				// If the body is not valid JSON for ResponseData, the exception is printed and
				// data stays null for a fresh Response.
				data = gson.fromJson(body, ResponseData.class);
			}
			catch (JsonParseException e)
			{
				e.printStackTrace();
			}
		}
	}

}
