/*
 * Lists the devices of one group: RequestData carries groupId, queryRange and token, build passes
 * its JSON form to buildApi, and parseData maps the reply into a list of devices. Each device
 * carries owner and share details plus a list of channels, and each channel carries its own alarm,
 * share, public token and sdcard values.
 */
package com.lorreno.opensdk.api.bean;

import com.lorreno.opensdk.api.client.BaseRequest;
import com.lorreno.opensdk.api.client.BaseResponse;
import com.lorreno.opensdk.api.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class GroupDeviceList extends BaseRequest {

	public RequestData data = new RequestData();

	public static class ResponseData {

		public static class DevicesElement {

			/**
			 * Channel entries mix state held as ints, booleans and longs; shareTime and
			 * publicExpire are the long fields.
			 */
			public static class ChannelsElement {

				public String channelName = "";
				public String functions = "";
				public String channelPicUrl = "";
				public int channelId;
				public int alarmStatus;
				public boolean channelBeSharedTo;
				public String publicToken = "";
				public int channelBeShareToState;
				public long shareTime;
				public int sdcardState;
				public long publicExpire;
				public int remindStatus;
				public String channelAbility = "";
				public int csStatus;
				public boolean channelOnline;
			}

			public String panoUrl = "";
			public String logoUrl = "";
			public int beShareToState;
			public boolean canBeUpgrade;
			public int status;
			public boolean beSharedFrom;
			public String dms = "";
			public String ownerUserIcon = "";
			public String ability = "";
			public String deviceModel = "";
			public String ownerNickname = "";
			/**
			 * Declared among the device fields; each new DevicesElement starts with an empty list
			 * here, not null.
			 */
			public List<ChannelsElement> channels = new ArrayList<>();
			public String deviceId = "";
			public int shareState;
			public boolean online;
			public String name = "";
			public String ownerUsername = "";
			public String baseline = "";
			public int encryptMode;
			public boolean beSharedTo;
			public String deviceCatalog = "";
			public String version = "";
		}

		public List<DevicesElement> devices = new ArrayList<>();
	}

	public static class RequestData {

		public final String method = "groupDeviceList";
		public String queryRange = "";
		public String token = "";
		/**
		 * groupId is a long, matching GroupsElement.groupId in GroupList, so an id from that reply
		 * can be assigned here directly.
		 */
		public long groupId;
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
