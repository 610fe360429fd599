/*
 * Sends a GET call named RAS.User.GetUserListByName that looks users up through query parameters.
 * The reply is a page of user records plus totalCount and nextPage. Here urlParam is the only
 * holder with real fields, so getUrlParam builds a query from condition, pageSize and page, while
 * getUrlPathParam returns an empty suffix. build also serializes data, which holds only
 * placeholder fields, as the JSON body and hands everything to buildExpressApi. createResponse
 * supplies the Response whose parseData fills ResponseData.
 */
package com.telberen.client.api.RAS.User;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.ExpressApiRequest;
import com.telberen.client.ExpressApiResponse;
import com.telberen.client.TelberenResponse;

import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/*
*@remark : 通过姓名获取指定用户的信息
*/

public class RASUserGetUserListByName extends ExpressApiRequest {
    public static class RequestData
    {
        /**
         * Gson writes these primitives even though the URL builders skip them, so the body carries
         * _nouse as 0 and hasFieldOf_nouse as false.
         */
        public int _nouse;
        public boolean hasFieldOf_nouse;
    }
    public RequestData data = new RequestData(); 

    public static class ResponseData
    {
        public static class ResultsElement
        {
            public static class UserExtsElement {
                public String extKey;
                public String extValue;
            }
            public String userType;
            public String deptName;
            public String deptCode;
            public int    id;
            public String userName;
            public String userMemo;
            public String userCode;
            public String userTel;
            public String terminalPhone;
            public String virtualPhone;
            public String userTrafficTool;
            public String policeCode;
            public String name;
            public String userPicUrl;
            public String userPoliceStatus;
            public String userPhone;
            public boolean attentioned;
            public boolean isOnline;
            /**
             * Starts empty, and Gson keeps that list when the reply omits userExts.
             */
            public List<UserExtsElement> userExts = new ArrayList<UserExtsElement>();           
        }
        /**
         * Pre-filled empty; Gson uses the default constructor, so a missing results member leaves
         * an empty list.
         */
        public List<ResultsElement> results = new ArrayList<ResultsElement>();
        /**
         * Paging values read from the reply as-is; a missing totalCount stays 0 and a missing
         * nextPage stays null.
         */
        public int  totalCount;
        public String nextPage;
    }

    public static class UrlPathParam
    {
        public boolean hasFieldOf_nouse;
        public int _nouse;
    }
    public UrlPathParam  urlPathParam = new UrlPathParam();
    
    public static class UrlParam
    {
        /**
         * condition is URL-encoded as UTF-8 before it goes into the URL, so spaces, '&' or
         * non-ASCII names reach the server escaped.
         */
        public String  condition;
        /**
         * Both ints are boxed and never null, so they always appear in the query, as pageSize=0
         * and page=0 when unset.
         */
        public int pageSize;
        public int page;
    }
    public UrlParam  urlParam = new UrlParam();

    /**
     * With condition "Li", pageSize 20 and page 1, the result is condition=<encoded
     * Li>&pageSize=20&page=1, in getFields order. A null condition drops only that pair.
     */
    public String getUrlParam()
    {
        Class<?> clazz = urlParam.getClass();
        Field[] fields = clazz.getFields();

        String strUrlParam = "";
        for(Field field : fields)
        {
            String name = field.getName();
            if(isDefauleField(name))
                continue;

            try {
                Object value = null;
                value = field.get(urlParam);
                
                if(value != null) {
                    Type type = field.getGenericType();
                    String typeStr = type.toString();
                    
                    String strValue = "";                
                    
                    if(typeStr.equals("class java.lang.String")) {
                        // Only String fields go through encodeQueryValue; list elements and other
                        // types are inserted as they are.
                        strValue = encodeQueryValue((String)value);
                    }
                    else if(typeStr.equals("java.util.List<java.lang.String>")) {
                        List<String> list = (List<String>)value;
                        // Each element gets a trailing comma, e.g. ["a","b"] becomes "a,b,".
                        for(String one : list) {
                            strValue = strValue + one + ",";
                        }                            
                    }                        
                    else
                    {
                        // int and boolean fields become text by concatenation, e.g. 20 becomes
                        // "20".
                        strValue = "" + value;
                    }                    
                    
                    if(!strUrlParam.equals(""))
                    {
                        strUrlParam +=  String.format("&%s=%s", name, strValue);
                    }
                    else
                    {
                        strUrlParam = String.format("%s=%s", name, strValue);
                    }
                }
                
            } catch (Exception e) {
                // Any reflection or cast failure becomes this unchecked exception, thrown out of
                // build.
                throw new RuntimeException("getUrlParam invocation has error");
            } 
        }
        
        return strUrlParam;
    }

    public String getUrlPathParam()
    {
       Class<?> clazz = urlPathParam.getClass();
       Field[] fields = clazz.getFields();

        String strUrlPathParam = "";
        for(Field field : fields)
        {
            String name = field.getName();
            if(isDefauleField(name))
                continue;

            try {
                Object value = null;
                value = field.get(urlPathParam);
                
                if(value != null) {
                    Type type = field.getGenericType();
                    String typeStr = type.toString();
                    
                    // Only non-empty String values and non-empty List<String> elements add "/"
                    // segments; other types are ignored. With only placeholders declared, this
                    // returns "".
                    if(typeStr.equals("class java.lang.String"))
                    {
                        if(!((String)value).equals(""))
                        {
                            strUrlPathParam += "/" + value;
                        }
                    }
                    else if(typeStr.equals("java.util.List<java.lang.String>"))
                    {
                        List<String> list = (List<String>)value;
                        for(String one : list)
                        {
                            if(one.equals(""))
                                continue;
                            strUrlPathParam += "/" + one;
                        }
                    }
                    
                }
            } catch (Exception e) {
                throw new RuntimeException("getPathUrlParam invocation has error");
            } 
        }
        
        return strUrlPathParam;
    }

    private boolean isDefauleField(String fieldName)
    { 
        // Matching these two names keeps them out of both the query and the path.
        if(fieldName.equals("_nouse") || fieldName.equals("hasFieldOf_nouse"))
        {
            return true;
        } 
        else
        {
            return false;
        }
    }    

    public boolean build()
    {
        Gson gson = new Gson();
        // Sent as GET with the query from urlParam. The Gson body of data is passed along too, and
        // the result comes from buildExpressApi.
        return buildExpressApi("GET", getUrlParam(), getUrlPathParam(), "RAS.User.GetUserListByName", gson.toJson(data));
    }
    
    public TelberenResponse createResponse()
    {
        return (new Response());
    }

    public static class Response extends ExpressApiResponse {
        public ResponseData data;
        
        public void parseData(String data) {
            Gson gson = new Gson();
            try {
                // A null or empty reply gives null. Malformed JSON raises a JsonParseException
                // subtype, which is printed and leaves data unchanged.
                this.data = gson.fromJson(data, ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
        }
    }
}
