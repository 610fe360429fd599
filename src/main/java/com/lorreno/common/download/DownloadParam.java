package com.lorreno.common.download;

import com.lorreno.opensdk.utils.Utils;

public class DownloadParam {
	
	/**
	 * 构建下载参数的json字符串参数（HLS的json信息构建）
	 * 
	 * @param token 认证token
	 * @param url m3u8地址
	 * @param slicePrefix HLS切片前缀
	 * @param isEncrypt 是否加密
	 * @param psk 密钥信息
	 * @param timeout 超时时间
	 * @param iProtoType 协议类型
	 * @param deviceId 设备ID
	 * @param channelId 通道ID
	 * @param recordId 录像ID
	 * @param recordType 录像类型
	 * @param filePath 文件保存路径
	 * @param recorderType 录制类型
	 */
	public DownloadParam(String token, String url, String slicePrefix,
			boolean isEncrypt, String psk, int timeout, int iProtoType,
			String deviceId, int channelId, String recordId, int recordType, String filePath, int recorderType) {
		// Only hlsDownloader is set here; rtspDownloader stays null for an HLS instance.
		hlsDownloader = new HLSDownloader(token, url, slicePrefix, isEncrypt, psk, timeout, iProtoType,
				deviceId, channelId, recordId, recordType, filePath, recorderType);
	}
	
	/**
	 * 构建下载参数的json字符串参数（RTSP的json信息构建）
	 * 
	 * @param token 认证token
	 * @param url 保留字段（RTSP的地址不传）
	 * @param isEncrypt 是否加密（保留字段）
	 * @param psk 密钥
	 * @param offsetTime 超时时间
	 * @param speed RTSP请求方式
	 * @param username RTSP用户名
	 * @param pwd RTSP密码
	 * @param deviceId 设备ID
	 * @param channelId 通道ID
	 * @param streamType 码流类型
	 * @param isForceMts 是否使用MTS格式
	 * @param beginTime 开始时间
	 * @param endTime 结束时间
	 * @param filePath 文件保存路径
	 * @param recorderType 录制类型
	 */
	public DownloadParam(String token, String url, boolean isEncrypt,
			String psk, double offsetTime, float speed, String username,
			String pwd,String deviceId, int channelId, int streamType,
			boolean isForceMts, long beginTime, long endTime, 
			String filePath, int recorderType) {
		// The url and isEncrypt arguments are ignored: an empty url and false are always passed.
		// The RTSP path uses only the psk.
		rtspDownloader = new RTSPDownloader(token, "", false, 
				psk, offsetTime,speed, username, pwd, deviceId,channelId, 
				streamType, isForceMts, beginTime, endTime, filePath, recorderType);
	}

	/**
	 * Each instance holds exactly one of these two, chosen by the constructor used; the other
	 * stays null.
	 */
	private HLSDownloader hlsDownloader = null;;
	
	private RTSPDownloader rtspDownloader = null;;

	/**
	 * 下载参数的json字符串（HLS或RTSP，按构造方式）
	 */
	public String toJsonString() {
		return hlsDownloader != null ? hlsDownloader.toJsonString() : rtspDownloader.toJsonString();
	}
	
	public class HLSDownloader{
		String token;
		String url;
		String slicePrefix;
		boolean isEncrypt;
		String psk;
		int timeout;
		int iProtoType;
		String deviceId;
		int channelId;
		String recordId;
		int recordType;
		String filePath;
		int recorderType;
		
		public HLSDownloader(String token, String url, String slicePrefix,
				boolean isEncrypt, String psk, int timeout, int iProtoType,
				String deviceId, int channelId, String recordId, int recordType, String filePath, int recorderType) {
			this.token = token;
			this.url = url;
			this.slicePrefix = slicePrefix;
			this.isEncrypt = isEncrypt;
			this.psk = psk;
			this.timeout = timeout;
			this.iProtoType = iProtoType;
			this.deviceId = deviceId;
			this.channelId = channelId;
			this.recordId = recordId;
			this.recordType = recordType;
			this.filePath = filePath;
			this.recorderType = recorderType;
		}

