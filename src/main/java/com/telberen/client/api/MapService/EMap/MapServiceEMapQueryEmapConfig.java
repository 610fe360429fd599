/*
 * Describes the call that fetches the map configuration. The caller sets nothing, because
 * urlParam, urlPathParam and data hold only placeholder fields. build() therefore sends an HTTP
 * GET named MapService.EMap.QueryEmapConfig with an empty query string, an empty path suffix and a
 * JSON body of the placeholders. Response.parseData maps the reply onto ResponseData.
 */
package com.telberen.client.api.MapService.EMap;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.ExpressApiRequest;
import com.telberen.client.ExpressApiResponse;
import com.telberen.client.TelberenResponse;

import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.util.List;

/**
 * 获取emap地图配置文件信息
 */
public class MapServiceEMapQueryEmapConfig extends ExpressApiRequest {
	public static class RequestData {
		public boolean hasFieldOf_nouse;
		public int _nouse;
	};

	public RequestData data = new RequestData();

	public static class UrlPathParam {
		public int _nouse;
		public boolean hasFieldOf_nouse;
	};

	public UrlPathParam urlPathParam = new UrlPathParam();

	public static class UrlParam {
		public int _nouse;
		public boolean hasFieldOf_nouse;
	};

	public UrlParam urlParam = new UrlParam();

	/**
	 * Returns "" here because both fields of UrlParam are skipped by name. If a field is added,
	 * its value joins as name=value with no encoding, unlike in GetCachePoint.
	 */
	public String getUrlParam() {
		Class<?> cls = urlParam.getClass();
		Field[] fs = cls.getFields();

		String strUrlParam = "";
		for (Field f : fs) {
			String fieldName = f.getName();
			if (isDefauleField(fieldName)) {
				continue;
			}
			try {
				Object val = null;

				val = f.get(urlParam);
				if (val == null) {
					continue;
				}
				Type fieldType = f.getGenericType();
				String typeName = fieldType.toString();
				String value = "";
				if (typeName.equals("class java.lang.String")) {
					value = (String) val;
				} else if (typeName.equals("java.util.List<java.lang.String>")) {
					List<String> strArray = (List<String>) val;
					for (String str : strArray) {
						value += str + ",";
					}
				} else {
					value = val + "";
				}
				if (!strUrlParam.equals("")) {
					strUrlParam += String.format("&%s=%s", fieldName, value);
				} else {
					strUrlParam = String.format("%s=%s", fieldName, value);
				}
			} catch (Exception e) {
				throw new RuntimeException("getUrlParam invocation has error");
			}
		}
		return strUrlParam;
	}

	/**
	 * A field that is neither a String nor a List<String> would be read but add nothing to the
	 * path.
	 */
	public String getUrlPathParam() {
		Class<?> cls = urlPathParam.getClass();
		Field[] fs = cls.getFields();

		String strUrlPathParam = "";
		for (Field f : fs) {
			String fieldName = f.getName();
			if (isDefauleField(fieldName)) {
				continue;
			}
			try {
				Object val = null;

				val = f.get(urlPathParam);
				if (val == null) {
					continue;
				}
				Type fieldType = f.getGenericType();
				String typeName = fieldType.toString();
				if (typeName.equals("class java.lang.String")) {
					if ((((String) val).equals(""))) {
						continue;
					}
					strUrlPathParam += "/" + val;
				} else if (typeName.equals("java.util.List<java.lang.String>")) {
					List<String> strArray = (List<String>) val;
					for (String str : strArray) {
						if (str.equals("")) {
							continue;
						}
						strUrlPathParam += "/" + str;
					}
				}
			} catch (Exception e) {
				throw new RuntimeException("getPathUrlParam invocation has error");
			}
		}
		return strUrlPathParam;
	}

	/**
	 * These names must match the placeholder fields exactly; renaming one would make getUrlParam
	 * emit it, for example as "_nouse=0".
	 */
	private boolean isDefauleField(String fieldName) {
		if (fieldName.equals("_nouse") || fieldName.equals("hasFieldOf_nouse")) {
			return true;
		}
		return false;
	}

	@Override
	public boolean build() {
		Gson gson = new Gson();
		return buildExpressApi("GET", getUrlParam(), getUrlPathParam(), "MapService.EMap.QueryEmapConfig",
				gson.toJson(this.data));
	}

	@Override
	public TelberenResponse createResponse() {
		return (new Response());
	}

	/**
	 * Level, coordinate and online values are typed String, so callers must parse them. Gson's
	 * String adapter also accepts JSON numbers and booleans, turning 12 into "12".
	 */
	public static class ResponseData {
        public String mapUrl; // 矢量地图地址
        public String photoUrl; // 影像地图地址
        public String terrainUrl; // 地形图地址
        public String mapTextUrl; // 矢量标记地址
        public String photoTextUrl; // 影像标记地址
        public String terrainTextUrl; // 地形标记地址
		public String initLat; // 地图初始化纬度
		public String initLon; // 地图初始化经度
		public String initScaleLevel; // 地图初始化缩放级别
		public String maxScaleLevel; // 最大缩放等级
		public String minScaleLevel; // 最小缩放等级
		public String isOnline; // false：离线地图，true：在线地图
		public String gisEngine; // 引擎
        public String outnetTileIp; // 外网瓦片地址
		public String gisMode; // 模式
		/**
		 * Stays 0 when the reply omits it.
		 */
		public int id; // 记录编号
	};

	public static class Response extends ExpressApiResponse {
		public ResponseData data;

		@Override
		public void parseData(String s) {
			Gson gson = new Gson();
			try {
				data = gson.fromJson(s, ResponseData.class);
			} catch (JsonParseException e) {
				e.printStackTrace();
			}
		}
	};

};
