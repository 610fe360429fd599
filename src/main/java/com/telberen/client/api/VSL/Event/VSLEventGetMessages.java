/*
 * Builds a GET request for the VSL.Event.GetMessages API and reads its JSON reply. By reflection,
 * the public fields of urlParam become a query string and those of urlPathParam become path
 * segments. build() passes both strings, with the JSON of data, to buildExpressApi. Set urlParam
 * before calling build(), since both strings are read there. createResponse() supplies a Response
 * whose parseData fills ResponseData with Gson.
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

public class VSLEventGetMessages extends ExpressApiRequest {
	
/**
 * The two placeholder fields are skipped when URL strings are built, but Gson still writes them
 * into the body, e.g. {"hasFieldOf_nouse":false,"_nouse":0}.
 */
public static class RequestData{
		public boolean hasFieldOf_nouse=false; //_nouse的标志变量
		public int _nouse;
}
public static class ResponseData{
	public List<String> results ;
	public String nextMsgId;//下次请求的消息起始Id
	public int totalCount;//本次返回结果消息总数
	/**
	 * Gson calls this no-arg constructor, so results is an empty list rather than null when the
	 * reply has no results key.
	 */
	public ResponseData(){
		results = new ArrayList<String>();
	}
}
public RequestData data = new RequestData();
public static class UrlPathParam{
		public boolean hasFieldOf_nouse=false; //_nouse的标志变量
		public int _nouse;
}
public UrlPathParam urlPathParam = new UrlPathParam();
public static class UrlParam{
		public String type;//获取消息类型（0:ack消息，1:ind消息）
		public String msgId;//获取消息起始Id
		public String userCode;//用户标识码(由服务器提供)
		public String waitSec;//等待秒数
		public String msgNum;//获取消息数目
}
public UrlParam urlParam = new UrlParam();
/**
 * Each non-null public field other than the placeholders becomes name=value, and the pairs are
 * joined with &. With type="1" and msgId="100" set and the rest null, this gives type=1&msgId=100.
 * Class.getFields gives no fixed order, so the pair order can differ.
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
					// Each item is followed by a comma, so [a, b] gives a,b, with the last comma
					// kept.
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
 * Only non-empty String fields and non-empty List<String> items add a /value segment; other types
 * add nothing. urlPathParam holds only placeholders here, so the result is empty.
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
	return this.buildExpressApi("GET", this.getUrlParam(), this.getUrlPathParam(), "VSL.Event.GetMessages", gson.toJson(data));
}
@Override
public TelberenResponse createResponse() {
	return new Response();
}

public static class Response extends ExpressApiResponse{
	public ResponseData data;
	/**
	 * On invalid JSON the stack trace is printed and data keeps its earlier value, which is null
	 * on a fresh Response.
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
