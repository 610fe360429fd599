/*
 * Models the deviceList call: the caller fills RequestData, build converts it with
 * Utils.toJSONByBean and passes the result to buildApi, and the Response from createResponse maps
 * the reply into ResponseData through parseData. The reply is a count plus a list of devices, and
 * each device holds its own list of channels, so channel details are reached as
 * data.devices.get(i).channels.get(j).
 */
package com.lorreno.opensdk.api.bean;

import com.lorreno.opensdk.api.client.BaseRequest;
import com.lorreno.opensdk.api.client.BaseResponse;
import com.lorreno.opensdk.api.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class DeviceList extends BaseRequest {

	/**
	 * Created along with the request, so the caller sets token and queryRange on this object
	 * directly before calling build.
	 */
	public RequestData data = new RequestData();

	public static class ResponseData {

		public static class DevicesElement {

			public boolean canBeUpgrade;
			public int platForm;
			public String brand = "";
			public String devLoginPassword = "";
			public int status;
			public String baseline = "";
			public String appId = "";
			public String deviceId = "";
			public int channelNum;
			public List<ChannelsElement> channels = new ArrayList<>();

			public static class ChannelsElement {

				public boolean channelOnline;
				public String channelPicUrl = "";
				public String channelName = "";
				public int channelId;
				public int csStatus;
				public String channelAbility = "";
				public boolean shareStatus;
			}

			public String deviceCatalog = "";
			public int streamPort;
			public String ability = "";
			public String version = "";
			public String deviceModel = "";
			public String name = "";
			public String devLoginName = "";
			public int encryptMode;
		}

		/**
		 * Each new ResponseData starts with an empty list here, not null.
		 */
		public List<DevicesElement> devices = new ArrayList<>();
		public int count;
	}

	public static class RequestData {

		public final String method = "deviceList";
		public String queryRange = "";
		public String token = "";
	}

	@Override
	public boolean build(int flag) {
		// 加密类型是固定的
		return buildApi("pass", Utils.toJSONByBean(this.data), flag, "F");
	}

	public static class Response extends BaseResponse {

		public ResponseData data;

		@Override
		public void parseData(JSONObject data) {
			this.data = Utils.toBeanByJSON(data, ResponseData.class);
		}
	}

	@Override
	public BaseResponse createResponse() {
		return new Response();
	}

}
