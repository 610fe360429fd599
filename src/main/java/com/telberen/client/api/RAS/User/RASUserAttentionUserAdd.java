/*
 * Sends a PUT call named RAS.User.AttentionUserAdd whose JSON body carries the two codes held in
 * data. A caller fills data and then calls build. build turns urlParam into a query string and
 * urlPathParam into a path suffix by reflection, serializes data with Gson, and hands all of it to
 * buildExpressApi. Both parameter holders here contain only the placeholder fields that
 * isDefauleField skips, so the query and path parts come out empty. createResponse supplies a
 * Response whose parseData maps the reply JSON onto ResponseData.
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
*@remark : 关注联系人
*/

public class RASUserAttentionUserAdd extends ExpressApiRequest {
    public static class RequestData
    {
        public String userCode;
        public String attentionCode;
    }
    /**
     * Serialized with a default Gson in build, so a null userCode or attentionCode is left out of
     * the body rather than sent as null.
     */
    public RequestData data = new RequestData(); 

    /**
     * Holds only placeholder fields, so a parsed reply leaves them at 0 and false unless the reply
     * JSON uses those exact names.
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
     * Joins each non-placeholder field as name=value, with '&' between pairs. Fields come in the
     * order getFields returns, which the JDK does not specify.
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
                
                // Primitive fields are boxed and never null, so they are always emitted; only null
                // references are skipped.
                if(value != null) {
                    Type type = field.getGenericType();
                    String typeStr = type.toString();
                    
                    String strValue = "";                
                    
                    if(typeStr.equals("class java.lang.String")) {
                        strValue = (String)value;
                    }
                    else if(typeStr.equals("java.util.List<java.lang.String>")) {
                        // Each element is followed by a comma, so ["a","b"] yields "a,b," and an
                        // empty list yields an empty value.
                        List<String> list = (List<String>)value;
                        for(String one : list) {
                            strValue = strValue + one + ",";
                        }                            
                    }                        
                    else
                    {
                        strValue = "" + value;
                    }                    
                    
                    // The first pair gets no leading '&', so fields a=1 then b=2 give "a=1&b=2".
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
                // Any reflection or cast failure leaves build as this unchecked exception.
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
                    
                    // Only String and List<String> fields add segments, and empty strings are
                    // skipped, so "u1" plus ["", "x"] gives "/u1/x"; fields of other types add
                    // nothing.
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
        // getUrlParam runs before getUrlPathParam, and the boolean comes straight from
        // buildExpressApi.
        return buildExpressApi("PUT", getUrlParam(), getUrlPathParam(), "RAS.User.AttentionUserAdd", gson.toJson(data));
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
                // A null or empty reply string yields null. Malformed JSON throws a
                // JsonParseException subtype, which is printed and leaves data unchanged, which is
                // null on a fresh Response.
                this.data = gson.fromJson(data, ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
        }
    }
}
