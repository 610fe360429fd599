/*
 * Builds a PUT request for the API named VSL.Alarm.HandleAlarm, which carries handleMessage,
 * handleStat and handleUser in a JSON body. Query and path parameters are placeholders only, so
 * build() passes empty strings for them together with the serialized data. The reply is parsed
 * into a ResponseData that declares only placeholder fields.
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

public class VSLAlarmHandleAlarm extends ExpressApiRequest {

	/**
	 * Sent as the body. A null handleMessage or handleUser is left out by Gson, while handleStat
	 * is always sent, as 0 when it has not been set.
	 */
	public static class RequestData {
		public String handleMessage;
		public int handleStat;
		public String handleUser;
	}

	public RequestData data = new RequestData();

	public static class UrlPathParam {
		public int _nouse;
		public boolean hasFieldOf_nouse;
	}

	public UrlPathParam urlPathParam = new UrlPathParam();

	public static class UrlParam {
		public int _nouse;
		public boolean hasFieldOf_nouse;
	}

	public UrlParam urlParam = new UrlParam();

	/**
	 * Collects non-null public fields of urlParam into a query string, skipping the placeholders.
	 * For this class the result is "".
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
				// Any failure while reading a field is rethrown unchecked with a fixed message.
				throw new RuntimeException(
						"getUrlParam invocation has error");
			}
		}

		return strUrlParam;
	}

	/**
	 * Builds a path suffix of "/"-prefixed non-empty String and list values. Here there are none,
	 * so it returns "".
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
				throw new RuntimeException(
						"getPathUrlParam invocation has error");
			}
		}
		return strUrlPathParam;
	}

	/**
	 * These two names mark filler fields that are never sent as parameters.
	 */
	private boolean isDefauleField(String fieldName) {
		if (fieldName.equals("_nouse")
				|| fieldName.equals("hasFieldOf_nouse")) {
			return true;
		}

		return false;
	}

	/**
	 * The query string and path suffix are computed before the call, then the method, API name and
	 * JSON body are handed to buildExpressApi, whose boolean is returned.
	 */
	public boolean build() {
		Gson gson = new Gson();
		return buildExpressApi("PUT", this.getUrlParam(),
				this.getUrlPathParam(), "VSL.Alarm.HandleAlarm",
				gson.toJson(data));
	}

	public TelberenResponse createResponse() {
		return new Response();
	}

	/**
	 * Gson ignores reply keys that are not declared here, so the parsed data keeps only the
	 * placeholder values.
	 */
	public static class ResponseData {
		public int _nouse;
		public boolean hasFieldOf_nouse;
	}

	public static class Response extends ExpressApiResponse {

		public ResponseData data;

		/**
		 * Malformed JSON leaves data unchanged and only prints the stack trace.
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
