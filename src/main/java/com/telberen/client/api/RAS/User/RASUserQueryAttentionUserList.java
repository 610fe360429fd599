/*
 * Sends a POST call named RAS.User.QueryAttentionUserList with a single userCode in its JSON body.
 * The reply maps to a list of entries, each with an attention code, name and picture URL. build
 * turns urlParam into a query string and urlPathParam into a path suffix by reflection. Both hold
 * only placeholder fields, which isDefauleField skips, so these parts come out empty. It then
 * passes them, POST and the Gson body to buildExpressApi. createResponse supplies the Response
 * whose parseData fills ResponseData.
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
*@remark : 获取关注联系人列表
*/

public class RASUserQueryAttentionUserList extends ExpressApiRequest {
    public static class RequestData
    {
        /**
         * Gson omits this field from the body when it is null, so the body is then {}.
         */
        public String userCode;
    }
    public RequestData data = new RequestData(); 

    public static class ResponseData
    {
        public static class AttentionDataListElement
        {
            public String userPicUrl;
            public String attentionCode;
            public String attentionName;           
        }
        /**
         * Initialized empty, and Gson runs the default constructor, so a reply without
         * attentionDataList still yields an empty list.
         */
        public List<AttentionDataListElement> attentionDataList = new ArrayList<AttentionDataListElement>();
    }

    public static class UrlPathParam
    {
        public boolean hasFieldOf_nouse;
        public int _nouse;
    }
    public UrlPathParam  urlPathParam = new UrlPathParam();
    
    public static class UrlParam
    {
        public boolean hasFieldOf_nouse;
        public int _nouse;
    }
    public UrlParam  urlParam = new UrlParam();

    /**
     * Produces name=value pairs joined by '&' in getFields order. It gives "" here since only
     * placeholders are declared.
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
                
                // Primitives box to non-null values and are always emitted; null references are
                // skipped.
                if(value != null) {
                    Type type = field.getGenericType();
                    String typeStr = type.toString();
                    
                    String strValue = "";                
                    
                    if(typeStr.equals("class java.lang.String")) {
                        strValue = (String)value;
                    }
                    else if(typeStr.equals("java.util.List<java.lang.String>")) {
                        // Elements are joined with a comma after each, so ["m","n"] yields "m,n,".
                        List<String> list = (List<String>)value;
                        for(String one : list) {
                            strValue = strValue + one + ",";
                        }                            
                    }                        
                    else
                    {
                        strValue = "" + value;
                    }                    
                    
                    // The first pair omits the '&', so a=1 and b=2 give "a=1&b=2".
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
                // Reflection or cast failures reach the caller of build as this unchecked
                // exception.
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
                    
                    // A non-empty String adds one "/" segment, and a list adds one per non-empty
                    // element. Other field types contribute nothing.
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
        // Filters out the two placeholder names, so they never appear in the URL.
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
        // Uses POST; getUrlParam runs first, and the boolean is buildExpressApi's result.
        return buildExpressApi("POST", getUrlParam(), getUrlPathParam(), "RAS.User.QueryAttentionUserList", gson.toJson(data));
    }
    
    public TelberenResponse createResponse()
    {
        // Returns a new Response per call, so parsed replies stay separate.
        return (new Response());
    }

    public static class Response extends ExpressApiResponse {
        public ResponseData data;
        
        public void parseData(String data) {
            Gson gson = new Gson();
            try {
                // Gson returns null for null or empty input. A JsonParseException from malformed
                // JSON is only printed, leaving data null on a fresh Response.
                this.data = gson.fromJson(data, ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
        }
    }
}
