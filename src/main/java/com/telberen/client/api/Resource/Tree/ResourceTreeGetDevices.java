/*
 * Sends a POST request that looks up devices, with their units and each unit's channels, and maps
 * the nested JSON reply onto typed objects. The filters travel only in the JSON body built from
 * data; urlParam and urlPathParam hold just placeholder fields, so the reflective helpers yield an
 * empty query and path. build() passes method, query, path, endpoint name and body to
 * buildExpressApi, and the Response from createResponse fills ResponseData in parseData.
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
 * 活得设备，设备单元层
 */
public class ResourceTreeGetDevices extends ExpressApiRequest
{
	/**
	 * Serialized by Gson as the request body; a null orgCode is left out while the lists are
	 * always written, so setting only deviceCodes to ["D1"] gives
	 * {"deviceCodes":["D1"],"categories":[]}.
	 */
	public static class RequestData
	{
		public String orgCode;
		
		/**
		 * Pre-created so callers can add codes directly; replacing it with null drops the key from
		 * the body.
		 */
		public List<String> deviceCodes = new ArrayList<String>();

		public List<String> categories = new ArrayList<String>();
	}
	
	public RequestData data = new RequestData();

	public static class ResponseData
	{
		
		/**
		 * The reply nests three levels: each device holds units and each unit holds channels, all
		 * as lists Gson fills in order from the JSON arrays.
		 */
		public List<DevicesElement> devices = new ArrayList<DevicesElement>();
		
		public static class DevicesElement
		{
			/**
			 * <pre>
			 * "name":"设备名称",
			 * "code":"设备编码",
			 * "sn":"设备唯一标识码",
			 * "type":"设备类型",
			 * "category":"类型,目前包括组织/人员组织/用户组织/智慧园区/海信平台，4类(config.js里发过来的数据)，可以由此区分哪些属于组织树,哪些属于人员组织树",
			 * "status":"状态,0/1",
			 * "userName":"注册的用户名",
			 * "password":"注册密码",
			 * "sipId":"sipId",
			 * "sipPwd":"密码",
			 * "proxyIp":"字符串",
			 * "proxyPort":"字符串",
			 * "deviceIp":"字符串",
			 * "devicePort":"字符串",
			 * "callNumber":"呼叫号码",
			 * "buildingEnable":"是否启用楼栋",
			 * "unitEnable":"是否启用单元",
			 * "model":"设备型号",
			 * "loginType":"登陆类型",
			 * "manufacturer":"设备资产厂商",
			 * "softwareVersion":"软件版本",
			 * "hardwareVersion":"硬件版本",
			 * "orgCode":"组织编码",
			 * "domainId":"域id",
			 * "vthRelatedConfirmVTOSipId":[],
			 * "units":[{}]
			 */
		
			public String code;
			
			public String buildingEnable;
			
			/**
			 * An int, so a missing or null domainId in the reply reads as 0.
			 */
			public int domainId;
			
			public String proxyPort;
			
			public String deviceIp;
			
			public String loginType;
			
			public String category;
			
			public String status;
			
			public String manufacturer;
			
			/**
			 * Empty rather than null when the reply has no "units" key, because Gson keeps
			 * initializers set by the implicit no-argument constructor; "units":null still sets
			 * null.
			 */
			public List<UnitsElement> units = new ArrayList<UnitsElement>();
			
			public String sipId;
			
			public String type;
			
			public String sn;
			
			public String softwareVersion;
			
			public String sipPwd;
			
			/**
			 * Filled from a JSON array; numeric elements are stored as their text, since the
			 * element type is String.
			 */
			public List<String> vthRelatedConfirmVTOSipId = new ArrayList<String>();
			
			public String unitEnable;
			
			public String hardwareVersion;
			
			public String userName;
			
			public String proxyIp;
			
			public String name;
			
			public String model;
			
			public String orgCode;
			
			public String devicePort;
			
			public String callNumber;
			
			public String password;
			
			public static class UnitsElement
			{
				/**
				 * <pre>
				 * "unitType":"单元类型",
				 * "unitSeq":"单元顺序",
				 * "conbineStatus":"组合状态",
				 * "dynCode":"单元编码",
				 * "dynName":"单元名称",
				 * "dynType":"单元类型",
				 * "streamMode":"流模式",
				 * "ssServiceId":"视频服务器Id",
				 * "voiceServerIp":"语音服务器IP",
				 * "voiceServerPort":"语音服务器端口",
				 * "voiceClientIp":"客户端IP",
				 * "zeroChnEncode":"0通道编码",
				 * "assistStream":"辅助流",
				 * "ptsServiceId":"PTS服务器ID",
				 * "decodeMode":"解码方式",
				 * "streamType":"码流类型",
				 * "voiceStatusPort":"语音状态服务端口",
				 * "thirdPartyControl":"第三方控制",
				 * "channels":[{}]
				 */
			