		/**
		 * 将HLS参数转换成json字符串
		 * { "className":"HLSDownload",
		 *   "token":"",
		 *   "HLSDownload":{
		 *      "m3uUrl":"",
		 *    	"slicePrefix":"",
		 *    	"isEncrypt":false,
		 *   	"psk":"xxx",
		 *    	"timeout":60,
		 *    	"iProtoType":2,
		 *    	"filePath":"/sdcard/xxx.mp4",
		 *      "recorderType":0,
		 *   	"m3uExtInfo":{
		 *    	    "deviceSN":"XXXXXXXXXXXXXXX",
		 *    	    "channelId":0,
	     *    	    "recordId":"XXXXXXXXXXXXXXX",
	     *    	 	"recordType":5 } 
		 *  } 
		 * }
		 * 
		 * @return HLS下载参数的json字符串
		 */
		public String toJsonString(){
			StringBuilder sb = new StringBuilder();
			sb.append("{\"className\":\"HLSDownload\",");
			sb.append("\"token\":\""+ Utils.escapeJson(token) +"\",");
			sb.append("\"HLSDownload\":{\"m3uUrl\":\"" + Utils.escapeJson(url) + "\",");
			sb.append("\"slicePrefix\":\"" + slicePrefix + "\",");
			sb.append("\"isEncrypt\":" + isEncrypt + ",");
			sb.append("\"psk\":\"" + Utils.escapeJson(psk) + "\",");
			sb.append("\"timeout\":" + timeout + ",");
			sb.append("\"iProtoType\":" + iProtoType + ",");
			sb.append("\"filePath\":\"" + Utils.escapeJson(filePath) + "\",");
			sb.append("\"recorderType\":" + recorderType + ",");
			// The JSON key is deviceSN, but its value comes from deviceId.
			sb.append("\"m3uExtInfo\":{\"deviceSN\":\"" + Utils.escapeJson(deviceId) + "\",");
			sb.append("\"channelId\":" + channelId + ",");
			sb.append("\"recordId\":\"" + recordId + "\",");
			sb.append("\"recordType\":" + recordType + "}}}");						
			return sb.toString();
		}
	}
	
	public class RTSPDownloader{

		String token;
		String url;
		boolean isEncrypt;
		String psk;
		double offsetTime;
		String username;
		String pwd;
		String deviceId;
		int channelId;
		float speed;
		int streamType;
		boolean isForceMts;
		long beginTime;
		long endTime;
		String filePath;
		int recordType;
		/**
		 * fileId is never assigned, so toJsonString always emits "fileId":"".
		 */
		String fileId = "";
				
		public RTSPDownloader(String token, 
				String url, boolean isEncrypt, String psk, 
				double offsetTime, 
				float speed, String username, String pwd,
				String deviceId, int channelId, int streamType, boolean isForceMts,
				long beginTime, long endTime, String filePath, 
				int recordType) {
			this.token = token;
			this.url = url;
			this.isEncrypt = isEncrypt;
			this.psk = psk;
			this.offsetTime = offsetTime;
			this.username = username;
			this.pwd = pwd;
			this.speed = speed;
			this.deviceId = deviceId;
			this.channelId = channelId;
			this.streamType = streamType;
			this.isForceMts = isForceMts;
			this.beginTime = beginTime;
			this.endTime = endTime;
			this.filePath = filePath;
			this.recordType = recordType;
		}
		
		/**
		 * 将RTSP参数转换成json字符串
		 * { "className":"RTSPDownload",
		 *   "token":"",
		 *   "RTSPDownload":{
		 *      "rtspUrl":"",
		 *    	"isEncrypt":false,
		 *    	"psk":"",
		 *    	"timeout":60,
		 *    	"userName":"admin",
		 *    	"pwd":"",
		 *    	"reqMode":1,
		 *    	"filePath":"/sdcard/xxx.mp4",
		 *      "recordType":14,
		 *   	"playbackExtInfo":{
		 *    	    "deviceSN":"XXXXXXXXXXXXXXX",
		 *    	    "channelId":0,
		 *    	    "streamType":1,
		 *    	    "isForceMts":false,
		 *    	    "beginTime":0,
		 *    	    "endTime":0,
	     *    	 	"fileId":"" } 
		 *  } 
		 * }
		 * 
		 * @return RTSP下载参数的json字符串
		 */
		public String toJsonString(){
			StringBuilder sb = new StringBuilder();
			sb.append("{\"className\":\"RTSPDownload\",");
			sb.append("\"token\":\""+ Utils.escapeJson(token) +"\",");
			sb.append("\"RTSPDownload\":{\"rtspUrl\":\"" + Utils.escapeJson(url) + "\",");
			sb.append("\"isEncrypt\":" + isEncrypt + ",");
			sb.append("\"psk\":\"" + Utils.escapeJson(psk) + "\",");
			// offsetTime is a double, so it is written with a decimal, such as 60.0. speed is a
			// float and appears under reqMode in the same form, such as 1.0.
			sb.append("\"timeout\":" + offsetTime + ",");
			sb.append("\"userName\":\"" + Utils.escapeJson(username) + "\",");
			sb.append("\"pwd\":\"" + Utils.escapeJson(pwd) + "\",");
			sb.append("\"reqMode\":" + speed + ",");
			sb.append("\"filePath\":\"" + Utils.escapeJson(filePath) + "\",");
			sb.append("\"recordType\":" + recordType + ",");
			sb.append("\"playbackExtInfo\":{\"deviceSN\":\"" + Utils.escapeJson(deviceId) + "\",");
			sb.append("\"channelId\":" + channelId + ",");
			sb.append("\"streamType\":" + streamType + ",");
			sb.append("\"isForceMts\":" + isForceMts + ",");
			sb.append("\"beginTime\":" + beginTime + ",");
			sb.append("\"endTime\":" + endTime + ",");
			sb.append("\"fileId\":\"" + fileId + "\"}}}");
			return sb.toString();
		}
	}
	
	
	
}
