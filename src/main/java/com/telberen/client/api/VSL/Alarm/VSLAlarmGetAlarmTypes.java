/*
 * Builds a GET request for the API named VSL.Alarm.GetAlarmTypes, with locale as the only query
 * parameter, and parses the reply into groups of alarm types. build() reflects over urlParam and
 * urlPathParam to produce the query string and path suffix, then calls buildExpressApi with those
 * and the JSON of data. The Response from createResponse() holds the parsed ResponseData. Both
 * data and urlPathParam contain only placeholders.
 */
package com.telberen.client.api.VSL.Alarm;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.ExpressApiRequest;
import com.telberen.client.ExpressApiResponse;
import com.telberen.client.TelberenResponse;

import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class VSLAlarmGetAlarmTypes extends ExpressApiRequest {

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
		public String locale;
	}

	public UrlParam urlParam = new UrlParam();

	/**
	 * Each public non-null field of urlParam becomes name=value. A List<String> value is written
	 * as its elements each followed by a comma, and any other type uses its string form. With
	 * locale "ab" the result is "locale=ab". With locale null the result is "".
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
				// Reflection errors surface as a RuntimeException with a fixed message.
				throw new RuntimeException(
						"getUrlParam invocation has error");
			}
		}

		return strUrlParam;
	}

	/**
	 * Returns "" here, because both fields of UrlPathParam are placeholders that are skipped.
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

	private boolean isDefauleField(String fieldName) {
		if (fieldName.equals("_nouse")
				|| fieldName.equals("hasFieldOf_nouse")) {
			return true;
		}

		return false;
	}

	/**
	 * Both builders run when build() is called, so any change to urlParam must be made before this
	 * call.
	 */
	public boolean build() {
		Gson gson = new Gson();
		return buildExpressApi("GET", this.getUrlParam(),
				this.getUrlPathParam(), "VSL.Alarm.GetAlarmTypes",
				gson.toJson(data));
	}

	public TelberenResponse createResponse() {
		return new Response();
	}

	/**
	 * The lists start empty, so a reply that lacks groups or alarmTypes leaves empty lists rather
	 * than null.
	 */
	public static class ResponseData {

		public static class GroupsElement {

			public static class AlarmTypesElement {

				public String alarmTypeId;
				public String other;
				public String alarmTypeName;
			}

			public String groupId;
			public String groupName;
			public List<AlarmTypesElement> alarmTypes = new ArrayList<AlarmTypesElement>();
		}

		public List<GroupsElement> groups = new ArrayList<GroupsElement>();
	}

	public static class Response extends ExpressApiResponse {

		public ResponseData data;

		/**
		 * A JsonParseException is only printed. data is then left unchanged, which is null if
		 * nothing was parsed before.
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
