/*
 * Builds the bindDeviceInfo call that fetches details of one bound device by id. It maps the reply
 * into device-level fields plus a list of channels. The flow is to fill data, call build, then
 * pass the reply JSON to the Response from createResponse, whose parseData sets its data field to
 * the bean Utils.toBeanByJSON returns.
 */
package com.lorreno.opensdk.api.bean;

import com.lorreno.opensdk.api.client.BaseRequest;
import com.lorreno.opensdk.api.client.BaseResponse;
import com.lorreno.opensdk.api.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/* 获取绑定的设备信息 */
public class BindDeviceInfo extends BaseRequest {

	// ///////////////////////////////////////////////////////////////////////////
	// Bean
	public RequestData data = new RequestData();
	public static class RequestData {
		public String token = "";
		public final String method = "bindDeviceInfo";
		/* 设备ID */
		public String deviceId = "";
	}

	/**
	 * Holds both whole-device facts, such as channelNum and version, and the per-channel entries
	 * in channels. channelNum is an int and is not checked against the size of channels here.
	 */
	public static class ResponseData {
		/* NVR通道数量 */
		public int channelNum;
		/* 设备介质类型 */
		public String brand = "";
		/* 设备版本更新时间:  yyyyMMdd 格式时间 */
		public String baseline = "";
		/* 设备appId */
		public String appId = "";
		/* 设备类别,NVR、DVR、IPC等 */
		public String deviceModel = "";
		public List<ChannelsElement> channels = new ArrayList<>();
		/**
		 * Each ChannelsElement describes a channel by channelId and channelName, together with its
		 * online, share and alarm fields. It is static, so it needs no enclosing ResponseData.
		 */
		public static class ChannelsElement {
			public boolean shareStatus;
			/* 通道能力 */
			public String channelAbility = "";
			public int alarmStatus;
			public int csStatus;
			public boolean channelOnline;
			/* 通道图片内容url地址 */
			public String channelPicUrl = "";
			public int channelId;
			public String channelName = "";
		}
		/* 设备ID */
		public String deviceId = "";
		/* 设备名称 */
		public String name = "";
		/* 设备能力 */
		public String ability = "";
		/* 是否限制局域网内外播放 */
		public int encryptMode;
		/* 设备所属平台 */
		public int platForm;
		public String deviceCatalog = "";
		public int status;
		/* 设备固件版本 */
		public String version = "";
		/* 设备能否升级. */
		public boolean canBeUpgrade;
	}

	// ///////////////////////////////////////////////////////////////////////////
	// Request
	public boolean build(int id) {
		return buildApi("pass", Utils.toJSONByBean(this.data), id, "F");
	}

	// ///////////////////////////////////////////////////////////////////////////
	// Response
	public static class Response extends BaseResponse {
		// ///////////////////////////////////////////////////////////////////////////
		// Bean
		public ResponseData data;

		// ///////////////////////////////////////////////////////////////////////////
		// Response
		public void parseData(JSONObject jsonObject) {
			this.data = Utils.toBeanByJSON(jsonObject, ResponseData.class);
		}
	}

	public BaseResponse createResponse() {
		return new Response();
	}
}
