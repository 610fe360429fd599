/*
 * Routes SDK requests either to the device through a media-layer object or to one shared HTTP
 * client. request picks a private helper by the request's runtime type. Each helper copies the
 * token and device id (and the channel id where the request has one) from the request data, then
 * asks a media object whether the device is an Easy4ip one; if it is, the call is handled on the
 * device, otherwise it goes through the client. setHost must run before any path reaches the
 * client. Alarm and password changes that succeed on the device are then also sent through the
 * client.
 */
package com.lorreno.opensdk.api;

import com.lorreno.common.log.Logger;
import com.lorreno.opensdk.Loader;
import com.lorreno.opensdk.api.bean.ControlPTZ;
import com.lorreno.opensdk.api.bean.ModifyDeviceAlarmStatus;
import com.lorreno.opensdk.api.bean.ModifyDevicePwd;
import com.lorreno.opensdk.api.bean.QueryLocalRecordNum;
import com.lorreno.opensdk.api.bean.QueryLocalRecords;
import com.lorreno.opensdk.api.bean.UpgradeDevice;
import com.lorreno.opensdk.api.client.BaseRequest;
import com.lorreno.opensdk.api.client.BaseResponse;
import com.lorreno.opensdk.api.client.Client;
import com.lorreno.opensdk.media.DeviceUpgrade;
import com.lorreno.opensdk.media.ModifyDeviceAlarm;
import com.lorreno.opensdk.media.ModifyDevicePassword;
import com.lorreno.opensdk.media.PTZController;
import com.lorreno.opensdk.media.PTZInfo;
import com.lorreno.opensdk.media.QueryLocalRecord;

public class LCOpenSDK_Api_Impl {
	private static final String TAG = "LCOpenSDK_Api_Impl";
	/**
	 * Lazy holder idiom: the JVM initializes this class once, on the first access to mClient,
	 * which creates the Client and then runs Loader.init(). Static initializers run in source
	 * order, so mClient exists before Loader.init() is called.
	 */
	private static class SingletonHolder {
		private static Client mClient = new Client();
		static {
			Loader.init();
		}
	}
	
	/**
	 * Sets the host used by the client for requests.
	 * It must be called before any request that goes through the client, ideally when the app starts.
	 * @param host Host domain name
	 */
	public static void setHost(String host) {
		// Stored on the shared client; every client path below reads getHost() and stops when it
		// is null.
		SingletonHolder.mClient.setHost(host);
	}
	
	/**
	 * Request interface
	 *
	 * @param req Request parameters, passed in the corresponding bean model
	 * @param requestTimeout Request timeout
	 * @return the response to the request
	 */
	public static BaseResponse request(BaseRequest req, int requestTimeout) throws Exception{
		// Checked in source order, so if one bean type extended another, the earlier branch would
		// win; any type with no branch goes straight to the client.
		BaseResponse response = null;

		if (req instanceof QueryLocalRecordNum) {
			response = queryLocalRecordNum((QueryLocalRecordNum) req, requestTimeout);
		} else if (req instanceof QueryLocalRecords) {
			response = queryLocalRecords((QueryLocalRecords) req, requestTimeout);
		} else if (req instanceof ControlPTZ) {
			response = controlPTZ((ControlPTZ) req, requestTimeout);
		} else if (req instanceof ModifyDeviceAlarmStatus) {
			response = modifyDeviceAlarmStatus((ModifyDeviceAlarmStatus) req, requestTimeout);
		} else if(req instanceof ModifyDevicePwd) {
			response = modifyDevicePwd((ModifyDevicePwd) req, requestTimeout);
		} else if(req instanceof UpgradeDevice) {
			response = upgradeDevice((UpgradeDevice) req, requestTimeout);
		} else {
			// AssertionError is an Error, not an Exception, so callers that catch only Exception
			// will not catch it.
			if (SingletonHolder.mClient.getHost() == null) {
				Logger.e(TAG, "please call LCOpenSDK_Api.setHost()!!!!first");
				Logger.e(TAG, "Suggestion!!!, please call LCOpenSDK_Api.setHost() when app starts");
				throw new AssertionError("please call LCOpenSDK_Api.setHost() first");
			}
			response = SingletonHolder.mClient.request(req, requestTimeout);
		}
		return response;
	}

