/*
 * Builds a GET request for the VSL.Event.getConfig API and parses its JSON reply into subscription
 * settings. urlParam and urlPathParam hold only placeholder fields, so getUrlParam and
 * getUrlPathParam both return empty strings. build() therefore sends just the API name and the
 * JSON of data. createResponse() supplies the Response whose parseData fills ResponseData through
 * Gson.
 */
package com.telberen.client.api.VSL.Event;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.ExpressApiRequest;
import com.telberen.client.ExpressApiResponse;
import com.telberen.client.TelberenResponse;

import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class VSLEventgetConfig extends ExpressApiRequest {
	
public static class RequestData{
		public boolean hasFieldOf_nouse=false; //_nouse的标志变量
		public int _nouse;
}
public static class ResponseData{
	public int subscribeAddrType;//0:ipv6地址;1:ipv4地址;2:域名;默认给0
	public String subscribeAddress;//订阅服务器连接地址
	public String subscribeUser;//订阅服务器连接用户名
	public String subscribePassword;//订阅服务器连接密码
	public List<InitMessageIdElement> initMessageId ;//初始化消息ID(type:0:ack消息ID,1:ind消息ID)
	public String imageAddress;//存储公共图片任务的图像地址
	/**
	 * Gson reads the field's generic type, so each entry of the initMessageId array becomes one of
	 * these objects.
	 */
	public static class InitMessageIdElement{
		public int type;
		public String msgId;
	}
	/**
	 * Gson uses this constructor, so initMessageId is an empty list rather than null when the
	 * reply omits it.
	 */
	public ResponseData(){
		initMessageId = new ArrayList<InitMessageIdElement>();
	}
}
public RequestData data = new RequestData();
public static class UrlPathParam{
		public boolean hasFieldOf_nouse=false; //_nouse的标志变量
		public int _nouse;
}
public UrlPathParam urlPathParam = new UrlPathParam();
public static class UrlParam{
		public boolean hasFieldOf_nouse=false; //_nouse的标志变量
		public int _nouse;
}
public UrlParam urlParam = new UrlParam();
/**
 * Walks the public fields of urlParam, skipping the placeholders and null values, and joins
 * name=value pairs with &. A List<String> value becomes its items, each followed by a comma. Since
 * this urlParam has only placeholders, the result is empty.
 */
public String getUrlParam(){
	Class<?> c = urlParam.getClass();
	Field fields[] = c.getFields();
	String strUrlParam = "";
	for( Field myField : fields ){
		String fieldName = myField.getName();
		if(isDefauleField(fieldName) == true)
			continue;
		try {
			Object object = null;
			object = myField.get(urlParam);
			if( object != null ) {
				Type type = myField.getGenericType();
				String typeName = type.toString();
				String value="";
				if(typeName.equals("class java.lang.String")){
					value = (String)object;
				}else if(typeName.equals("java.util.List<java.lang.String>")){
					List<String> list =  (List<String>)object;
					for(String str : list){
						value += str + ",";       
					}
				}else{
					value = object + "";
				}
				if(!strUrlParam.equals("")){
					strUrlParam += String.format("&%s=%s", fieldName, value);
				}
				else{
					strUrlParam = String.format("%s=%s", fieldName, value);
				}
			}
		} catch ( Exception e) {
			throw new RuntimeException("getUrlParam invocation has error");
		}
	}
	return strUrlParam;
	
}		
/**
 * Adds /value for each non-empty String field and each non-empty List<String> item; an int field,
 * for example, adds nothing.
 */
public String getUrlPathParam(){
	Class<?> c = urlPathParam.getClass();
	Field fields[] = c.getFields();
	String strUrlPathParam = "";
	for( Field myField : fields ){
		String fieldName = myField.getName();
		if(isDefauleField(fieldName) == true)
			continue;
		try {
			Object object = null;
			object = myField.get(urlPathParam);
			if( object != null ) {
				Type type = myField.getGenericType();
				String typeName = type.toString();
				if(typeName.equals("class java.lang.String")){
					if(!((String)object).equals(""))
						strUrlPathParam += ("/" + object);
				}else if(typeName.equals("java.util.List<java.lang.String>")){
					List<String> list =  (List<String>)object;
					for(String str : list){
						if(str.equals(""))
							continue;
						strUrlPathParam += ("/" + str);      
					}
				}
			}
		} catch ( Exception e) {
			throw new RuntimeException("getPathUrlParam invocation has error");
		}
	}
	return strUrlPathParam;
}
/**
 * Names matched here never reach the query or path, whatever their values.
 */
private boolean isDefauleField(String fieldName){
	if(fieldName.equals("_nouse")  ||
		fieldName.equals("hasFieldOf_nouse")
	  )
		return true;
	return false;
}
@Override
public boolean build() {
	Gson gson = new Gson();
	// The body is the JSON of data, {"hasFieldOf_nouse":false,"_nouse":0} by default, because Gson
	// writes primitive fields even when they are unchanged.
	return this.buildExpressApi("GET", this.getUrlParam(), this.getUrlPathParam(), "VSL.Event.getConfig", gson.toJson(data));
}
@Override
public TelberenResponse createResponse() {
	return new Response();
}

public static class Response extends ExpressApiResponse{
	public ResponseData data;
	/**
	 * A JsonParseException is only printed, leaving data as before (null on a new Response), so
	 * check data before use.
	 */
	@Override
	public void parseData(String sbody) {
		Gson gson = new Gson();
		try{
			data = gson.fromJson(sbody,ResponseData.class);
		}
		catch(JsonParseException e){
			e.printStackTrace();
		}
	}		
}
}
