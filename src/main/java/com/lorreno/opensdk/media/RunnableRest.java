/*
 * Builds RTSP play addresses and runs device operations for camera devices by combining REST calls
 * made through LCOpenSDK_Api with a local P2P tunnel from LoginManager and a native INetSDK
 * handle. Static state is shared by every instance: the server-config timestamp, the last token,
 * and the cached cloud record domains. checkServerConfig must succeed before any P2P port or
 * NetSDK handle is requested, because it is what initializes LoginManager and ReportManager.
 * Device operations follow a fixed order: getDeviceStatus, checkServerConfig, getP2PPort,
 * getNetsdk, and then one INetSDK call. Failures come back either as BaseResponse bodies carrying
 * an error code or as null, false, -1 or "" from the plain overloads.
 */
package com.lorreno.opensdk.media;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.SystemClock;

import com.company.NetSDK.INetSDK;
import com.company.NetSDK.NET_RECORDFILE_INFO;
import com.company.NetSDK.NET_TIME;
import com.company.NetSDK.USER_INFO_NEW;
import com.lorreno.common.HttpWsseClient.ClientInterface;
import com.lorreno.common.business.BusinessManager;
import com.lorreno.common.log.Logger;
import com.lorreno.common.login.LoginManager;
import com.lorreno.common.login.ReportManager;
import com.lorreno.opensdk.LCOpenSDK_Api;
import com.lorreno.opensdk.api.bean.ControlPTZ;
import com.lorreno.opensdk.api.bean.ModifyDeviceAlarmStatus;
import com.lorreno.opensdk.api.bean.ModifyDevicePwd;
import com.lorreno.opensdk.api.bean.QueryCloudPlanRecordNum;
import com.lorreno.opensdk.api.bean.QueryLocalRecordNum;
import com.lorreno.opensdk.api.bean.QueryLocalRecords;
import com.lorreno.opensdk.api.client.BaseResponse;
import com.lorreno.opensdk.api.client.ClientEnvironment;
import com.lorreno.opensdk.login.LoginListener;
import com.lorreno.opensdk.utils.AlarmPush;
import com.lorreno.opensdk.utils.MD5Utils;
import com.lorreno.opensdk.utils.Utils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;

/**
 * Concrete tasks implement run(long). The helper methods here report REST failures through the
 * per-instance mErrorCode, so a caller must read it right after the call it cares about.
 */
public abstract class RunnableRest {
	private static final String TAG = "LCOpenSDK RunnableRest";
	/**
	 * Timeout in milliseconds passed to LCOpenSDK_Api.request for the device, domain, stream and
	 * alarm-server queries. checkServerConfig uses its own 10000 ms.
	 */
	private static final int DMS_TIMEOUT = 60 * 1000; // DMS 请求超时时间
	private static final String DEFAULT_CLOUD_RECORD_DOMAIN = "www.lorreno.cn"; // 默认云录像域名
	private static final int DEVICE_ALARM_PERIOD = 31536000;
	/**
	 * An empty string means the domain has not been fetched yet. Once set it is returned for the
	 * rest of the process, because nothing in this class clears it.
	 */
	private static String mCloudRecordDomain = "";
	/**
	 * Same caching rule as mCloudRecordDomain, but it holds an https host with the encrypted port.
	 */
	private static String mCloudRecordEncryptDomain = "";
	/**
	 * Encodes the result of the last server-config fetch. 0 means it has never been fetched. A
	 * positive value is the SystemClock.elapsedRealtime of the last success. A negative value is
	 * the negated elapsedRealtime of the last OP1012/OP1013/OP1014 rejection. Either non-zero
	 * value is honoured for one hour while the token is unchanged.
	 */
	private static long mCurrentTimeStamp = 0;
	/**
	 * Batch size for INetSDK.QueryRecordFile. The record paging loops below treat a full batch of
	 * 200 as "there may be more".
	 */
	private static final int MAX_RECORDFILE_NUM = 200;
	private static final int BUFFER_LEN = 4096;
	
	private static int MOTION_DETECT_WAITTIME = 10000;
	/**
	 * The response helpers always use these as the HTTP code and description, even when the
	 * operation failed. The real outcome is carried in the body's result.code field.
	 */
	public static int HTTP_OK = 200;
	public static String HTTP_DESC_SUCCESS = "success";
	public static String HTTP_DESC_FAIL = "fail";
	
	private static BusinessManager mBusiness = new BusinessManager();
	/**
	 * Token of the last checkServerConfig call. A different token bypasses the one-hour cache and
	 * forces a fresh fetch.
	 */
	private static String mTmpToken = "";

	public static final int STRAGET_DEFAULT = 0;
	public static final int STRAGET_START = 1;
	public static final int STRAGET_STOP = 2;
	public static final int STRAGET_SEEK = 3;
	public static final int STRAGET_RESUME = 4;
	public static final int STRAGET_PAUSE = 5;
	
