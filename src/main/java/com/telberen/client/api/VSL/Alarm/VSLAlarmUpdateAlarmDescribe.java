/*
 * Builds a PUT request for the API named VSL.Alarm.UpdateAlarmDescribe. urlPathParam.alarmCode
 * becomes a path suffix, and data, holding alarmCode, alarmDescribe and isEffective, becomes the
 * JSON body. build() combines the empty query string, the path suffix, the API name and the body
 * in one call to buildExpressApi. The reply maps to a ResponseData with placeholder fields only.
 */
package com.telberen.client.api.VSL.Alarm;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.ExpressApiRequest;
import com.telberen.client.ExpressApiResponse;
import com.telberen.client.TelberenResponse;

import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.util.List;

public class VSLAlarmUpdateAlarmDescribe extends ExpressApiRequest {

	/**
	 * Independent of urlPathParam. Setting alarmCode here does not fill the path, and the reverse
	 * is also true. isEffective is always sent, as 0 when it has not been set.
	 */
	public static class RequestData {
		public String alarmCode;
		public String alarmDescribe;
		public int isEffective;
	}

	public RequestData data = new RequestData();

	/**
	 * This is the only class in this group with a real path field.
	 */
	public static class UrlPathParam {
		public String alarmCode;
	}

	public UrlPathParam urlPathParam = new UrlPathParam();

	public static class UrlParam {
		public int _nouse;
		public boolean hasFieldOf_nouse;
	}

	public UrlParam urlParam = new UrlParam();

	/**
	 * UrlParam holds only placeholders, so this always returns "".
	 */
	public String getUrlParam() {
		Class<?> paramClass = urlParam.getClass();
		Field fileds[] = paramClass.getFields();
		String strUrlParam = "";
		for (Field field : fileds) {
			String name = field.getName();
			if (isDefauleField(name)) {
				continue;
			}
			try {
				Object value = null;

				value = field.get(urlParam);
				if (value == null) {
					continue;
				}

				Type type = field.getGenericType();
				String typeStr = type.toString();
				String fieldValue = "";
				if (typeStr.equals("class java.lang.String")) {
					fieldValue = (String) value;
				} else if (typeStr.equals("java.util.List<java.lang.String>")) {
					List<String> list = (List<String>) value;
					for (String str : list) {
						fieldValue = fieldValue + str + ",";
					}
				} else {
					fieldValue = value + "";
				}

				if (!strUrlParam.equals("")) {
					strUrlParam += String.format("&%s=%s", name, fieldValue);
				} else {
					strUrlParam = String.format("%s=%s", name, fieldValue);
				}

			} catch (Exception e) {
				throw new RuntimeException(
						"getUrlParam invocation has error");
			}
		}

		return strUrlParam;
	}

	/**
	 * With alarmCode "X" this returns "/X". A null or empty alarmCode gives "", so the request has
	 * no path suffix.
	 */
	public String getUrlPathParam() {
		Class<?> paramClass = urlPathParam.getClass();
		Field fields[] = paramClass.getFields();
		String strUrlPathParam = "";
		for (Field field : fields) {
			String name = field.getName();
			if (isDefauleField(name)) {
				continue;
			}

			try {
				Object value = null;
				value = field.get(urlPathParam);
				if (value == null) {
					continue;
				}

				Type type = field.getGenericType();
				String typeStr = type.toString();
				if (typeStr.equals("class java.lang.String")) {
					if (!((String) value).equals("")) {
						strUrlPathParam += "/" + value;
					}
				} else if (typeStr.equals("java.util.List<java.lang.String>")) {
					List<String> list = (List<String>) value;
					for (String str : list) {
						if (str.equals("")) {
							continue;
						}
						strUrlPathParam += "/" + str;
					}
				}

			} catch (Exception e) {
				// A reflection failure ends up as a RuntimeException, which build() passes on to
				// its caller.
				throw new RuntimeException(
						"getPathUrlParam invocation has error");
			}
		}
		return strUrlPathParam;
	}

	/**
	 * The builders call this first, so placeholder fields are never read.
	 */
	private boolean isDefauleField(String fieldName) {
		if (fieldName.equals("_nouse")
				|| fieldName.equals("hasFieldOf_nouse")) {
			return true;
		}

		return false;
	}

	/**
	 * urlPathParam.alarmCode must be set before this call for the alarm code to appear in the
	 * path.
	 */
	public boolean build() {
		Gson gson = new Gson();
		return buildExpressApi("PUT", this.getUrlParam(),
				this.getUrlPathParam(), "VSL.Alarm.UpdateAlarmDescribe",
				gson.toJson(data));
	}

	public TelberenResponse createResponse() {
		return new Response();
	}

	public static class ResponseData {
		public int _nouse;
		public boolean hasFieldOf_nouse;
	}

	public static class Response extends ExpressApiResponse {

		public ResponseData data;

		/**
		 * On a parse failure the stack trace is printed, and data is not replaced.
		 */
		public void parseData(String body) {
			Gson gson = new Gson();
			try {
				this.data = (ResponseData) gson.fromJson(body, ResponseData.class);
			} catch (JsonParseException e) {
				e.printStackTrace();
			}
		}

	}
}
