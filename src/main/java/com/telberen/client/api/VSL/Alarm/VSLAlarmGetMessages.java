/*
 * Builds a POST request for the API named VSL.Alarm.GetMessages, which sends paging and filter
 * criteria as a JSON body and receives a page of alarm messages. The query and path parameter
 * classes hold only placeholders, so build() sends an empty query string and path suffix, and all
 * input travels in data. createResponse() returns the Response that Gson fills with the page
 * contents.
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

public class VSLAlarmGetMessages extends ExpressApiRequest {

	/**
	 * Serialized whole as the request body. Gson leaves out String fields that are null but always
	 * writes the int fields, so page and pageSize are sent as 0 unless they are set.
	 */
	public static class RequestData {

		public static class BaseInfo {

			public String direction;
			public String orderKey;
			public int page;
			public int pageSize;
		}

		/**
		 * The filter lists start empty, so Gson sends them as [] rather than leaving them out.
		 */
		public static class SearchInfo {

			public List<Integer> alarmGrade = new ArrayList<Integer>();
			public List<Integer> alarmType = new ArrayList<Integer>();
			public List<Integer> alarmStatus = new ArrayList<Integer>();
			public String deviceCode;
			public String channelCode;
			public String startAlarmDate;
			public String endAlarmDate;
			public String startHandleDate;
			public String endHandleDate;
			public List<Integer> handleStatus = new ArrayList<Integer>();
		}

		public BaseInfo baseInfo = new BaseInfo();
		public SearchInfo searchInfo = new SearchInfo();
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
	 * Every field of UrlParam is a placeholder and is skipped, so this returns "". A real field
	 * added later would be written as name=value and joined with "&".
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
	 * Returns "" for the same reason. Non-empty String or List<String> fields would each add
	 * "/value".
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
	 * Returns true only for the exact placeholder names. Any other field name is treated as a real
	 * parameter.
	 */
	private boolean isDefauleField(String fieldName) {
		if (fieldName.equals("_nouse")
				|| fieldName.equals("hasFieldOf_nouse")) {
			return true;
		}

		return false;
	}

	/**
	 * Unlike the GET requests, this one carries a meaningful body. With page 1 and pageSize 10 and
	 * nothing else set, the JSON includes "page":1,"pageSize":10 and four empty lists.
	 */
	public boolean build() {
		Gson gson = new Gson();
		return buildExpressApi("POST", this.getUrlParam(),
				this.getUrlPathParam(), "VSL.Alarm.GetMessages",
				gson.toJson(data));
	}

	public TelberenResponse createResponse() {
		return new Response();
	}

	/**
	 * nextPage and totalCount default to 0 when the reply does not include them, and results stays
	 * an empty list.
	 */
	public static class ResponseData {

		public static class ResultsElement {

			public static class AlarmImagesElement {

				public int imgSize;
				public String imgUrl;
			}

			public String alarmAddress;
			public String alarmCode;
			public String alarmDate;
			public int alarmGrade;
			public List<AlarmImagesElement> alarmImages = new ArrayList<AlarmImagesElement>();
			public String alarmPicture;
			public int alarmStatus;
			public int alarmType;
			public String channelCode;
			public String channelName;
			public int isEffective;
			public String deviceCode;
			public String deviceName;
			public String handleDate;
			public String handleMessage;
			public int handleStatus;
			public String handleUser;
		}

		public int nextPage;
		public List<ResultsElement> results = new ArrayList<ResultsElement>();
		public int totalCount;
	}

	public static class Response extends ExpressApiResponse {

		public ResponseData data;

		/**
		 * Parse errors are printed and swallowed, so data may remain null.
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
