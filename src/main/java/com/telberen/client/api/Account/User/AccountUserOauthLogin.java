/*
 * Describes one authorized-login call. A caller fills the nested request data, then build() sends
 * an HTTP POST named Account.User.OauthLogin. Its query string and path suffix come from
 * reflection over urlParam and urlPathParam, and its JSON body comes from Gson serializing data.
 * createResponse() supplies the Response whose parseData maps the reply JSON onto ResponseData.
 * Values must be set before build(), because build reads them at that moment.
 */
package com.telberen.client.api.Account.User;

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
 * 授权登录验证
 */
public class AccountUserOauthLogin extends ExpressApiRequest {
	/**
	 * Gson serializes this object as the request body, with the nested object under the key data;
	 * string fields left null are omitted from the JSON.
	 */
	public static class RequestData {
		public static class Data {
			public String loginName; // 用户名
			public String cardNum; // 身份证号
			public String authToken; // 用户提供的凭证信息，用于第三方账户登录进行验证
		};
		public Data data = new Data();
		public String clientType; // 客户端类型
		public String ipAddr; // IP地址
		public String appId;
		public String macAddr; // 设备mac地址
	};
    public RequestData data = new RequestData();

    /**
     * Holds only the two placeholder fields that isDefauleField skips, so getUrlPathParam returns
     * an empty string for this request.
     */
    public static class UrlPathParam
    {
        public int _nouse;
        public boolean hasFieldOf_nouse;
    };
    public UrlPathParam urlPathParam = new UrlPathParam();
    
    /**
     * Like UrlPathParam, this holds only skipped placeholders, so getUrlParam returns "" and the
     * request carries no query string.
     */
    public static class UrlParam
    {
    	public int _nouse;
    	public boolean hasFieldOf_nouse;
    };
    public UrlParam urlParam = new UrlParam();


    /**
     * Builds the query string from the public fields of urlParam. Null values are skipped, and a
     * List<String> is joined with a trailing comma, so ["a","b"] gives "a,b,". Other values use
     * their string form, and pairs are joined with &.
     */
    public String getUrlParam(){
		Class<?> cls = urlParam.getClass();
		Field[] fs   = cls.getFields();
		
		String strUrlParam = "";
		for (Field f : fs) {
		   String fieldName = f.getName();
		   if(isDefauleField(fieldName)){
			   continue;
		   }
		   try {
			   Object val = null;
			   
			   val =  f.get(urlParam);
			   if(val ==	null){
				   continue;
			   }
			   Type fieldType = f.getGenericType();
			   String typeName = fieldType.toString();
			   String value = "";
			   if(typeName.equals("class java.lang.String")){
				   value = (String) val;
			   } else if (typeName.equals("java.util.List<java.lang.String>")) {
				   List<String> strArray = (List<String>) val;
				   for(String str: strArray){
					   value += str + ",";
				   }
			   } else {
				   value = val + "";
			   }
			   if(!strUrlParam.equals("")){
				   strUrlParam += String.format("&%s=%s", fieldName, value);
			   }else{
				   strUrlParam = String.format("%s=%s", fieldName, value);
			   }
		   }
		   catch (Exception e) {
			   // The original exception is dropped, so only this fixed message reaches the caller.
			   throw new RuntimeException("getUrlParam invocation has error");
		   }
	   }
       return strUrlParam;
    }   
    
    /**
     * Builds a path suffix: each non-empty String adds "/value" and each non-empty list element
     * adds its own segment, so ["x","","y"] gives "/x/y". Fields of other types add nothing.
     */
    public String getUrlPathParam(){
		Class<?> cls = urlPathParam.getClass();
		Field[] fs   = cls.getFields();
		
		String strUrlPathParam = "";
		for (Field f : fs) {
		   String fieldName = f.getName();
		   if(isDefauleField(fieldName)){
			   continue;
		   }
		   try {
			   Object val = null;
			   
			   val =  f.get(urlPathParam);
			   if(val == null){
				   continue;
			   }
			   Type fieldType = f.getGenericType();
			   String typeName = fieldType.toString();
			   if(typeName.equals("class java.lang.String")){
				   if((((String) val).equals(""))){
					   continue;
				   }
				   strUrlPathParam += "/" + val;				
			   } else if (typeName.equals("java.util.List<java.lang.String>")) {
				   List<String> strArray = (List<String>) val;
				   for(String str: strArray){
					   if(str.equals("")){
						   continue;
					   }
					   strUrlPathParam += "/" + str;
				   }
			   }
		   }
		   catch (Exception e) {
			   throw new RuntimeException("getPathUrlParam invocation has error");
		   }
	   }
       return strUrlPathParam;
    }   
    
    private boolean isDefauleField(String fieldName){
    	if(fieldName.equals("_nouse") || fieldName.equals("hasFieldOf_nouse")){
    		return true;
    	}
    	return false;    	
    }

    @Override
    public boolean build() {
        Gson gson = new Gson();
        return buildExpressApi("POST", getUrlParam(), getUrlPathParam(), "Account.User.OauthLogin", gson.toJson(this.data));
    }
    
    @Override
    public TelberenResponse createResponse() {
    	return (new Response());
    }
    
    public static class ResponseData {

		public String userName; // 用户名
		
		public static class VersionInfo {
			public String lastVersion; // 版本号
			public String updateUrl; // 点击更新地址
		};
		public VersionInfo versionInfo  = new VersionInfo();
		public String lastLoginIp; // 用户上次登陆IP
		public int duration; // 登陆有效时长
		public String token; // 登陆token
		public String userId; // 用户id

		public List<String> serviceAbilty = new ArrayList<String>();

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