				public String voiceServerPort;
				
				public String assistStream;
				
				public String unitSeq;
				
				public String voiceStatusPort;
				
				public String streamMode;
				
				public String dynType;
				
				public String dynCode;
				
				public String voiceServerIp;
				
				public String ssServiceId;
				
				public String zeroChnEncode;
				
				public String decodeMode;
				
				public String streamType;
				
				public String conbineStatus;
				
				public String unitType;
				
				/**
				 * Each unit's channels; the same initializer rule as units applies, so an absent
				 * key leaves an empty list.
				 */
				public List<ChannelsElement> channels = new ArrayList<ChannelsElement>();
				
				public String voiceClientIp;
				
				public String dynName;
				
				public String thirdPartyControl;
				
				public String ptsServiceId;
				
				public static class ChannelsElement
				{
					/**
					 * <pre>
					 * "interfaceType":"接口类型",
					 * "channelCode":"通道编码",
					 * "domainId":"域id",
					 * "multicastIp":"播放地址",
					 * "streamType":"算法类型",
					 * "db33Code":"db33对应编码",
					 * "channelName":"通道名称",
					 * "cameraType":"摄像机类型",
					 * "signalType":"信号状态",
					 * "channelType":"通道类型",
					 * "accessType":"接入类型",
					 * "ipcIp":"ipc地址",
					 * "sn":"设备唯一标识",
					 * "mapId":"地图id",
					 * "gpsY":"gps值",
					 * "gpsX":"gps值",
					 * "forPeopleCount":"是否人智能",
					 * "alarmType":"报警类型",
					 * "channelSeq":"通道顺序",
					 * "maxSplitNum":"码流设置",
					 * "posType":"pos类型",
					 * "keyCode":"键编号",
					 * "dynCode":"编号",
					 * "cameraFunctions":"相机功能",
					 * "status":"状态",
					 * "alarmLevel":"告警类别",
					 * "faceFunctions":"智能功能",
					 * "multicastPort":"端口号",
					 * "intelliState":"智能状态",
					 * "remoteType":"远程Ptz",
					 * "posModel":"pos型号",
					 * "recordType":"录像类型"
					 */
				
					public String intelliState;
					
					public String streamType;
					
					public String posType;
					
					public String posModel;
					
					public String dynCode;
					
					/**
					 * domainId and channelSeq are ints, so a JSON null or absent key leaves them
					 * at 0; the other channel fields are Strings and stay null instead.
					 */
					public int domainId;
					
					public String accessType;
					
					public String multicastPort;
					
					public String channelType;
					
					public String forPeopleCount;
					
					public String cameraType;
					
					public String ipcIp;
					
					public String status;
					
					public String alarmType;
					
					public String interfaceType;
					
					public int channelSeq;
					
					public String faceFunctions;
					
					public String maxSplitNum;
					
					public String mapId;
					
					public String keyCode;
					
					public String remoteType;
					
					public String alarmLevel;
					
					public String recordType;
					
					public String cameraFunctions;
					
					public String gpsY;
					
					public String channelName;
					
					public String db33Code;
					
					public String multicastIp;
					
					public String sn;
					
					public String gpsX;
					
					public String signalType;
					
					public String channelCode;
				}
			}
		}
	}

	/**
	 * 活得设备，设备单元层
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
	
	/**
	 * No query fields exist besides placeholders, so getUrlParam returns "" and every filter has
	 * to go through data.
	 */
	public UrlParam urlParam = new UrlParam();
	

	/**
	 * Runs the reflective query builder; here every field is a placeholder, so the loop skips both
	 * and the result is "", with no "&" or "=" added.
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
					// Reached for any type other than String or List<String>; the value's text is
					// appended, so an int 5 gives "5".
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
	 * Returns "" here for the same reason; a String field set to "x" would add "/x", and list
	 * elements are appended one segment each, skipping empty ones.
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

	/**
	 * Compares exact names only, so a renamed placeholder would be treated as a real parameter.
	 */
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
		// POST with the Gson body; the query and path passed alongside are both "" for this class.
		return buildExpressApi("POST", getUrlParam(), getUrlPathParam(), "Resource.Tree.GetDevices", gson.toJson(data));
	}

	@Override
	public TelberenResponse createResponse() {
		return new Response();
	}
	
	/**
	 * Holds the parsed reply; data is null until parseData succeeds.
	 */
	public static class Response extends ExpressApiResponse
	{
		public ResponseData data;

		@Override
		public void parseData(String body)
		{
			Gson gson = new Gson();

			try
			{
				// A body whose shape clashes with these types, such as an object where a list is
				// declared, raises JsonSyntaxException, a JsonParseException subclass, so it is
				// printed and data stays unset.
				data = gson.fromJson(body, ResponseData.class);
			}
			catch (JsonParseException e)
			{
				e.printStackTrace();
			}
		}
	}

}