	private static BaseResponse queryLocalRecordNum(QueryLocalRecordNum req, int requestTimeout) throws Exception{
		String token = req.data.token;
		String deviceId = req.data.deviceId;
		String channelId = req.data.channelId;
		QueryLocalRecord queryLocalRecord = new QueryLocalRecord(token, deviceId, channelId);

		// Only the client path checks the host, so a device-side query works even when setHost was
		// never called.
		if (queryLocalRecord.isEasy4ipDevice()) {
			// record type 0: all records, as the request's type "All" asks
			return queryLocalRecord.queryLocalRecordNum(req, 0);
		} else {
			if (SingletonHolder.mClient.getHost() == null) {
				Logger.e(TAG, "please call LCOpenSDK_Api.setHost()!!!!first");
				Logger.e(TAG, "Suggestion!!!, please call LCOpenSDK_Api.setHost() when app starts");
				throw new AssertionError("please call LCOpenSDK_Api.setHost() first");
			}
			return SingletonHolder.mClient.request(req, requestTimeout);
		}
	}

	private static BaseResponse queryLocalRecords(QueryLocalRecords req, int requestTimeout) throws Exception{
		String token = req.data.token;
		String deviceId = req.data.deviceId;
		String channelId = req.data.channelId;
		QueryLocalRecord queryLocalRecord = new QueryLocalRecord(token, deviceId, channelId);

		if (queryLocalRecord.isEasy4ipDevice()) {
			// Same all-records type as in queryLocalRecordNum; requestTimeout is not passed on
			// this path.
			return queryLocalRecord.queryLocalRecords(req, 0);
		} else {
			if (SingletonHolder.mClient.getHost() == null) {
				Logger.e(TAG, "please call LCOpenSDK_Api.setHost()!!!!first");
				Logger.e(TAG, "Suggestion!!!, please call LCOpenSDK_Api.setHost() when app starts");
				throw new AssertionError("please call LCOpenSDK_Api.setHost() first");
			}
			return SingletonHolder.mClient.request(req, requestTimeout);
		}
	}

	private static BaseResponse controlPTZ(ControlPTZ req, int requestTimeout) throws Exception{
		PTZInfo ptzInfo = new PTZInfo();
		String token = req.data.token;
		String deviceId = req.data.deviceId;
		String channelId = req.data.channelId;
		// The int cast truncates toward zero, so a fractional value below 1 in magnitude counts as
		// no movement on that axis.
		int h = (int) req.data.h;
		int v = (int) req.data.v;

		// The signs of h and v pick cmd, and the magnitudes go in as positive numbers. Single-axis
		// moves use only param2, diagonals put the vertical magnitude in param1 and the horizontal
		// one in param2. Example: h = -5, v = 3 matches the left-top branch, giving cmd 0x20,
		// param1 3, param2 5. When h and v are both 0, no branch matches and ptzInfo keeps the
		// values it had after construction.
		if (h < 0 && v == 0) { //left
			ptzInfo.cmd = 2;
			ptzInfo.param2 = -h;
		} else if (h > 0 && v == 0) {//right
			ptzInfo.cmd = 3;
			ptzInfo.param2 = h;
		} else if (h == 0 && v < 0) {//down
			ptzInfo.cmd = 1;
			ptzInfo.param2 = -v;
		} else if (h == 0 && v > 0) {//top
			ptzInfo.cmd = 0;
			ptzInfo.param2 = v;
		} else if (h > 0 && v > 0) { //right top
			ptzInfo.cmd = 0x21;
			ptzInfo.param1 = v;
			ptzInfo.param2 = h;
		} else if (h > 0 && v < 0) {//right low
			ptzInfo.cmd = 0x23;
			ptzInfo.param1 = -v;
			ptzInfo.param2 = h;
		} else if (h < 0 && v > 0) {// left top
			ptzInfo.cmd = 0x20;
			ptzInfo.param1 = v;
			ptzInfo.param2 = -h;
		} else if (h < 0 && v < 0) {// left low
			ptzInfo.cmd = 0x22;
			ptzInfo.param1 = -v;
			ptzInfo.param2 = -h;
		}

		PTZController controller = new PTZController(token, deviceId, channelId);
		// The cmd and param values computed above are used only on this device path; the client
		// path sends req unchanged.
		if (controller.isEasy4ipDevice()) {
			// Only the device path reads duration as a number; the cloud request sends it as given.
			ptzInfo.duration = Integer.valueOf(req.data.duration);
			return controller.controlPTZ(req, ptzInfo);
		} else {
			if (SingletonHolder.mClient.getHost() == null) {
				Logger.e(TAG, "please call LCOpenSDK_Api.setHost()!!!!first");
				Logger.e(TAG, "Suggestion!!!, please call LCOpenSDK_Api.setHost() when app starts");
				throw new AssertionError("please call LCOpenSDK_Api.setHost() first");
			}
			return SingletonHolder.mClient.request(req, requestTimeout);
		}
	}

