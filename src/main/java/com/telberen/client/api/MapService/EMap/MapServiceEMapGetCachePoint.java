/*
 * Describes a map query for the device points in a layer. The caller sets the layer parameters on
 * urlParam, and build() sends an HTTP GET named MapService.EMap.GetCachePoint. Its query string
 * comes from those fields by reflection, with each value passed through encodeQueryValue.
 * urlPathParam and data hold only placeholder fields, so the path suffix is empty and the body is
 * the Gson form of the placeholders. The reply is parsed into a list of ResultElement points plus
 * a success flag.
 */
package com.telberen.client.api.MapService.EMap;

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
 * 返回激活状态的设备图层
 */
public class MapServiceEMapGetCachePoint extends ExpressApiRequest {
	/**
	 * Gson does not apply isDefauleField, so the body built from this object still carries both
	 * placeholders, as false and 0.
	 */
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

	/**
	 * width, height and cluster are primitives and can never be null, so they are always sent, as
	 * 0 or false when unset. A String left null is left out.
	 */
	public static class UrlParam {
        public String service; // 服务类型，固定字符：WFS
        public String request; // 固定字符：WMS_WFS
		public int width; // 图层宽度
		public int height; // 图层高度
        public String srsname; // 图层的层次数
        public String cql_filter; // 图层数据过滤串
        public String bbox; // 坐标范围
		public boolean cluster; // 默认false,在 zoom >= 15 时才能设置true聚合
	};

	public UrlParam urlParam = new UrlParam();

	/**
	 * Values are URL encoded as UTF-8 before insertion. Example: width=800 and bbox "1,2,3,4" give
	 * "...width=800...&bbox=1%2C2%2C3%2C4". The order of getFields() is not guaranteed by the JVM.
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
				// Only the value is encoded here; the field name goes into the pair as it stands.
				value = encodeQueryValue(value);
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
	 * With only placeholder fields in urlPathParam this yields "", so the request path gets no
	 * suffix.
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

	private boolean isDefauleField(String fieldName) {
		if (fieldName.equals("_nouse") || fieldName.equals("hasFieldOf_nouse")) {
			return true;
		}
		return false;
	}

	@Override
	public boolean build() {
		Gson gson = new Gson();
		return buildExpressApi("GET", getUrlParam(), getUrlPathParam(), "MapService.EMap.GetCachePoint",
				gson.toJson(this.data));
	}

	@Override
	public TelberenResponse createResponse() {
		return (new Response());
	}

	public static class ResponseData {

		/**
		 * count, gpsX and gpsY stay 0 when the reply omits them, so a 0 cannot be told apart from
		 * an absent value.
		 */
		public static class ResultElement {
			public String cameraFunctions; // 功能
			public String cameraType; // 枪机:gun(false)，球机ball(true)
			public double gpsX; // 经度
			public String deviceCode; // 设备编号
			public String unitType;
			public String orgCode; // 组织机构编码
			public String subType;
			public String icon; // 图标
			public String online; // 0-在线，1-离线
            public String geomBBOX; // 设备经纬度地址范围,格式：x1,y1,x2,y2 或聚类图标经纬度地址
			public String channelType;
			public int count; // 返回值聚类个数，只有添加cluster聚类时，才返回这个字段,
			public double gpsY; // 纬度
			public String name; // 设备名称
			public String channelId; // 设备标识，添加播放时使用
			public String mapId; // 当count=1时，返回的mapID， 添加详情时使用
		};

		public List<ResultElement> result = new ArrayList<ResultElement>();
		public boolean success; // 执行状态
	};

	public static class Response extends ExpressApiResponse {
		public ResponseData data;

		@Override
		public void parseData(String s) {
			Gson gson = new Gson();
			// Malformed JSON leaves data unchanged after a printed stack trace. result starts as
			// an empty list only once Gson has created a ResponseData.
			try {
				data = gson.fromJson(s, ResponseData.class);
			} catch (JsonParseException e) {
				e.printStackTrace();
			}
		}
	};

};