	static{
		// Runs once when the class loads, so ClientEnvironment must already hold a context at that
		// point. The receiver only logs connectivity changes and does not touch any cached state.
		ClientEnvironment.getContext().registerReceiver(new BroadcastReceiver() {
			@Override
			public void onReceive(Context context, Intent intent) {
				NetworkInfo networkInfo = (NetworkInfo) intent.getParcelableExtra(
						ConnectivityManager.EXTRA_NETWORK_INFO);
				// Some connectivity broadcasts carry no NetworkInfo extra. Those are ignored.
				if(networkInfo == null){
					return;
				}
				if(networkInfo.isConnected()){
					Logger.d(TAG,"Network Connected"+intent.getAction());
				}else {
					Logger.d(TAG,"Network disConnected"+intent.getAction());
				}
			}
		}, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
		mBusiness.createBusiness("");
		mTmpToken = "";
		
	}
	/**
	 * Entry point each concrete task implements. The meaning of param is defined by the subclass.
	 */
	public abstract void run(long param);

	/**
	 * Holds "0" after a successful REST call. After a failure it holds the business return code,
	 * the HTTP status as a string such as "404", or "-1000" when an exception was thrown. It is
	 * per instance, so overlapping calls on one instance overwrite each other's result.
	 */
	protected String mErrorCode;
	/**
	 * Filled by the first getDeviceStatus call on this instance and never refreshed afterwards.
	 */
	public Device m_deviceInfo;

	public RunnableRest() {
		super();
	}

	/**
	 * 检查服务器配置任务
	 * 
	 * @param token
	 *            Token
	 * @return 是否成功
	 */
	public static boolean checkServerConfig(String token) {
		// A new token is remembered and always falls through to a network fetch, whatever the
		// cached timestamp says.
		if(!mTmpToken.equals(token)){
			mTmpToken = token;
		}
		else if (0 != mCurrentTimeStamp && (SystemClock.elapsedRealtime() - (mCurrentTimeStamp>0?mCurrentTimeStamp:-mCurrentTimeStamp)) <= 60*60*1000) {
			return (mCurrentTimeStamp > 0);
		}
		// The request uses a 10 s timeout instead of DMS_TIMEOUT.
		GetServerConfig request = new GetServerConfig();
		request.data.token = token;
		try {
			GetServerConfig.Response response = LCOpenSDK_Api
					.<GetServerConfig.Response> request(request, 10000);
			if (response.getCode() == 200) {
				if (response.getApiRetCode().equals("0")){
					Logger.d(TAG, "init ServerConfig...");
					// The old LoginManager setup is torn down first, so the p2p entry in this
					// response replaces whatever server and token it used before.
					LoginManager.getInstance().unInit();
					// A "p2p" entry (re)initializes LoginManager with the prefixed auth id and the
					// current token. A "pss" entry initializes ReportManager only while
					// mCurrentTimeStamp is still 0, so only the first fetch ever sets it up. The
					// pss port is narrowed to a 16-bit char. Entries of any other type are
					// ignored.
					for (GetServerConfig.ResponseData.ServersElement ele : response.data.servers) {
						if (ele.type.equals("p2p")) {
							// 初始化LoginManager
							LoginManager.getInstance().init(
									ele.host,
									Integer.parseInt(ele.port),
									"lechangeopen\\" + response.data.p2pAuthId,
									mTmpToken, false);
							LoginManager.getInstance().setListener(
									LoginListener.getInstance());
						} else if (ele.type.equals("pss")
								&& mCurrentTimeStamp == 0) {
							// 初始化ReportManager
							ReportManager.getInstance().init(ele.host,
									(char)Integer.parseInt(ele.port), 1,
									3000);
						}
					}
					// The timestamp is set only after every entry has been applied. A non-numeric
					// port throws first, and the catch below then returns false and leaves the
					// timestamp unchanged.
					mCurrentTimeStamp = SystemClock.elapsedRealtime();
					return true;
				}else if(response.getApiRetCode().equals("OP1012") ||
						 response.getApiRetCode().equals("OP1013") ||
						 response.getApiRetCode().equals("OP1014")
						 ){
					mCurrentTimeStamp = -SystemClock.elapsedRealtime();// 获取ServerConfig失败，保存负的TimeStamp，继续调用时直接返回false，避免端上不必要的耗费
					
				}
				// Any other business code returns false and leaves the timestamp alone, so the
				// next call with the same token only uses a cached result if the old timestamp is
				// still within its hour.
				return false;
			}
			return false;

		} catch (Exception e) {
			// Network, parse and null-data errors all return false without recording a timestamp,
			// so the next call tries again.
			return false;
		}
	}

	/**
	 * 获取直播播放地址
	 * 
	 * @param appendUrl
	 *            设备直播参数地址
	 * @param token
	 *            Token
	 * @param deviceId
	 *            设备ID
	 * @return 播放地址
	 */
	protected String getPlayAddress(String appendUrl, String token,
			String deviceId) {
		// Reset first so callers can tell success by mErrorCode being "0" once the call returns.
		mErrorCode = "0";
		String playAddress = null;
		TransferStream request = new TransferStream();
		request.data.token = token;
		request.data.appendUrl = appendUrl;
		request.data.deviceId = deviceId;

		try {
			TransferStream.Response response = LCOpenSDK_Api
					.<TransferStream.Response> request(request, DMS_TIMEOUT);
			if (response.getCode() == 200) {
				if (response.getApiRetCode().equals("0")) {
					// 请求成功
					Logger.d(TAG, "(PlayAddress)Request True : "
							+ response.getApiRetCode() + ", Url ："
							+ response.data.url);
					playAddress = response.data.url;
				} else {
					// 业务错误码
					Logger.w(TAG, "(PlayAddress)Business Code : "
							+ response.getApiRetCode() + ", Msg ："
							+ response.getApiRetMsg());
					mErrorCode = response.getApiRetCode();
				}
			} else {
				// NMS错误码
				Logger.w(TAG, "(PlayAddress)HTTP Code : " + response.getCode()
						+ ", Msg ：" + response.getDesc());
				mErrorCode = String.valueOf(response.getCode());
			}
		} catch (Exception e) {
			// 未知错误
			e.printStackTrace();
			mErrorCode = "-1000";
		}
		return playAddress;
	}

	/**
	 * 获取设备加密状态任务
	 * 
	 * @param token
	 *            Token
	 * @param deviceId
	 *            设备ID
	 * @return 设备加密状态
	 */
	protected Device getDeviceStatus(String token, String deviceId) {
		mErrorCode = "0";
		// Always returns a non-null Device. If the request fails, it keeps its default fields and
		// mErrorCode is no longer "0".
		Device device = new Device();
		DeviceInfo request = new DeviceInfo();
		request.data.token = token;
		request.data.deviceId = deviceId;

		try {
			DeviceInfo.Response response = LCOpenSDK_Api
					.<DeviceInfo.Response> request(request, DMS_TIMEOUT);
			if (response.getCode() == 200) {
				if (response.getApiRetCode().equals("0")
						&& null != response.data) {
					// 请求成功
					if (response.data.ability.contains("HSEncrypt")) {
						device.setEncrypt(true);
					}
					device.setEncryptMode(response.data.encryptMode);
					device.setPlatForm(response.data.platForm);
					device.setDevLoginName(response.data.devLoginName);
					device.setDevLoginPassword(response.data.devLoginPassword);
					device.setStreamPort(response.data.streamPort);
					Logger.d(TAG,
							"(DeviceEncrypt)Request True, Encrypt ："
									+ device.isEncrypt() + ", Mode : "
									+ response.data.encryptMode);
				} else {
					// 业务错误码
					Logger.w(TAG, "(DeviceEncrypt)Business Code : "
							+ response.getApiRetCode() + ", Msg ："
							+ response.getApiRetMsg() + ", ！NO_Encrypt！");
					mErrorCode = response.getApiRetCode();
				}
			} else {
				// NMS错误码
				Logger.w(TAG,
						"(DeviceEncrypt)HTTP Code : " + response.getCode()
								+ ", Msg ：" + response.getDesc()
								+ ", ！NO_Encrypt！");
				mErrorCode = String.valueOf(response.getCode());
			}
		} catch (Exception e) {
			// 未知错误
			e.printStackTrace();
			mErrorCode = "-1000";
		}

		// 缓存取到的设备状态
		if (m_deviceInfo == null) {
			m_deviceInfo = new Device();
			m_deviceInfo.isEncrypt = device.isEncrypt;
			m_deviceInfo.platForm = device.platForm;
			m_deviceInfo.streamPort = device.streamPort;
		}
		return device;
	}

	/**
	 * 获取云录像服务器地址
	 * 
	 * @param token
	 *            Token
	 * @return 服务器地址
	 */
	protected String getCloudRecordDomain(String token) {
		// Double-checked lookup. The outer test skips the lock once the domain is cached, and the
		// inner test lets a thread that was waiting on the lock return the value fetched by the
		// thread ahead of it.
		if (mCloudRecordDomain.equals("")) {
			synchronized (mCloudRecordDomain) {
				if (!mCloudRecordDomain.equals("")) { // 阻塞等待后直接返回
					return mCloudRecordDomain;
				}

				QueryCloudRecordDomain request = new QueryCloudRecordDomain();
				request.data.token = token;
				try {
					QueryCloudRecordDomain.Response response = LCOpenSDK_Api
							.<QueryCloudRecordDomain.Response> request(request,
									DMS_TIMEOUT);

					if (response.getCode() == 200) {
						if (response.getApiRetCode().equals("0")
								&& null != response.data) {
							Logger.d(TAG,
									"(CloudRecordDomain)Request True : "
											+ response.getApiRetCode()
											+ ", Domain ："
											+ response.data.host + ":"
											+ response.data.port
											+ response.data.encryptPort);
							// Only a successful reply is cached, as host:port. Each failure path
							// below returns DEFAULT_CLOUD_RECORD_DOMAIN without storing it, so the
							// next call queries again.
							mCloudRecordDomain = response.data.host + ":"
									+ response.data.port;
						} else {
							Logger.d(TAG, "(CloudRecordDomain)Business Code : "
									+ response.getApiRetCode() + ", Msg ："
									+ response.getApiRetMsg());
							return DEFAULT_CLOUD_RECORD_DOMAIN;
						}
					} else {
						Logger.d(TAG, "(CloudRecordDomain)HTTP Code : "
								+ response.getCode() + ", Msg ："
								+ response.getDesc());
						return DEFAULT_CLOUD_RECORD_DOMAIN;
					}

				} catch (Exception e) {
					Logger.w(TAG, "Request False,Use DEFAULT_CLOUD_RECORD_DOMAIN");
					return DEFAULT_CLOUD_RECORD_DOMAIN;
				}
			}
		}
		return mCloudRecordDomain;
	}
	
	/**
	 * Same lookup and caching as getCloudRecordDomain, but it builds an https address from the
	 * encrypted port. On failure it returns the same plain default domain.
	 */
	protected String getCloudRecordEncryptDomain(String token) {
		if (mCloudRecordEncryptDomain.equals("")) {
			synchronized (mCloudRecordEncryptDomain) {
				if (!mCloudRecordEncryptDomain.equals("")) { // 阻塞等待后直接返回
					return mCloudRecordEncryptDomain;
				}

				QueryCloudRecordDomain request = new QueryCloudRecordDomain();
				request.data.token = token;
				try {
					QueryCloudRecordDomain.Response response = LCOpenSDK_Api
							.<QueryCloudRecordDomain.Response> request(request,
									DMS_TIMEOUT);

					if (response.getCode() == 200) {
						if (response.getApiRetCode().equals("0")
								&& null != response.data) {
							Logger.d(TAG,
									"(CloudRecordDomain)Request True : "
											+ response.getApiRetCode()
											+ ", Domain ："
											+ response.data.host + ":"
											+ response.data.port
											+ response.data.encryptPort);
							if (response.data.host.startsWith("https://")){
                                mCloudRecordEncryptDomain = response.data.host + ":"
                                        + response.data.encryptPort;

							}
							else{
								mCloudRecordEncryptDomain = "https://" + response.data.host + ":"
										+ response.data.encryptPort;
							}

						} else {
							Logger.d(TAG, "(CloudRecordDomain)Business Code : "
									+ response.getApiRetCode() + ", Msg ："
									+ response.getApiRetMsg());
							return DEFAULT_CLOUD_RECORD_DOMAIN;
						}
					} else {
						Logger.d(TAG, "(CloudRecordDomain)HTTP Code : "
								+ response.getCode() + ", Msg ："
								+ response.getDesc());
						return DEFAULT_CLOUD_RECORD_DOMAIN;
					}

				} catch (Exception e) {
					Logger.w(TAG, "Request False,Use DEFAULT_CLOUD_RECORD_DOMAIN");
					return DEFAULT_CLOUD_RECORD_DOMAIN;
				}
			}
		}
		return mCloudRecordEncryptDomain;
	}

	/**
	 * 获取P2P直播播放地址
	 * 
	 * @param token
	 *            Token
	 * @param deviceId
	 *            设备ID
	 * @param channelId
	 *            通道ID
	 * @param isEncrypt
	 *            是否加密
	 * @param stringMode
	 *            码流类型
	 * @return P2P 地址
	 * 
	 */
	protected String getP2PPlayAddress(String token, String deviceId,
			int channelId, boolean isEncrypt,
			int stringMode) {
		String playAddress = null;
		// Returns null without contacting the device when server configuration is unavailable.
		if (!checkServerConfig(token)) {
			return playAddress;
		}

		// Filled in by ReportManager.getStreamMode. Only a value of 0 lets the P2P path go ahead;
		// any other value leaves the address null.
		Integer modelStreamData = new Integer(0);
		ReportManager.getInstance().getStreamMode(deviceId, channelId,
				stringMode, modelStreamData);
		if (modelStreamData.intValue() == 0) {
			// Requests a tunnel of Type 1 to device port 554 with empty credentials and a timeout
			// argument of 1. A returned port of 0 means no tunnel.
			int port = LoginManager
					.getInstance().getP2PPort(
							"{\"Sn\":\""
									+ deviceId
									+ "\", \"Type\":1,\"Port\":554,\"User\":\"\", \"Pwd\":\"\"}",
							1);
			
			if (port != 0) {
				
				playAddress = "rtsp://127.0.0.1:" + port + "/cam/realmonitor?channel=" + (channelId + 1)
								+ "&subtype=" + stringMode
								+ (isEncrypt ? "&encrypt=1" : "");
			}
		}
		return playAddress;
	}

	/**
	 * Unlike the overload above, it skips the stream-mode check. It opens a Type 0 tunnel to the
	 * device's own stream port with its login name and JSON-escaped password, waiting up to 15000.
	 */
	protected String getEasy4ipP2PPlayAddress(String token, String deviceId,
			int channelId, int stringMode, Device deviceData) {
		String playAddress = null;
		if (!checkServerConfig(token)) {
			return playAddress;
		}
		
		int port = LoginManager
				.getInstance()
				.getP2PPort(
						"{\"Sn\":\""
								+ deviceId
								+ "\",\"Type\":0,\"Port\":"
								+ deviceData.getStreamPort()
								+ ",\"User\":\""
								+ deviceData.getDevLoginName()
								+ "\",\"Pwd\":" + "\""
								+ Utils.escapeJson(deviceData.getDevLoginPassword()) + "\"}",
						15000);

		// The encrypt flag comes from deviceData rather than from a parameter.
		if (port != 0) {
			playAddress = "rtsp://127.0.0.1:" + port + "/cam/realmonitor?channel=" + (channelId + 1)
					+ "&subtype=" + stringMode
					+ (deviceData.isEncrypt() ? "&encrypt=1" : "");
		}
		return playAddress;
	}

	/**
	 * 获取p2p实时回放地址
	 * 
	 * @param token
	 *            Token
	 * @param deviceId
	 *            设备ID
	 * @param channelId
	 *            通道ID
	 * @param isEncrypt
	 *            是否加密
	 * @param startTime
	 *            回放开始时间
	 * @param endTime
	 *            回放结束时间
	 * @return 回放地址
	 */
	protected String getP2PPlayAddress(String token, String deviceId,
			int channelId, boolean isEncrypt, long startTime, long endTime) {
		// Playback variant. The stream mode is always queried with mode 1, and the URL carries
		// start and end times instead of a subtype.
		String playAddress = null;
		if (!checkServerConfig(token)) {
			return playAddress;
		}

		Integer modelStreamData = new Integer(0);
		ReportManager.getInstance().getStreamMode(
				deviceId,
				channelId,
				1,
				modelStreamData);
		if (modelStreamData.intValue() == 0) {
			int port = LoginManager
					.getInstance()
					.getP2PPort(
							"{\"Sn\":\""
									+ deviceId
									+ "\", \"Type\":1,\"Port\":554,\"User\":\"\", \"Pwd\":\"\"}",
							1);

			if (port != 0) {
				// A new formatter on each call keeps SimpleDateFormat, which is not thread-safe,
				// from being shared. Times are epoch milliseconds rendered in the device's default
				// time zone with underscores between the fields.
				SimpleDateFormat format = new SimpleDateFormat("yyyy_MM_dd_HH_mm_ss",Locale.getDefault());

				playAddress = "rtsp://127.0.0.1:" + port + "/cam/playback?channel=" + (channelId+1)
								+ "&starttime=" + format.format(new Date(startTime))
								+ "&endtime=" + format.format(new Date(endTime))
								+ (isEncrypt ? "&encrypt=1" : "");
			}
		}
		return playAddress;
	}

	/**
	 * Playback through a Type 0 tunnel that uses the device's stream port and credentials. It does
	 * not check the stream mode.
	 */
	protected String getEasy4ipP2pPlayAddress(String token, String deviceId,
			int channelId, long startTime, long endTime, Device deviceData) {
		String playAddress = null;
		if (!checkServerConfig(token)) {
			return playAddress;
		}

		int port = LoginManager
				.getInstance()
				.getP2PPort(
						"{\"Sn\":\""
								+ deviceId
								+ "\",\"Type\":0,\"Port\":"
								+ deviceData.getStreamPort()
								+ ",\"User\":\""
								+ deviceData.getDevLoginName()
								+ "\",\"Pwd\":" + "\""
								+ Utils.escapeJson(deviceData.getDevLoginPassword()) + "\"}",
						15000);

		if (port != 0) {
			SimpleDateFormat format = new SimpleDateFormat("yyyy_MM_dd_HH_mm_ss",Locale.getDefault());
			playAddress = "rtsp://127.0.0.1:" + port + "/cam/playback?channel=" + (channelId+1)
					+ "&starttime=" + format.format(new Date(startTime))
					+ "&endtime=" + format.format(new Date(endTime))
					+ (deviceData.isEncrypt() ? "&encrypt=1" : "");
		}

		return playAddress;
	}

	/**
	 * 根据录像文件名获取P2P回放地址
	 * 
	 * @param token
	 *            Token
	 * @param deviceId
	 *            设备ID
	 * @param isEncrypt
	 *            是否加密
	 * @param fileName
	 *            录像名
	 * @return 回放地址
	 */
	protected String getP2PPlayAddress(String token, String deviceId,
			boolean isEncrypt, String fileName)
	{
			// File-name playback. The stream mode is queried with fixed channel 1 and mode 1, and
			// the RTSP path is fileName itself.
			String playAddress = null;
			if (!checkServerConfig(token)) {
				return playAddress;
			}
	
			Integer modelStreamData = new Integer(0);
			ReportManager.getInstance().getStreamMode(
					deviceId,
					1,
					1,
					modelStreamData);
			if (modelStreamData.intValue() == 0) {
				int port = LoginManager
						.getInstance()
						.getP2PPort(
								"{\"Sn\":\""
										+ deviceId
										+ "\", \"Type\":1,\"Port\":554,\"User\":\"\", \"Pwd\":\"\"}",
								1);
		
				if (port != 0) {
					playAddress = "rtsp://127.0.0.1:" + port + "/" + fileName
							+ (isEncrypt ? "&encrypt=1" : "");
				}
			}
			return playAddress;
	}

	/**
	 * 根据录像ID获取云录像播放地址
	 * 
	 * @param token
	 *            Token
	 * @param deviceId
	 *            设备ID
	 * @param channelId
	 *            通道ID
	 * @param fileName
	 *            录像ID
	 * @param type
	 *            类型
	 * @return 回放地址
	 */
	protected String getCloudPlayAddress(String token, String deviceId,
			String channelId, String fileName, int type) {
		// Same error reporting as getPlayAddress: null address, with mErrorCode holding the
		// reason.
		mErrorCode = "0";
		String playAddress = null;

		GenerateRecordUrlById request = new GenerateRecordUrlById();
		request.data.token = token;
		request.data.recordId = fileName;
		request.data.deviceId = deviceId;
		request.data.channelId = channelId;
		// The numeric type is sent as its decimal string.
		request.data.type = String.valueOf(type);

		try {
			GenerateRecordUrlById.Response response = LCOpenSDK_Api
					.<GenerateRecordUrlById.Response> request(request,
							DMS_TIMEOUT);
			if (response.getCode() == 200) {
				if (response.getApiRetCode().equals("0")) {
					// 请求成功
					Logger.d(TAG, "(CloudPlayAddress)Request True : "
							+ response.getApiRetCode() + ", Url ："
							+ response.data.url);
					playAddress = response.data.url;
				} else {
					// 业务错误码
					Logger.w(TAG, "(CloudPlayAddress)Business Code : "
							+ response.getApiRetCode() + ", Msg ："
							+ response.getApiRetMsg());
					mErrorCode = response.getApiRetCode();
				}
			} else {
				// NMS错误码
				Logger.w(TAG, "(CloudPlayAddress)HTTP Code : " + response.getCode()
						+ ", Msg ：" + response.getDesc());
				mErrorCode = String.valueOf(response.getCode());
			}
		} catch (Exception e) {
			// 未知错误
			e.printStackTrace();
			mErrorCode = "-1000";
		}

		return playAddress;
	}

	protected String getEasy4ipP2PPlayAddress(String token, String deviceId,
			Device deviceData) {
		// Local-device live address. The target port is chosen in this order:
		// deviceData.getPort(), then getStreamPort(), then 37777, depending on which is first
		// non-zero.
		String playAddress = null;
		if (!checkServerConfig(token)) {
			return playAddress;
		}

		int port = 37777;
		if (0 != deviceData.getPort()) {
			port = deviceData.getPort();
		} else if (0 != deviceData.getStreamPort()) {
			port = deviceData.getStreamPort();
		}

		int LOCAL_DEVICE_EASY4IP_PLAY_SUBTYPE = 0;
		int LOCAL_DEVICE_EASY4IP_PLAY_CHANNELID = 0;
		// port is reused for the local tunnel port that comes back. 0 means the tunnel failed.
		port = LoginManager
				.getInstance()
				.getP2PPort(
						"{\"Sn\":\""
								+ deviceId
								+ "\", \"Type\":0,\"Port\":"
								+ port
								+ ",\"User\":\""
								+ deviceData.getDevLoginName()
								+ "\", \"Pwd\":\""
								+ Utils.escapeJson(deviceData.getDevLoginPassword()) + "\"}",
						15000);

		if (port != 0) {

			// Always addresses channel=1 and subtype=0, because both local constants are 0.
			playAddress = "rtsp://127.0.0.1:" + port + "/cam/realmonitor?channel="
					+ (LOCAL_DEVICE_EASY4IP_PLAY_CHANNELID + 1) + "&subtype="
					+ LOCAL_DEVICE_EASY4IP_PLAY_SUBTYPE
					+ (deviceData.isEncrypt() ? "&encrypt=1" : "");
		}
		return playAddress;
	}

	protected long getNetsdk(String token, String deviceId,
			int channelId) {
		// Returns 0 when server configuration is unavailable or LoginManager yields no handle.
		// Every caller in this class calls getP2PPort for the same device first.
		long nsdkHandler = 0;
		if (!checkServerConfig(token)) {
			return nsdkHandler;
		}

		boolean modelStreamData = false;

		// Locale.US keeps the formatting independent of the device locale.
		String param = String.format(Locale.US, "{\"Sn\":\"%s\", \"Type\":0}", deviceId);
		nsdkHandler = LoginManager.getInstance().getNetSDKHandler(param,
				modelStreamData, 15000);

		return nsdkHandler;
	}

	private String generateLoginErrNo(String deviceId) {
		// Offsets the LoginManager error number into a 20000-based "NT" code. Example: errNo 5
		// gives 20005, formatted as "NT20005".
		return String.format(Locale.US, "NT%05d", 20000 + LoginManager.getInstance().getErrNo(deviceId));
	}

	private String convertNetsdkErrNo() {
		// Must run directly after the failing INetSDK call, before any other INetSDK call replaces
		// the last error. Example: error 7 gives "NT00007".
		return String.format(Locale.US, "NT%05d", INetSDK.GetLastError());
	}

	/**
	 * Writes a minimal {"result":{"msg","code"}} body and then parse(0), so the response's own
	 * fields are filled from that body. pushInfo and code are inserted without escaping, so they
	 * must not contain quotes or backslashes.
	 */
	private void setResponseInfo(BaseResponse response, int errCode, String errDescribe, String pushInfo, String code)
	{
		String body = "{\"result\":{\"msg\":\"" + pushInfo + "\",\"code\":\"" + code + "\"}}";
		response.setBody(body);
		response.setCode(errCode);
		response.setDesc(errDescribe);
		response.parse(0);
	}

	/*
	 * 根据时间和类型获取录像文件总数
	 */
	public BaseResponse queryLocalRecordNum(QueryLocalRecordNum request, int type) {
		// Both times must be in the fixed "yyyy-MM-dd HH:mm:ss" layout that strToNetTime reads by
		// character position.
		String token = request.data.token;
		String deviceId = request.data.deviceId;
		String channelId = request.data.channelId;
		String startTime = request.data.beginTime;
		String endTime = request.data.endTime;

		QueryLocalRecordNum.Response response = new QueryLocalRecordNum.Response();

		// Supplies the stream port and credentials used for the tunnel below, and sets mErrorCode.
		Device device = getDeviceStatus(token, deviceId);
		if (mErrorCode != "0") {
			String info = "getDeviceStatus failed";
			setResponseInfo(response, HTTP_OK, HTTP_DESC_SUCCESS, info, mErrorCode);
			return response;
		}

		// 返回结果
		int result = 0;
		if (!checkServerConfig(token)) {
			Logger.d(TAG, "queryLocalRecordNum: checkServerConfig failed");
			setResponseInfo(response, HTTP_OK, HTTP_DESC_SUCCESS, "checkServerConfig failed", "-1");
			return response;
		}

		// Opens the local tunnel with the device's own port and escaped credentials, waiting up to
		// 15000. A port of 0 is reported through generateLoginErrNo.
		int port = LoginManager.getInstance().getP2PPort(
				"{\"Sn\":\"" + deviceId + "\", \"Type\":0,"
				+ "\"Port\":" + device.getStreamPort() + ","
				+ "\"User\":\"" + Utils.escapeJson(device.getDevLoginName()) + "\"," + " \"Pwd\":\""
				+ Utils.escapeJson(device.getDevLoginPassword()) + "\"}",
				15000);

		if (port == 0) {
			String info = "getP2PPort failed";
			String errNo = generateLoginErrNo(deviceId);
			Logger.d(TAG, "queryLocalRecordNum: " + info + "," + errNo);
			setResponseInfo(response, HTTP_OK, HTTP_DESC_SUCCESS, info, errNo);
			return response;
		}

		long netsdkHandler = getNetsdk(token, deviceId, 0);
		if (0 == netsdkHandler) {
			String info = "getNetsdk failed";
			String errNo = generateLoginErrNo(deviceId);
			Logger.d(TAG, "queryLocalRecordNum: " + info + "," + errNo);
			setResponseInfo(response, HTTP_OK, HTTP_DESC_SUCCESS, info, errNo);
			return response;
		}

		// A non-numeric channelId throws NumberFormatException out of this method. It is not
		// turned into a response.
		int ch = Integer.parseInt(channelId);
		int recordType = type;
		boolean tmpSmart = false;

		// One preallocated buffer of 200 entries is reused for every batch, and the device fills
		// it in place.
		NET_RECORDFILE_INFO[] lstOneTime = new NET_RECORDFILE_INFO[MAX_RECORDFILE_NUM];
		for (int j = 0; j < MAX_RECORDFILE_NUM; j++) {
			lstOneTime[j] = new NET_RECORDFILE_INFO();
		}

		NET_TIME startNetTime = strToNetTime(startTime);
		NET_TIME endNetTime = strToNetTime(endTime);
		// Same recordType is used on every batch.
		Integer fileCount = new Integer(-1); // 设备写入数量，不能用共享的装箱缓存
		// Pages through the time window 200 records at a time until a batch comes back short.
		while (true) {
			if (!INetSDK.QueryRecordFile(netsdkHandler, ch, 0,
					startNetTime, endNetTime, null,
					lstOneTime, fileCount, recordType,
					tmpSmart)) {
				String info = "QueryRecordFile failed";
				String errNo = convertNetsdkErrNo();
				Logger.d(TAG, "queryLocalRecordNum: " + info);
				setResponseInfo(response, HTTP_OK, HTTP_DESC_SUCCESS, info, errNo);
				return response;
			}

			// Worked example with 450 records: the first batch gives 200, and the overlap fix
			// leaves 199. The second gives 200, making 399 and then 398. The third gives 52 and
			// stops, for a total of 450.
			result += fileCount;
			// A short batch means the window is exhausted. A full one might have more records
			// behind it.
			if (fileCount < MAX_RECORDFILE_NUM) {
				break;
			}
			// 从上一批最后一条录像的结束时间继续查询，该条会被重复计数
			startNetTime = lstOneTime[fileCount - 1].endtime;
			result--;
		}
		// The count is written straight into the success body, so response.parse(0) fills its data
		// from that body.
		String body = "{\"result\":{\"msg\":\"" + "success" + "\",\"code\":\"0\",\"data\":{\"recordNum\":" + result + "}}}";
		response.setBody(body);
		response.setCode(200);
		response.setDesc("success");
		response.parse(0);
		return response;
	}
	// 根据时间和类型获取录像数量
	public int queryLocalRecordNum(String token, String deviceId,
			String channelId, String startTime, String endTime, int type) {
		// Returns the plain count, or -1 when the server config, the tunnel, the handle or a batch
		// query fails.
		QueryCloudPlanRecordNum.Response response = new QueryCloudPlanRecordNum.Response();

		Device device = getDeviceStatus(token, deviceId);
		if (mErrorCode != "0") {
			String temp = "{\"result\":{\"msg\":\"" + "failure"
					+ "\",\"code\":\"" + mErrorCode + "\"}}";
			response.setBody(temp);
			response.setCode(200);
			response.setDesc("success");
			response.parse(0);
		}

		// 返回结果
		int result = 0;
		// A server-config failure gives -1 with nothing else recorded.
		if (!checkServerConfig(token)) {
			Logger.d(TAG, "queryLocalRecordNum: checkServerConfig failed");
			return -1;
		}

		int port = LoginManager.getInstance().getP2PPort(
				"{\"Sn\":\"" + deviceId + "\", \"Type\":0,"
						+ "\"Port\":" + device.getStreamPort() + ","
						+ "\"User\":\"" + Utils.escapeJson(device.getDevLoginName()) + "\","
						+ " \"Pwd\":\"" + Utils.escapeJson(device.getDevLoginPassword()) + "\"}",
				15000);

		if (port == 0) {
			int errNo = LoginManager.getInstance().getErrNo(deviceId);
			Logger.d(TAG, "queryLocalRecordNum: getP2PPort failed");
			return -1;
		}

		long netsdkHandler = getNetsdk(token, deviceId, 0);
		if (0 == netsdkHandler) {
			int errNo = LoginManager.getInstance().getErrNo(deviceId);
			Logger.d(TAG, "queryLocalRecordNum: getNetsdk failed");
			return -1;
		}

		int ch = Integer.parseInt(channelId);
		int recordType = type;
		boolean tmpSmart = false;

		NET_RECORDFILE_INFO[] lstOneTime = new NET_RECORDFILE_INFO[MAX_RECORDFILE_NUM];
		for (int j = 0; j < MAX_RECORDFILE_NUM; j++) {
			lstOneTime[j] = new NET_RECORDFILE_INFO();
		}

		NET_TIME netStartTime = strToNetTime(startTime);
		NET_TIME netEndTime = strToNetTime(endTime);

		// A fresh Integer object, because the native query writes the count into it.
		Integer count = new Integer(-1);
		while (true) {
			if (!INetSDK.QueryRecordFile(netsdkHandler, ch, 0,
					netStartTime, netEndTime, null,
					lstOneTime, count, recordType,
					tmpSmart)) {
				String info = "QueryRecordFile failed";
				String errNo = convertNetsdkErrNo();
				Logger.d(TAG, "queryLocalRecords: " + info);
				setResponseInfo(response, HTTP_OK, HTTP_DESC_FAIL, info, errNo);
				return -1;
			}

			// Unboxed once so the test and the index below read the same count.
			int countTemp = count;
			result += countTemp;
			if (countTemp < MAX_RECORDFILE_NUM) {
				break;
			}
			// 从上一批最后一条录像的结束时间继续查询，该条会被重复计数
			netStartTime = lstOneTime[countTemp - 1].endtime;
			result--;
		}
		// The total can be 0 when the window holds no records.
		return result;
	}

	// 根据时间和类型查询录像文件
	public BaseResponse queryLocalRecords(QueryLocalRecords request, int type) {
		String token = request.data.token;
		String deviceId = request.data.deviceId;
		String channelId = request.data.channelId;
		String startTime = request.data.beginTime;
		String endTime = request.data.endTime;
		String queryRange = request.data.queryRange;

		QueryLocalRecords.Response response = new QueryLocalRecords.Response();

		// queryRange is a one-based inclusive "start-end" pair, such as "11-20". A missing dash or
		// a non-number throws out of this method.
		int indexOf = queryRange.indexOf("-");
		int startRange = Integer.valueOf(queryRange.substring(0, indexOf));
		int endRange = Integer.valueOf(queryRange.substring(indexOf + 1,
				queryRange.length()));

		// Rejects ranges that start below 1 or run backwards, with code NT10001, before any
		// network work is done.
		if (startRange < 1 || endRange < 1 || startRange > endRange) {
			Logger.d(TAG, "queryLocalRecords: queryRange param error");
			String info = "param error";
			String errNo = "NT10001";
			setResponseInfo(response, HTTP_OK, HTTP_DESC_SUCCESS, info, errNo);
			return response;
		}

		Device device = getDeviceStatus(token, deviceId);
		if (mErrorCode != "0") {
			String info = "getDeviceStatus failed";
			Logger.d(TAG, "queryLocalRecords: getDeviceStatus failed");
			setResponseInfo(response, HTTP_OK, HTTP_DESC_SUCCESS, info, mErrorCode);
			return response;
		}

		if (!checkServerConfig(token)) {
			Logger.d(TAG, "queryLocalRecords: checkServerConfig failed");
			response.setBody("{\"result\":{\"msg\":\"" + "checkServerConfig failed" + "\",\"code\":\"-1\"}}");
			response.setCode(200);
			response.setDesc("success");
			response.parse(0);
			return response;
		}

		int port = LoginManager.getInstance().getP2PPort(
				"{\"Sn\":\"" + deviceId + "\", \"Type\":0,"
						+ "\"Port\":" + device.getStreamPort() + ","
						+ "\"User\":\"" + Utils.escapeJson(device.getDevLoginName()) + "\","
						+ " \"Pwd\":\"" + Utils.escapeJson(device.getDevLoginPassword()) + "\"}",
				15000);

		if (port == 0) {
			String info = "getP2PPort failed";
			String errNo = generateLoginErrNo(deviceId);
			Logger.d(TAG, "queryLocalRecords: " + info + "," + errNo);
			setResponseInfo(response, HTTP_OK, HTTP_DESC_SUCCESS, info, errNo);
			return response;
		}

		long netsdkHandler = getNetsdk(token, deviceId, 0);
		if (0 == netsdkHandler) {
			String info = "getNetsdk failed";
			String errNo = generateLoginErrNo(deviceId);
			Logger.d(TAG, "queryLocalRecords: " + info + "," + errNo);
			setResponseInfo(response, HTTP_OK, HTTP_DESC_SUCCESS, info, errNo);
			return response;
		}

		int ch = Integer.parseInt(channelId);
		int recordType = type;
		boolean tmpSmart = false;

		// The list holds records 1 through endRange of the window. Only the slice from startRange
		// onward is returned.
		List<NET_RECORDFILE_INFO> allRecordArray = new ArrayList<NET_RECORDFILE_INFO>(
				Math.min(endRange, MAX_RECORDFILE_NUM));

		NET_TIME netStartTime = strToNetTime(startTime);
		NET_TIME netEndTime = strToNetTime(endTime);

		// A fresh Integer object that the native query writes the batch count into.
		Integer queryRecordCount = new Integer(-1);
		int maxQueryNum = MAX_RECORDFILE_NUM;
		int totalQueryNum = 0;
		while (true) {
			// Asks only for what is still needed, capped at 200. Worked example with endRange 450:
			// batches of 200, 200 and 52 add 199, 199 and 52 records, so the list ends at exactly
			// 450.
			int onceQueryNum = (endRange - totalQueryNum > maxQueryNum) ? maxQueryNum
					: endRange - totalQueryNum;// 剩余不足200个时只查询剩余的
			Logger.d(TAG, "queryLocalRecords: onceQueryNum:" + onceQueryNum);
			Logger.d(TAG, "queryLocalRecords: totalQueryNum:" + totalQueryNum);
			// A new array of exactly onceQueryNum entries is created each batch, so the device can
			// never return more than was asked for.
			NET_RECORDFILE_INFO[] lstOneTime = new NET_RECORDFILE_INFO[onceQueryNum];
			for (int j = 0; j < onceQueryNum; j++) {
				lstOneTime[j] = new NET_RECORDFILE_INFO();
			}
			if (!INetSDK.QueryRecordFile(netsdkHandler, ch, 0,
					netStartTime, netEndTime, null,
					lstOneTime, queryRecordCount,
					recordType, tmpSmart)) {
				String info = "QueryRecordFile failed";
				String errNo = convertNetsdkErrNo();
				Logger.e(TAG, "queryLocalRecords: " + info);
				setResponseInfo(response, HTTP_OK, HTTP_DESC_FAIL, info, errNo);
				return response;
			}
			int queryCount = queryRecordCount;
			Logger.d(TAG, "queryLocalRecords: count:" + queryCount);
			// A short batch means the window holds fewer than endRange records. The whole request
			// then fails with NT10001 instead of returning a partial page.
			if (queryCount < onceQueryNum) {
				Logger.e(TAG, "queryLocalRecords: QueryRecordFile failed, onceQueryNum:" + onceQueryNum + ",filecount:" + queryCount);
				setResponseInfo(response, HTTP_OK,
						HTTP_DESC_FAIL, "QueryRecordFile failed", "NT10001");
				return response;
			}

			// The last record of a full batch is held back because the next batch restarts at its
			// end time, and the code treats it as reappearing as that batch's first entry.
			for (int j = 0; j < onceQueryNum - 1; j++) {
				allRecordArray.add(lstOneTime[j]);// add前n-1个
			}
			totalQueryNum += queryCount;
			// Since onceQueryNum is capped at the remaining count, totalQueryNum lands exactly on
			// endRange in the final batch.
			if (totalQueryNum == endRange) {// 如果查询个数等于需要的个数
				allRecordArray.add(lstOneTime[onceQueryNum - 1]);// add第n个
				break;
			}
			// Resume from the held-back record's end time and subtract it, so it is counted once.
			netStartTime = lstOneTime[onceQueryNum - 1].endtime;
			totalQueryNum--;
		}

		response.data = new QueryLocalRecords.ResponseData();
		// Converts the one-based range to list indices. Example: "11-20" reads indices 10 to 19.
		for (int i = startRange - 1; i < endRange; i++) {
			QueryLocalRecords.ResponseData.RecordsElement element = new QueryLocalRecords.ResponseData.RecordsElement();
			NET_RECORDFILE_INFO record = allRecordArray.get(i);

			// Locale.US keeps the digits ASCII. Fields are zero-padded into "yyyy-MM-dd HH:mm:ss".
			element.beginTime = String.format(Locale.US,
					"%04d-%02d-%02d %02d:%02d:%02d", record.starttime.dwYear,
					record.starttime.dwMonth, record.starttime.dwDay,
					record.starttime.dwHour, record.starttime.dwMinute,
					record.starttime.dwSecond);

			element.endTime = String.format(Locale.US,
					"%04d-%02d-%02d %02d:%02d:%02d", record.endtime.dwYear,
					record.endtime.dwMonth, record.endtime.dwDay,
					record.endtime.dwHour, record.endtime.dwMinute,
					record.endtime.dwSecond);
			element.channelID = String.valueOf(record.ch);
			element.fileLength = record.size;
			element.recordId = String.valueOf(record.filename);
			// Every element is labelled "All" whatever type was used for the query.
			element.type = "All";
			response.data.records.add(element);
		}
		String info = "success";
		String errNo = "0";
		setResponseInfo(response, HTTP_OK, HTTP_DESC_SUCCESS, info, errNo);
		return response;
	}

	// 根据时间和类型查询录像文件
	public List<NET_RECORDFILE_INFO> queryLocalRecords(String token,
			String deviceId, String channelId, String startTime,
			String endTime, int type) {
		Device device = getDeviceStatus(token, deviceId);

		if (!checkServerConfig(token)) {
			Logger.e(TAG, "queryLocalRecords: checkServerConfig failed");
			return null;
		}

		int port = LoginManager.getInstance().getP2PPort(
				"{\"Sn\":\"" + deviceId + "\", \"Type\":0,"
						+ "\"Port\":" + device.getStreamPort() + ","
						+ "\"User\":\"" + Utils.escapeJson(device.getDevLoginName()) + "\","
						+ " \"Pwd\":\"" + Utils.escapeJson(device.getDevLoginPassword()) + "\"}",
				15000);

		if (port == 0) {
			Logger.e(TAG, "queryLocalRecords: getP2PPort failed");
			return null;
		}

		long netsdkHandler = getNetsdk(token, deviceId, 0);
		if (0 == netsdkHandler) {
			Logger.e(TAG, "queryLocalRecords: getNetsdk failed");
			return null;
		}

		int ch = Integer.parseInt(channelId);
		int recordType = type;

		boolean tmpSmart = false;
		NET_RECORDFILE_INFO[] lstOneTime = new NET_RECORDFILE_INFO[MAX_RECORDFILE_NUM];
		for (int j = 0; j < MAX_RECORDFILE_NUM; j++) {
			lstOneTime[j] = new NET_RECORDFILE_INFO();
		}
		NET_TIME netStartTime = strToNetTime(startTime);
		NET_TIME netEndTime = strToNetTime(endTime);

		Integer count = new Integer(-1);
		// Unlike the paging methods, this overload makes exactly one call, so records past 200 are
		// not fetched.
		if (!INetSDK.QueryRecordFile(netsdkHandler, ch, 0,
				netStartTime, netEndTime, null,
				lstOneTime, count, recordType,
				tmpSmart)) {
			// 查询失败。
			Logger.e(TAG, "queryLocalRecords: QueryRecordFile failed");
			return null;
		}
		int countTmp = count;
		// Copies only the entries the device reported. The rest of the 200-entry buffer is
		// dropped.
		List<NET_RECORDFILE_INFO> recordFileInfos = new ArrayList<NET_RECORDFILE_INFO>(countTmp);
		for (int j = 0; j < countTmp; j++) {
			recordFileInfos.add(lstOneTime[j]);
		}
		return recordFileInfos;
	}

	/**
	 * Moves the PTZ head for ptzinfo.duration milliseconds. It sends the command with the stop
	 * flag false, sleeps on the calling thread, then sends the same command with the stop flag
	 * true.
	 */
	public BaseResponse controlPTZ(ControlPTZ request,PTZInfo ptzinfo) {
		String token = request.data.token;
		String deviceId = request.data.deviceId;
		String channelId = request.data.channelId;

		ControlPTZ.Response response = new ControlPTZ.Response();

		Device device = getDeviceStatus(token, deviceId);
		if (mErrorCode != "0") {
			String info = "getDeviceStatus failed";
			Logger.e(TAG, "controlPTZ: getDeviceStatus failed");
			setResponseInfo(response, HTTP_OK, HTTP_DESC_SUCCESS, info, mErrorCode);
			return response;
		}

		if (!checkServerConfig(token)) {
			Logger.d(TAG, "controlPTZ: checkServerConfig failed");
			setResponseInfo(response, HTTP_OK, HTTP_DESC_SUCCESS, "checkServerConfig failed", "-1");
			return response;
		}

		int port = LoginManager.getInstance().getP2PPort(
				"{\"Sn\":\"" + deviceId + "\", \"Type\":0,"
						+ "\"Port\":" + device.getStreamPort() + ","
						+ "\"User\":\"" + Utils.escapeJson(device.getDevLoginName()) + "\","
						+ " \"Pwd\":\"" + Utils.escapeJson(device.getDevLoginPassword()) + "\"}",
				15000);

		if (port == 0) {
			String info = "getP2PPort failed";
			String errNo = generateLoginErrNo(deviceId);
			Logger.d(TAG, "controlPTZ: " + info + "," + errNo);
			setResponseInfo(response, HTTP_OK, HTTP_DESC_SUCCESS, info, errNo);
			return response;
		}

		long netsdkHandler = getNetsdk(token, deviceId, 0);
		if (0 == netsdkHandler) {
			String info = "getNetsdk failed";
			String errNo = generateLoginErrNo(deviceId);
			Logger.d(TAG, "controlPTZ: " + info + "," + errNo);
			setResponseInfo(response, HTTP_OK, HTTP_DESC_SUCCESS, info, errNo);
			return response;
		}

		// Each parameter is narrowed to a byte, so values above 127 wrap. Example: 200 becomes
		// -56. The channel is parsed from the request string.
		boolean ret = INetSDK.SDKPTZControl(netsdkHandler,
				Integer.parseInt(channelId), ptzinfo.cmd,
				(byte) ptzinfo.param1,
				(byte) ptzinfo.param2,
				(byte) ptzinfo.param3, false);
		if (!ret) {
			String info = "First SDKPTZControl failed";
			String errNo = convertNetsdkErrNo();
			Logger.d(TAG, "controlPTZ: " + info);
			setResponseInfo(response, HTTP_OK, HTTP_DESC_SUCCESS, info, errNo);
			return response;
		}

		// If the sleep is interrupted, the stop command is skipped and control falls through to
		// the success response.
		try {
			Thread.sleep(ptzinfo.duration);
			ret = INetSDK.SDKPTZControl(netsdkHandler,
					Integer.parseInt(channelId), ptzinfo.cmd,
					(byte) ptzinfo.param1,
					(byte) ptzinfo.param2,
					(byte) ptzinfo.param3, true);
			if (!ret) {
				String info = "Second SDKPTZControl failed";
				String errNo = convertNetsdkErrNo();
				Logger.d(TAG, "controlPTZ: " + info);
				setResponseInfo(response, HTTP_OK, HTTP_DESC_SUCCESS, info, errNo);
				return response;
			}
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
		// Code "0" marks success for callers that read result.code.
		String info = "QueryRecordFile failed";
		String errNo = "0";
		setResponseInfo(response, HTTP_OK, HTTP_DESC_SUCCESS, info, errNo);
		return response;
	}

	// 云台控制
	public boolean controlPTZ(String token, String deviceId, String channelId,
			PTZInfo ptzInfo) {
		boolean ret = false;

		Device device = getDeviceStatus(token, deviceId);

		if (!checkServerConfig(token)) {
			Logger.e(TAG, "controlPTZ: checkServerConfig failed");
			return false;
		}

		int port = LoginManager.getInstance().getP2PPort(
				"{\"Sn\":\"" + deviceId + "\", \"Type\":0,"
						+ "\"Port\":" + device.getStreamPort() + ","
						+ "\"User\":\"" + Utils.escapeJson(device.getDevLoginName()) + "\","
						+ " \"Pwd\":\"" + Utils.escapeJson(device.getDevLoginPassword()) + "\"}",
				15000);

		if (port == 0) {
			Logger.e(TAG, "controlPTZ: getP2PPort failed");
			return false;
		}

		long netsdkHandler = getNetsdk(token, deviceId, 0);
		if (0 == netsdkHandler) {
			Logger.e(TAG, "controlPTZ: getNetsdk failed");
			return false;
		}
		// Start command, with the stop flag false.
		ret = INetSDK.SDKPTZControl(netsdkHandler,
				Integer.parseInt(channelId), ptzInfo.cmd,
				(byte) ptzInfo.param1,
				(byte) ptzInfo.param2,
				(byte) ptzInfo.param3, false);
		if (!ret) {
			Logger.e(TAG, "controlPTZ: First SDKPTZControl failed");
			return false;
		}

		// If interrupted during the sleep, the stop command is not sent, and ret still holds true
		// from the start command.
		try {
			Thread.sleep(ptzInfo.duration);
			ret = INetSDK.SDKPTZControl(netsdkHandler,
					Integer.parseInt(channelId), ptzInfo.cmd,
					(byte) ptzInfo.param1,
					(byte) ptzInfo.param2,
					(byte) ptzInfo.param3, true);
			if (!ret) {
				Logger.e(TAG, "controlPTZ: Second SDKPTZControl failed");
				return false;
			}
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
		return ret;
	}

	// 订阅和取消订阅设备报警
	public BaseResponse modifyDeviceAlarmStatus(
			ModifyDeviceAlarmStatus request, Boolean status, int type) {
		String token = request.data.token;
		String deviceId = request.data.deviceId;
		String channelId = request.data.channelId;

		ModifyDeviceAlarmStatus.Response response = new ModifyDeviceAlarmStatus.Response();
		// Fetched before getDeviceStatus, which resets mErrorCode to "0". A failed alarm-server
		// lookup therefore does not stop the call, and an empty list is passed on.
		List<AlarmServerConfig> alarmServerConfigs = getAlarmServerConfig(token);

		Device device = getDeviceStatus(token, deviceId);
		if (mErrorCode != "0") {
			String info = "getDeviceStatus failed";
			Logger.d(TAG, "modifyDeviceAlarmStatus: getDeviceStatus failed");
			setResponseInfo(response, HTTP_OK, HTTP_DESC_SUCCESS, info, mErrorCode);
			return response;
		}

		if (!checkServerConfig(token)) {
			Logger.e(TAG, "modifyDeviceAlarmStatus: checkServerConfig failed");
			setResponseInfo(response, HTTP_OK, HTTP_DESC_SUCCESS, "checkServerConfig failed", "-1");
			return response;
		}

		int port = LoginManager.getInstance().getP2PPort(
				"{\"Sn\":\"" + deviceId + "\", \"Type\":0,"
						+ "\"Port\":" + device.getStreamPort() + ","
						+ "\"User\":\"" + Utils.escapeJson(device.getDevLoginName()) + "\","
						+ " \"Pwd\":\"" + Utils.escapeJson(device.getDevLoginPassword()) + "\"}",
				15000);

		if (port == 0) {
			String info = "getP2PPort failed";
			String errNo = generateLoginErrNo(deviceId);
			Logger.e(TAG, "modifyDeviceAlarmStatus: getP2PPort failed");
			setResponseInfo(response, HTTP_OK, HTTP_DESC_SUCCESS, info, errNo);
			return response;
		}

		long netsdkHandler = getNetsdk(token, deviceId, 0);
		if (0 == netsdkHandler) {
			String info = "getNetsdk failed";
			String errNo = generateLoginErrNo(deviceId);
			Logger.e(TAG, "modifyDeviceAlarmStatus: getNetsdk failed");
			setResponseInfo(response, HTTP_OK, HTTP_DESC_SUCCESS, info, errNo);
			return response;
		}

		AlarmPush alarmPush = new AlarmPush(netsdkHandler);
		// 设备SN转大写后计算MD5
		String deviceSN = deviceId;
		String deviceSN_MD5 = null;
		try {
			// The device serial is upper-cased before hashing. If MD5 is unavailable the hash
			// stays null and is passed on as null.
			deviceSN_MD5 = MD5Utils.getMD5(deviceSN.toUpperCase());
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
		}
		HashMap<String, Object> alarmTypeMap = new HashMap<String, Object>();
		alarmTypeMap.clear();
		// With one channel, each alarm kind lists only channel 0.
		int maxChannelNum = 1;
		List<Integer> externalAlarmIn = new LinkedList<Integer>();
		List<Integer> motionDetect = new LinkedList<Integer>();
		List<Integer> LocalAlarm = new LinkedList<Integer>();

		for (int i = 0; i < maxChannelNum; ++i) {
			externalAlarmIn.add(i);
			motionDetect.add(i);
			LocalAlarm.add(i);
		}

		// The keys name the three alarm kinds subscribed together. Each maps to its channel list.
		alarmTypeMap.put("AlarmIPC", externalAlarmIn);
		alarmTypeMap.put("VideoMotion", motionDetect);
		alarmTypeMap.put("AlarmLocal", LocalAlarm);

		// The device login name, the serial MD5, the fixed alarm period and the device id are
		// passed on. A false result is reported with the native SDK's last error.
		if (!alarmPush.subscribeDeviceAlarm(alarmServerConfigs, status,
				device.devLoginName, deviceSN_MD5, DEVICE_ALARM_PERIOD,
				alarmTypeMap, deviceId, deviceId)) {
			String info = "subscribeDeviceAlarm failed";
			String errNo = convertNetsdkErrNo();
			if (status) {
				Logger.e(TAG, "subscribeDeviceAlarm failed");
				setResponseInfo(response, HTTP_OK, HTTP_DESC_SUCCESS, info, errNo);
			} else {
				info = "unSubscribeDeviceAlarm failed";
				Logger.e(TAG, "unSubscribeDeviceAlarm failed");
				setResponseInfo(response, HTTP_OK, HTTP_DESC_SUCCESS, info, errNo);
			}
			return response;
		}

		setResponseInfo(response, HTTP_OK, HTTP_DESC_SUCCESS, "success", "0");
		return response;
	}

	// 订阅和取消订阅设备报警
	public boolean modifyDeviceAlarmStatus(String token, String deviceId,
			String channelId, Boolean status, int type) {
		// Boolean form. Here status true subscribes with the three alarm kinds, and false calls
		// unSubscribeDeviceAlarm with only the serial MD5.
		List<AlarmServerConfig> alarmServerConfigs = getAlarmServerConfig(token);

		Device device = getDeviceStatus(token, deviceId);

		if (!checkServerConfig(token)) {
			Logger.d(TAG, "modifyDeviceAlarmStatus: checkServerConfig failed");
			return false;
		}

		int port = LoginManager.getInstance().getP2PPort(
				"{\"Sn\":\"" + deviceId + "\", \"Type\":0,"
						+ "\"Port\":" + device.getStreamPort() + ","
						+ "\"User\":\"" + Utils.escapeJson(device.getDevLoginName()) + "\","
						+ " \"Pwd\":\"" + Utils.escapeJson(device.getDevLoginPassword()) + "\"}",
				15000);

		if (port == 0) {
			Logger.d(TAG, "modifyDeviceAlarmStatus: getP2PPort failed");
			return false;
		}

		long netsdkHandler = getNetsdk(token, deviceId, 0);
		if (0 == netsdkHandler) {
			Logger.d(TAG, "modifyDeviceAlarmStatus: getNetsdk failed");
			return false;
		}

		AlarmPush alarmPush = new AlarmPush(netsdkHandler);

		// 设备SN转大写后计算MD5
		String deviceSN = deviceId;
		String deviceSN_MD5 = null;
		try {
			// Same upper-cased serial hash as the response overload. It stays null if MD5 is
			// unavailable.
			deviceSN_MD5 = MD5Utils.getMD5(deviceSN.toUpperCase());
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
		}

		if (status) {
			HashMap<String, Object> alarmTypeMap = new HashMap<String, Object>();
			alarmTypeMap.clear();
			int maxChannelNum = 1;
			List<Integer> externalAlarmIn = new LinkedList<Integer>();
			List<Integer> motionDetect = new LinkedList<Integer>();
			List<Integer> LocalAlarm = new LinkedList<Integer>();

			for (int i = 0; i < maxChannelNum; ++i) {
				externalAlarmIn.add(i);
				motionDetect.add(i);
				LocalAlarm.add(i);
			}

			alarmTypeMap.put("AlarmIPC", externalAlarmIn);
			alarmTypeMap.put("VideoMotion", motionDetect);
			alarmTypeMap.put("AlarmLocal", LocalAlarm);

			if (!alarmPush.subscribeDeviceAlarm(alarmServerConfigs, status,
					device.devLoginName, deviceSN_MD5, DEVICE_ALARM_PERIOD,
					alarmTypeMap, deviceId, deviceId)) {
				Logger.d(TAG, "subscribeDeviceAlarm failed");
				return false;
			}
		} else {
			// Unsubscribing needs only the hashed serial, not the alarm servers or the type map.
			if (!alarmPush.unSubscribeDeviceAlarm(deviceSN_MD5)) {
				Logger.d(TAG, "unSubscribeDeviceAlarm failed");
				return false;
			}
		}

		// Reached only after the subscribe or unsubscribe call returned true.
		return true;
	}

	// 修改设备密码
	public BaseResponse modifyDevicePassword(ModifyDevicePwd request, int type) {
		String token = request.data.token;
		String deviceId = request.data.deviceId;
		String oldPwd = request.data.oldPwd;
		String newPwd = request.data.newPwd;

		ModifyDevicePwd.Response response = new ModifyDevicePwd.Response();

		Device device = getDeviceStatus(token, deviceId);
		if (mErrorCode != "0") {
			String info = "getDeviceStatus failed";
			Logger.d(TAG, "modifyDeviceAlarmStatus: getDeviceStatus failed");
			response.setBody("{\"result\":{\"msg\":\"" + info + "\",\"code\":\"" + mErrorCode + "\"}}");
			response.setCode(200);
			response.setDesc("success");
			response.parse(0);
			return response;
		}

		if (!checkServerConfig(token)) {
			Logger.d(TAG, "modifyDevicePassword: checkServerConfig failed");
			response.setBody("{\"result\":{\"msg\":\"" + "checkServerConfig failed" + "\",\"code\":\"-1\"}}");
			response.setCode(200);
			response.setDesc("success");
			response.parse(0);
			return response;
		}

		int port = LoginManager.getInstance().getP2PPort(
				"{\"Sn\":\"" + deviceId + "\", \"Type\":0,"
						+ "\"Port\":" + device.getStreamPort() + ","
						+ "\"User\":\"" + Utils.escapeJson(device.getDevLoginName()) + "\","
						+ " \"Pwd\":\"" + Utils.escapeJson(device.getDevLoginPassword()) + "\"}",
				15000);

		if (port == 0) {
			String info = "getP2PPort failed";
			String errNo = generateLoginErrNo(deviceId);
			Logger.d(TAG, "modifyDevicePassword: getP2PPort failed");
			response.setBody("{\"result\":{\"msg\":\"" + info + "\",\"code\":\"" + errNo + "\"}}");
			response.setCode(200);
			response.setDesc("success");
			response.parse(0);
			return response;
		}

		long netsdkHandler = getNetsdk(token, deviceId, 0);
		if (0 == netsdkHandler) {
			String info = "getNetsdk failed";
			String errNo = generateLoginErrNo(deviceId);
			Logger.d(TAG, "modifyDevicePassword: getNetsdk failed");
			response.setBody("{\"result\":{\"msg\":\"" + info + "\",\"code\":\"" + errNo + "\"}}");
			response.setCode(200);
			response.setDesc("success");
			response.parse(0);
			return response;
		}

		// 产生USER_INFO_NEW结构体参数
		USER_INFO_NEW lpNewSpecObj = new USER_INFO_NEW();
		USER_INFO_NEW lpOldSpecObj = new USER_INFO_NEW();

		// The account is always "admin". The old password comes from the server's device record,
		// not from request.data.oldPwd.
		char[] cNewUserName = "admin".toCharArray();
		char[] cNewNewPassWord = newPwd.toCharArray();

		char[] cUserName = "admin".toCharArray();
		char[] cOldPassWord = device.devLoginPassword.toCharArray();
		// The characters are copied into USER_INFO_NEW's fixed-size arrays. A name or password
		// longer than those arrays throws ArrayIndexOutOfBoundsException.
		System.arraycopy(cNewUserName, 0, lpNewSpecObj.name, 0,
				cNewUserName.length);
		System.arraycopy(cNewNewPassWord, 0, lpNewSpecObj.passWord, 0,
				cNewNewPassWord.length);
		System.arraycopy(cUserName, 0, lpOldSpecObj.name, 0, cUserName.length);
		System.arraycopy(cOldPassWord, 0, lpOldSpecObj.passWord, 0,
				cOldPassWord.length);

		// Operation code 6 with a 5000 ms timeout. Failure is reported with the native SDK's last
		// error.
		boolean ret = INetSDK.OperateUserInfoNew(netsdkHandler,
				6, lpNewSpecObj, lpOldSpecObj, 5000);
		if (!ret) {
			String info = "OperateUserInfoNew failed";
			String errNo = convertNetsdkErrNo();
			Logger.d(TAG, "modifyDevicePassword: OperateUserInfoNew failed");
			response.setBody("{\"result\":{\"msg\":\"" + info + "\",\"code\":\"" + errNo + "\"}}");
			response.setCode(200);
			response.setDesc("success");
			response.parse(0);
			return response;
		}

		response.setBody("{\"result\":{\"msg\":\"" + "success" + "\",\"code\":\"" + "0" + "\"}}");
		response.setCode(200);
		response.setDesc("success");
		response.parse(0);
		return response;
	}

	// 修改设备密码
	public boolean modifyDevicePassword(String token, String deviceId,
			String oldPwd, String newPwd, int type) {
		Device device = getDeviceStatus(token, deviceId);

		if (!checkServerConfig(token)) {
			Logger.e(TAG, "modifyDevicePassword: checkServerConfig failed");
			return false;
		}

		int port = LoginManager.getInstance().getP2PPort(
				"{\"Sn\":\"" + deviceId + "\", \"Type\":0,"
						+ "\"Port\":" + device.getStreamPort() + ","
						+ "\"User\":\"" + Utils.escapeJson(device.getDevLoginName()) + "\","
						+ " \"Pwd\":\"" + Utils.escapeJson(device.getDevLoginPassword()) + "\"}",
				15000);

		if (port == 0) {
			Logger.d(TAG, "modifyDevicePassword: getP2PPort failed");
			return false;
		}

		long netsdkHandler = getNetsdk(token, deviceId, 0);
		if (0 == netsdkHandler) {
			Logger.e(TAG, "modifyDevicePassword: getNetsdk failed");
			return false;
		}

		// 产生USER_INFO_NEW结构体参数
		USER_INFO_NEW lpNewSpecObj = new USER_INFO_NEW();
		USER_INFO_NEW lpOldSpecObj = new USER_INFO_NEW();

		char[] cNewUserName = "admin".toCharArray();
		char[] cNewNewPassWord = newPwd.toCharArray();

		char[] cUserName = "admin".toCharArray();
		char[] cOldPassWord = device.devLoginPassword.toCharArray();

		System.arraycopy(cNewUserName, 0, lpNewSpecObj.name, 0,
				cNewUserName.length);
		System.arraycopy(cNewNewPassWord, 0, lpNewSpecObj.passWord, 0,
				cNewNewPassWord.length);
		System.arraycopy(cUserName, 0, lpOldSpecObj.name, 0, cUserName.length);
		System.arraycopy(cOldPassWord, 0, lpOldSpecObj.passWord, 0,
				cOldPassWord.length);

		boolean ret = INetSDK.OperateUserInfoNew(netsdkHandler,
				6, lpNewSpecObj, lpOldSpecObj, 5000);
		if (!ret) {
			// Read immediately after the failed call, so it reflects that call's error.
			int errNo = INetSDK.GetLastError();
			Logger.e(TAG, "modifyDevicePassword: OperateUserInfoNew failed,"
					+ errNo);
			return false;
		}
		return true;
	}

	// 升级设备
	public String upgradeDevice(String token, String deviceId,
			String upgradeFilePath, int type) {
		Device device = getDeviceStatus(token, deviceId);

		if (!checkServerConfig(token)) {
			Logger.e(TAG, "upgradeDevice: checkServerConfig failed");
			return "";
		}

		// The upgrade tunnel goes to device port 9990 with a 15000 timeout, separate from the
		// stream tunnel.
		int port = LoginManager.getInstance()
				.getUpgradePort(deviceId, 9990,
						15000);

		if (port == 0) {
			Logger.e(TAG, "upgradeDevice: getP2PPort failed");
			return "";
		}

		// Talks to the device through the loopback tunnel port, using the login name and password
		// from getDeviceStatus.
		return ClientInterface.upgradeDevice("127.0.0.1", port, false,
				deviceId, device.devLoginName, device.devLoginPassword);
	}

	/**
	 * Never returns null. On any failure it returns the servers collected so far, which may be
	 * none, and sets mErrorCode without resetting it on success.
	 */
	public List<AlarmServerConfig> getAlarmServerConfig(String token) {
		List<AlarmServerConfig> servers = new ArrayList<AlarmServerConfig>();

		GetAlarmServerConfig request = new GetAlarmServerConfig();
		request.data.token = token;

		try {
			GetAlarmServerConfig.Response response = LCOpenSDK_Api
					.<GetAlarmServerConfig.Response> request(request,
							DMS_TIMEOUT);
			if (response.getCode() == 200) {
				if (response.getApiRetCode().equals("0")) {
					if (null != response.data) {
						GetAlarmServerConfig.ResponseData.ServersElement ele = new GetAlarmServerConfig.ResponseData.ServersElement();
						for (int i = 0; i < response.data.servers.size(); i++) {
							ele = response.data.servers.get(i);
							AlarmServerConfig server = new AlarmServerConfig();
							server.host = ele.host;
							// A non-numeric port throws, and the catch below records "-1000" while
							// keeping the entries already added.
							server.port = Integer.valueOf(ele.port);
							server.type = ele.type;
							servers.add(server);
						}
					} else {
						Logger.e(TAG, "response data is null");
						mErrorCode = response.getApiRetCode();
					}
				} else {
					// 业务errcode
					Logger.w(TAG, "(DeviceEncrypt)Business Code : "
							+ response.getApiRetCode() + ", Msg ："
							+ response.getApiRetMsg() + ", ！NO_Encrypt！");
					mErrorCode = response.getApiRetCode();
				}
			} else {
				// nms返回的http错误码
				Logger.w(TAG,
						"(DeviceEncrypt)HTTP Code : " + response.getCode()
								+ ", Msg ：" + response.getDesc()
								+ ", ！NO_Encrypt！");
				mErrorCode = String.valueOf(response.getCode());
			}
		} catch (Exception e) {
			// 未知错误
			e.printStackTrace();
			mErrorCode = "-1000";
		}

		return servers;
	}

	/**
	 * 计算MD5摘要
	 * 
	 * @param src
	 *            源字符串
	 * @return MD5十六进制字符串
	 */
	protected String encryptHex(String src) {
		String res = null;
		try {
			byte[] bmd5 = MessageDigest.getInstance("MD5").digest(
					src.getBytes());
			StringBuilder hexString = new StringBuilder(bmd5.length * 2);
			for (byte b : bmd5) {
				// Pads single-digit bytes. Example: 0x0a becomes "0a" rather than "a", which keeps
				// the length at two characters per byte.
				if ((b & 0xFF) < 0x10)
					hexString.append("0");
				hexString.append(Integer.toHexString(0xFF & b));
			}
			res = hexString.toString();
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
		}

		return res;
	}

	/**
	 * Reads digits by fixed position in "yyyy-MM-dd HH:mm:ss" and ignores the separator
	 * characters. A shorter string throws StringIndexOutOfBoundsException, and non-digits throw
	 * NumberFormatException.
	 */
	public NET_TIME strToNetTime(String dataTime) {
		NET_TIME netTime = new NET_TIME();
		netTime.dwYear = Integer.valueOf(dataTime.substring(0, 4));
		netTime.dwMonth = Integer.valueOf(dataTime.substring(5, 7));
		netTime.dwDay = Integer.valueOf(dataTime.substring(8, 10));
		netTime.dwHour = Integer.valueOf(dataTime.substring(11, 13));
		netTime.dwMinute = Integer.valueOf(dataTime.substring(14, 16));
		netTime.dwSecond = Integer.valueOf(dataTime.substring(17, 19));

		return netTime;
	}

	/**
	 * Native entry point that receives this task together with its play mode and two integer mode
	 * codes.
	 */
	public native static void addTask(RunnableRest rest, String playMode,
			int playType, int playopMode);
	public static native boolean getBreakPoint(long netSdk);
}
