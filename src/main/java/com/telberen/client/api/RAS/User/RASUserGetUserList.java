/*
 * Sends a POST call named RAS.User.GetUserList whose JSON body carries id, pageSize and a
 * condition holding deptCode and isAll. The reply maps to a list of user records with names,
 * codes, phones, department, flags and key/value extensions. build converts urlParam and
 * urlPathParam into a query string and path suffix by reflection. Both hold only the placeholder
 * fields that isDefauleField skips, so those URL parts are empty. It then passes them, the method
 * and the Gson body to buildExpressApi. createResponse gives the Response that parses the reply.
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
*@remark : 获取指定部门联系人信息
*/

public class RASUserGetUserList extends ExpressApiRequest {
    public static class RequestData
    {
        /**
         * Primitive ints default to 0 and Gson always writes them, so an unset id or pageSize is
         * sent as 0.
         */
        public int id;
        public int pageSize;
        public static class Condition {
            public String deptCode;
            public String isAll;
        }
        /**
         * Initialized non-null, so the body always has a condition object, e.g. {} when deptCode
         * and isAll are both null.
         */
        public Condition  condition = new Condition();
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
            public int      id;
            public String   virtualPhone;
            public String   policeCode;
            public String   deptName;
            public String   deptCode;
            public String   userName;
            public String   userCode;
            public String   paasId;
            public boolean 	attentioned;
            public boolean 	isOnline;
            public String   terminalPhone;
            public String   userTel;
            public String   userPhone;
            public String   name;
            public String   userType;
            public String   userMemo;
            public String   userPicUrl;
            /**
             * Starts as an empty list; Gson runs the default constructor, so a reply without
             * userExts leaves it empty rather than null.
             */
            public List<UserExtsElement> userExts = new ArrayList<UserExtsElement>();
            public String   userPoliceStatus;
            public String   userTrafficTool;           
        }
        /**
         * Also pre-filled empty, so a reply lacking results still gives an iterable list.
         */
        public List<ResultsElement> results = new ArrayList<ResultsElement>();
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
     * Returns "" here because urlParam declares only placeholders; otherwise it joins name=value
     * pairs with '&' in getFields order.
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
                
                // Boxed primitives are never null, so only unset reference fields are left out.
                if(value != null) {
                    Type type = field.getGenericType();
                    String typeStr = type.toString();
                    
                    String strValue = "";                
                    
                    if(typeStr.equals("class java.lang.String")) {
                        strValue = (String)value;
                    }
                    else if(typeStr.equals("java.util.List<java.lang.String>")) {
                        // List values are joined with a comma after every element: ["x","y"]
                        // yields "x,y,".
                        List<String> list = (List<String>)value;
                        for(String one : list) {
                            strValue = strValue + one + ",";
                        }                            
                    }                        
                    else
                    {
                        strValue = "" + value;
                    }                    
                    
                    if(!strUrlParam.equals(""))
                    {
                        // After the first pair each pair is prefixed with '&', giving e.g.
                        // "a=1&b=2".
                        strUrlParam +=  String.format("&%s=%s", name, strValue);
                    }
                    else
                    {
                        strUrlParam = String.format("%s=%s", name, strValue);
                    }
                }
                
            } catch (Exception e) {
                // Any failure while reading or casting a field becomes this unchecked exception.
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
                    
                    // Only String and List<String> fields contribute, one "/" segment per
                    // non-empty value: "d1" then ["","d2"] gives "/d1/d2"; other types add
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
        // Both placeholder names are excluded from query and path building.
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
        // Uses POST; getUrlParam is evaluated before getUrlPathParam, and the boolean comes from
        // buildExpressApi.
        return buildExpressApi("POST", getUrlParam(), getUrlPathParam(), "RAS.User.GetUserList", gson.toJson(data));
    }
    
    public TelberenResponse createResponse()
    {
        // Each call yields a separate Response, so parsed data is not shared between requests.
        return (new Response());
    }

    public static class Response extends ExpressApiResponse {
        public ResponseData data;
        
        public void parseData(String data) {
            Gson gson = new Gson();
            try {
                // Null or empty input gives null data. A JsonParseException from malformed JSON is
                // printed, not rethrown, so callers should check data for null.
                this.data = gson.fromJson(data, ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
        }
    }
}
