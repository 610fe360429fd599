/*
 * Builds a GET request for the API named VSL.Alarm.GetAlarmDescribe and reads its JSON reply. The
 * caller sets urlParam.alarmCode. build() then turns urlParam into a query string and urlPathParam
 * into a path suffix by reflection, and passes both, with the Gson form of data, to
 * buildExpressApi. createResponse() supplies the Response whose parseData fills a ResponseData.
 * urlPathParam holds only placeholder fields, so the path suffix here is always empty.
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

public class VSLAlarmGetAlarmDescribe extends ExpressApiRequest {

	public static class RequestData {
		public int _nouse;
		public boolean hasFieldOf_nouse;
	}

	public RequestData data = new RequestData();

	public static class UrlPathParam {
		public int _nouse;
		public boolean hasFieldOf_nouse;
	}

	public UrlPathParam urlPathParam = new UrlPathParam();

	public static class UrlParam {
		public String alarmCode;
	}

	public UrlParam urlParam = new UrlParam();

	/**
	 * Joins the non-null public fields of urlParam as name=value pairs separated by "&", with no
	 * encoding. With alarmCode "X" the result is "alarmCode=X". A null alarmCode gives "", and an
	 * empty one gives "alarmCode=".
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
				// Any reflection failure is rethrown as an unchecked exception that does not carry
				// the original cause.
				throw new RuntimeException(
						"getUrlParam invocation has error");
			}
		}

		return strUrlParam;
	}

	/**
	 * A non-empty String field adds "/value" and each non-empty list element adds "/element".
	 * Fields of other types add nothing.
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
	 * Matches the two placeholder names that stand in for an empty parameter class, so both
	 * builders skip them.
	 */
	private boolean isDefauleField(String fieldName) {
		if (fieldName.equals("_nouse")
				|| fieldName.equals("hasFieldOf_nouse")) {
			return true;
		}

		return false;
	}

	/**
	 * The body is the JSON of data. Here that is {"_nouse":0,"hasFieldOf_nouse":false}, because
	 * Gson writes primitive fields even at their defaults.
	 */
	public boolean build() {
		Gson gson = new Gson();
		return buildExpressApi("GET", this.getUrlParam(),
				this.getUrlPathParam(), "VSL.Alarm.GetAlarmDescribe",
				gson.toJson(data));
	}

	public TelberenResponse createResponse() {
		return new Response();
	}

	public static class ResponseData {

		public String alarmDescribe;
		public String alarmCode;
	}

	public static class Response extends ExpressApiResponse {

		public ResponseData data;

		/**
		 * On malformed JSON the stack trace is printed and data keeps its earlier value, which is
		 * null on a fresh Response.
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