	private static BaseResponse modifyDeviceAlarmStatus(ModifyDeviceAlarmStatus req, int requestTimeout) throws Exception{
		String token = req.data.token;
		String deviceId = req.data.deviceId;
		String channelId = req.data.channelId;
		boolean enable = req.data.enable;
		ModifyDeviceAlarm modifyDeviceAlarm = new ModifyDeviceAlarm(token, deviceId, channelId);

		if (modifyDeviceAlarm.isEasy4ipDevice()) {
			// The device call runs first; a return code other than "0" is returned as the result,
			// and the client request below is skipped.
			ModifyDeviceAlarmStatus.Response rsp = (ModifyDeviceAlarmStatus.Response)modifyDeviceAlarm.modifyDeviceAlarmStatus(req, enable,requestTimeout);
			if(!"0".equals(rsp.getApiRetCode())) {
				return rsp;
			}
		}

		// Reached on device success and for non-Easy4ip devices alike, so after a device success
		// the change is also sent through the client and that response is returned.
		if (SingletonHolder.mClient.getHost() == null) {
			Logger.e(TAG, "please call LCOpenSDK_Api.setHost()!!!!first");
			Logger.e(TAG, "Suggestion!!!, please call LCOpenSDK_Api.setHost() when app starts");
			throw new AssertionError("please call LCOpenSDK_Api.setHost() first");
		}
		return SingletonHolder.mClient.request(req, requestTimeout);
	}

	private static BaseResponse modifyDevicePwd(ModifyDevicePwd req, int requestTimeout) throws Exception{
		String token = req.data.token;
		String deviceId = req.data.deviceId;
		ModifyDevicePassword modifyDevicePassword = new ModifyDevicePassword(token, deviceId);

		if (modifyDevicePassword.isEasy4ipDevice()) {
			// As with the alarm status, a device return code other than "0" ends the call here,
			// and "0" falls through to the client request.
			ModifyDevicePwd.Response rsp = (ModifyDevicePwd.Response)modifyDevicePassword.modifyDevicePassword(req, requestTimeout);
			if(!"0".equals(rsp.getApiRetCode())) {
				return rsp;
			}
		}

		if (SingletonHolder.mClient.getHost() == null) {
			Logger.e(TAG, "please call LCOpenSDK_Api.setHost()!!!!first");
			Logger.e(TAG, "Suggestion!!!, please call LCOpenSDK_Api.setHost() when app starts");
			throw new AssertionError("please call LCOpenSDK_Api.setHost() first");
		}
		return SingletonHolder.mClient.request(req, requestTimeout);
	}

	private static BaseResponse upgradeDevice(UpgradeDevice req, int requestTimeout) throws Exception{
		String token = req.data.token;
		String deviceId = req.data.deviceId;
		DeviceUpgrade upgradeDevice = new DeviceUpgrade(token, deviceId, "");

		// Easy4ip upgrades return a response built here rather than one from the server: an empty
		// result string is reported as failure with code "1", anything else as success with code
		// "0". Both carry HTTP code 200, so callers must read the result code in the body.
		if (upgradeDevice.isEasy4ipDevice()) {
			String resultStr = upgradeDevice.upgradeDevice(token, deviceId, "", requestTimeout);
			UpgradeDevice.Response rsp = (UpgradeDevice.Response)new UpgradeDevice().createResponse();
			if(resultStr.equals("")) {
				rsp.setBody("{\"result\":{\"msg\":\"failure\",\"code\":\"1\"}}");
				rsp.setCode(200);
				rsp.setDesc("upgradeDevice failed");
				rsp.parse(0);
			} else {
				rsp.setBody("{\"result\":{\"msg\":\"success\",\"code\":\"0\"}}");
				rsp.setCode(200);
				rsp.setDesc("success");
				rsp.parse(0);
			}
			return rsp;
		} else if(upgradeDevice.isP2PDevice()){
			UpgradeDevice.Response rsp = (UpgradeDevice.Response)new UpgradeDevice().createResponse();
			rsp.setBody("{\"result\":{\"msg\":\"This device not support cloud upgrade!\",\"code\":\"1\"}}");
			rsp.setCode(200);
			rsp.setDesc("upgradeDevice failed");
			rsp.parse(0);
			return rsp;
		}

		if (SingletonHolder.mClient.getHost() == null) {
			Logger.e(TAG, "please call LCOpenSDK_Api.setHost()!!!!first");
			Logger.e(TAG, "Suggestion!!!, please call LCOpenSDK_Api.setHost() when app starts");
			throw new AssertionError("please call LCOpenSDK_Api.setHost() first");
		}
		return SingletonHolder.mClient.request(req, requestTimeout);
	}
	
}
