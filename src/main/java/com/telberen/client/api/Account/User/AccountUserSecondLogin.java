/*
 * Describes the re-login call made after a first login. build() sends an HTTP POST named
 * Account.User.SecondLogin with the JSON form of data as the body. The query string and path
 * suffix come from reflecting over urlParam and urlPathParam; both hold only skipped placeholder
 * fields and so yield empty strings. The reply is mapped by Response.parseData onto ResponseData,
 * which adds a SIP number and a map page address to the login fields. The caller fills data before
 * build().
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
 * 登录成功后重新登录
 */
public class AccountUserSecondLogin extends ExpressApiRequest {
	/**
	 * The int fields bit and pid are always serialized, so an unset pid goes out as 0. The
	 * signature must be computed by the caller from the other fields, as its note states; nothing
	 * in this class fills it.
	 */
	public static class RequestData {
        public String randomKey; // 随机秘钥
        public String encryptType; // 秘钥算法
        public String clientType; // 客户端类型
        public String userName; // 第一次登录返回的用户名
        public String ipAddress; // IP地址
        public int bit; // 密钥长度
        public int pid; // 用户登录帐号类型: 0-平台用户, 1-QQ, 2-微信
        public String signature; // 签名，计算规则：signature =sha256hex(userName + randomKey + ipAddress + macAddress + authToken)
								// 其中 + 为字符串连接
        public String macAddress; // 设备mac地址
		
	};
    public RequestData data = new RequestData();
    
    public static class UrlPathParam
    {
        public int _nouse;
        public boolean hasFieldOf_nouse;
    };
    public UrlPathParam urlPathParam = new UrlPathParam();
    
    public static class UrlParam
    {
    	public int _nouse;
    	public boolean hasFieldOf_nouse;
    };
    public UrlParam urlParam = new UrlParam();


    /**
     * Reflects over the public fields of urlParam, skipping placeholders and null values, and
     * joins name=value pairs with &. In a List<String>, each element gets a trailing comma. The
     * pair order follows getFields(), which Java does not define.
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
			   // Any reflection failure surfaces only as this fixed message; the cause is not
			   // attached.
			   throw new RuntimeException("getUrlParam invocation has error");
		   }
	   }
       return strUrlParam;
    }   
    
    /**
     * Returns "" for this request. A non-empty String field would append "/value". A null element
     * in a List<String> would throw inside the loop and surface as the RuntimeException below.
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
    
    /**
     * Matches by exact name, so a field called _nouse or hasFieldOf_nouse in either holder is
     * never sent.
     */
    private boolean isDefauleField(String fieldName){
    	if(fieldName.equals("_nouse") || fieldName.equals("hasFieldOf_nouse")){
    		return true;
    	}
    	return false;    	
    }

    @Override
    public boolean build() {
        Gson gson = new Gson();
        return buildExpressApi("POST", getUrlParam(), getUrlPathParam(), "Account.User.SecondLogin", gson.toJson(this.data));
    }
    
    @Override
    public TelberenResponse createResponse() {
    	return (new Response());
    }
    
	/**
	 * Gson fills this through its no-argument constructor. When the reply lacks them, versionInfo
	 * and serviceAbilty stay as an empty object and an empty list, and duration stays 0.
	 */
	public static class ResponseData {
		
		public String userName; // 用户名
		
		public static class VersionInfo {
			public String lastVersion; // 版本号
			public String updateUrl; // 点击更新地址
		};
		public VersionInfo versionInfo= new VersionInfo();

		public String lastLoginIp; // 用户上次登陆IP
		/**
		 * duration is counted in seconds, as HeartBeatImp and the keep-alive body read it; a
		 * session not kept alive for this long needs a new login.
		 */
		public int duration; // 登陆有效时长，超过时长则需要重新登陆，单位：秒
		public String userId; // 用户id
		
		public List<String> serviceAbilty = new ArrayList<String>();
    
		public String sipNum; // sip号码
		public String token; // 登陆token
        public String emapUrl; // 地图页面地址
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
