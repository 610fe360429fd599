/*
 * Sends a POST call named RAS.User.AttentionUserDelete with userCode and attentionCode as its JSON
 * body. The flow is fill data, call build, then parse the reply through the Response from
 * createResponse. build derives a query string from urlParam and a path suffix from urlPathParam
 * by walking their public fields reflectively. Here both hold only placeholder fields, which
 * isDefauleField filters out, so both parts are empty. The reply maps onto a ResponseData that
 * declares only those placeholders.
 */
package com.telberen.client.api.RAS.User;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.ExpressApiRequest;
import com.telberen.client.ExpressApiResponse;
import com.telberen.client.TelberenResponse;

import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.util.List;

/*
*@remark : 删除关注联系人
*/

public class RASUserAttentionUserDelete extends ExpressApiRequest {
    public static class RequestData
    {
        public String userCode;
        public String attentionCode;
    }
    /**
     * Gson writes both codes into the body and omits either one that is null.
     */
    public RequestData data = new RequestData(); 

    /**
     * No real reply fields are declared, so parseData gives an object holding 0 and false.
     */
    public static class ResponseData
    {
        public boolean hasFieldOf_nouse;
        public int _nouse;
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
     * Builds name=value pairs from urlParam's public fields in getFields order. It returns "" when
     * every field is a placeholder, as here.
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
                
                // Only null references are skipped; int and boolean fields box to non-null values
                // and always produce a pair.
                if(value != null) {
                    Type type = field.getGenericType();
                    String typeStr = type.toString();
                    
                    String strValue = "";                
                    
                    if(typeStr.equals("class java.lang.String")) {
                        strValue = (String)value;
                    }
                    else if(typeStr.equals("java.util.List<java.lang.String>")) {
                        // Each element is joined with a trailing comma: ["p","q"] becomes "p,q,".
                        List<String> list = (List<String>)value;
                        for(String one : list) {
                            strValue = strValue + one + ",";
                        }                            
                    }                        
                    else
                    {
                        // Any other type is stringified by concatenation, e.g. int 5 gives "5".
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
                // Reflection or ClassCastException failures surface as this unchecked exception
                // from build.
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
                    
                    // Non-empty strings become one "/" segment each; list elements do the same,
                    // skipping "", and other field types are ignored.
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
        // Matches the two placeholder names so neither reaches the query or the path.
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
        // Sends as POST; the result is whatever buildExpressApi reports.
        return buildExpressApi("POST", getUrlParam(), getUrlPathParam(), "RAS.User.AttentionUserDelete", gson.toJson(data));
    }
    
    public TelberenResponse createResponse()
    {
        // Returns a new Response on each call, so replies never share a data field.
        return (new Response());
    }

    public static class Response extends ExpressApiResponse {
        public ResponseData data;
        
        public void parseData(String data) {
            Gson gson = new Gson();
            try {
                // Gson returns null for null or empty input. JsonParseException, which covers
                // malformed JSON, is only printed, so data may stay null.
                this.data = gson.fromJson(data, ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
        }
    }
}
