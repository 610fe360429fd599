/*
 * Request for the getAlarmServerConfig API. data holds only the token, build serializes it for
 * buildApi, and the Response from createResponse maps the reply onto ResponseData, a list of alarm
 * servers that each have a type, host and port.
 */
package com.lorreno.opensdk.media;

import com.lorreno.opensdk.api.client.BaseRequest;
import com.lorreno.opensdk.api.client.BaseResponse;
import com.lorreno.opensdk.api.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class GetAlarmServerConfig extends BaseRequest 
{

	/**
	 * Set the token before build, which reads this field when it runs.
	 */
	public RequestData data = new RequestData();
	
	@Override
	public boolean build(int id) {
		return buildApi("getAlarmServerConfig", Utils.toJSONByBean(data), id, "F");
	}

	@Override
	public BaseResponse createResponse() {
		return new Response();
	}

	/******************************************
	 * 											       *
	 *						请求实体	                    *
	 *											       *
	 ******************************************/
	public static class RequestData
	{
		// 用户Token
		public String token = "";
	}
	
	/******************************************
	 * 											       *
	 *						响应实体	                    *
	 *											       *
	 ******************************************/
	public static class Response extends BaseResponse
	{
		// 告警服务器
		public ResponseData data;
		
		@Override
		public void parseData(JSONObject json) 
		{
			// data stays null until this runs.
			data = Utils.toBeanByJSON(json, ResponseData.class);;
		}
	}
	
	public static class ResponseData
	{
		/**
		 * 服务器配置列表
		 * server[x].type:服务器类型：EMAIL FTP 云报警服务器,
		 * server[x].host: 服务器地址，包含域名或是ipserver[1]:{type:"EMAIL",host:"smtp.163.com",port:"25"}
		 * server[x].port: 服务器端口
		 */
		public List<ServersElement> servers = new ArrayList<GetAlarmServerConfig.ResponseData.ServersElement>();
		
		/**
		 * port is kept as a string here, unlike the int port of AlarmServerConfig; all three
		 * fields start as empty strings.
		 */
		public static class ServersElement
		{
			// 端口
			public String port = "";
			// 服务器类型：EMAIL FTP 云报警服务器
			public String type = "";
			// 服务器地址
			public String host = "";
		}
	}
}
