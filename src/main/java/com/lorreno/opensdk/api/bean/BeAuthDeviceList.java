/*
 * Builds the beAuthDeviceList call that fetches devices shared with the current user, and maps the
 * reply into a list of entries. A caller sets token and queryRange on data, calls build, and later
 * passes the reply JSON to the Response from createResponse. Each DevicesElement mixes
 * device-level fields, such as version and deviceModel, with channel-level ones, such as channelId
 * and channelOnline.
 */
package com.lorreno.opensdk.api.bean;

import com.lorreno.opensdk.api.client.BaseRequest;
import com.lorreno.opensdk.api.client.BaseResponse;
import com.lorreno.opensdk.api.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/* 获取被分享的设备列表 */
public class BeAuthDeviceList extends BaseRequest {

	// ///////////////////////////////////////////////////////////////////////////
	// Bean
	public RequestData data = new RequestData();
	/**
	 * queryRange starts as an empty string rather than either of its documented values, so a
	 * caller has to set it to choose one.
	 */
	public static class RequestData {
		/* 分享列表查询条件 instant： 只查询当前分享用户，all:查询所有分享用户 */
		public String queryRange = "";
		public final String method = "beAuthDeviceList";
		public String token = "";
	}

	public static class ResponseData {
		/**
		 * devices starts as an empty list, so a directly constructed ResponseData reports zero
		 * entries instead of null.
		 */
		public List<DevicesElement> devices = new ArrayList<>();
		/**
		 * Static, so elements can be created without an enclosing ResponseData. Numeric fields
		 * such as status and csStatus start at 0, and the booleans start at false.
		 */
		public static class DevicesElement {
			public int streamPort;
			public int csStatus;
			/* 设备介质类型 */
			public String brand = "";
			/* 设备版本更新时间:  yyyyMMdd 格式时间 */
			public String baseline = "";
			public String functions = "";
			/* 是否限制局域网内外播放 */
			public int encryptMode;
			public int status;
			/* 设备类别,NVR、DVR、IPC等 */
			public String deviceModel = "";
			public String name = "";
			/* 设备固件版本 */
			public String version = "";
			public String deviceCatalog = "";
			public int channelId;
			/* 通道图片内容url地址 */
			public String channelPicUrl = "";
			public String devLoginPassword = "";
			/* 设备能否升级. */
			public boolean canBeUpgrade;
			/* 通道在线状态 true:在线 false:离线 */
			public boolean channelOnline;
			/* 设备ID */
			public String deviceId = "";
			public String channelName = "";
			/* 设备登录用户名 */
			public String devLoginName = "";
			/* 设备能力 */
			public String ability = "";
		}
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
			// Replaces any earlier data with whatever Utils.toBeanByJSON builds from this reply.
			this.data = Utils.toBeanByJSON(jsonObject, ResponseData.class);
		}
	}

	public BaseResponse createResponse() {
		return new Response();
	}
}
