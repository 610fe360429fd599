/*
 * Builds the GET request "Access.Ptz.GetPreset" and decodes its reply into a list of presets, each
 * with a type, name and index. build() reflects over urlParam and urlPathParam to form a query
 * string and a slash-joined path suffix, skipping the two placeholder names. It then passes these,
 * with the method, request name and Gson-serialized data, to buildExpressApi. createResponse
 * supplies the Response that the reply body is parsed into, and the request holders must be filled
 * before build() runs.
 */
package com.telberen.client.api.Access.Ptz;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.ExpressApiRequest;
import com.telberen.client.ExpressApiResponse;
import com.telberen.client.TelberenResponse;

import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class AccessPtzGetPreset extends ExpressApiRequest
{
    public AccessPtzGetPreset()
    {
    }
    public static class RequestData{
                public boolean hasFieldOf_nouse;
                public int _nouse;
    }
    /**
     * RequestData holds only the placeholders, and the name filter applies to URL building alone,
     * so Gson still serializes this as {"hasFieldOf_nouse":false,"_nouse":0}.
     */
    public RequestData data = new RequestData();
    public static class UrlPathParam{
        public List<String> paramList = new ArrayList();
    }
    public UrlPathParam urlPathParam = new UrlPathParam();
    public static class UrlParam{
                public boolean hasFieldOf_nouse;
                public int _nouse;
    }
    public UrlParam urlParam = new UrlParam();
    
    // placeholder fields that are never sent
    private boolean isDefauleField(String fieldName){
               if (fieldName.equals("_nouse") || fieldName.equals("hasFieldOf_nouse"))
                   return true;
               return false;
    }   
    
    public String getUrlParam(){
        Class paramClass = urlParam.getClass();
        // Only public fields are listed, and UrlParam's two fields are both placeholders, so the
        // query string always comes out empty.
        Field fileds[] = paramClass.getFields();
        String strUrlParam = "";
        for (Field field : fileds) {
            String name = field.getName();
            if (isDefauleField(name))
                continue;
            try {
                Object value = null;
                
                value = field.get(urlParam);            
                if (value == null)
                    continue;
                
                Type type = field.getGenericType();
                String typeStr = type.toString();   
                String fieldValue = "";
                // The branch is chosen by the printed form of the generic type. Primitives and
                // other objects fall through to toString(), so true becomes "true".
                if (typeStr.equals("class java.lang.String")){
                    fieldValue = (String)value;
                }else if (typeStr.equals("java.util.List<java.lang.String>")){
                    List<String> list = (List<String>)value;    
                    for (String str : list)
                        fieldValue += str + ",";
                }else{
                    fieldValue = value.toString();
                }
                    
                                   
                // Pairs after the first are joined with "&", as in "x=1&y=2".
                if (!strUrlParam.equals(""))
                    strUrlParam +=  String.format("&%s=%s", name, fieldValue);
                else
                    strUrlParam =  String.format("%s=%s", name, fieldValue);
            } catch (Exception e) {
                throw new RuntimeException("getUrlParam invocation has error");
            }
        
        }   
        
        return strUrlParam;
    }
    public String getUrlPathParam(){
        Class paramClass = urlPathParam.getClass();
        Field fileds[] = paramClass.getFields();
        String strUrlPathParam = "";
        // paramList is the only field here, and its generic type prints as
        // "java.util.List<java.lang.String>", so only the list branch below ever runs.
        for (Field field : fileds) {
            String name = field.getName();
            if (isDefauleField(name))
                continue;
            try {
                Object value = null;
                
                value = field.get(urlPathParam);            
                if (value == null)
                    continue;
                
                Type type = field.getGenericType();
                String typeStr = type.toString();   
        
                if (typeStr.equals("class java.lang.String")){
                    String sVal = (String)value;
                    if (!sVal.equals(""))
                        strUrlPathParam += "/" + sVal;
                }else if (typeStr.equals("java.util.List<java.lang.String>")){
                    List<String> list = (List<String>)value;    
                    for (String str : list){
                        // Because empty entries are skipped, ["5", ""] produces "/5". A null entry
                        // makes equals throw, and the catch turns that into a RuntimeException.
                        if (str.equals(""))
                            continue;
                        strUrlPathParam += "/" + str;
                    }
                }           
            } catch (Exception e) {
                // Any reflection or cast failure surfaces as this unchecked exception, which
                // propagates out of build() before buildExpressApi is reached.
                throw new RuntimeException("getPathUrlParam invocation has error");
            }
        
        }   
        
        return strUrlPathParam;     
    }
    @Override
    public boolean build()
    {
        Gson gson = new Gson();
        return buildExpressApi("GET",getUrlParam(), getUrlPathParam(),"Access.Ptz.GetPreset",
                gson.toJson(this.data));
    }   
    @Override
    public TelberenResponse createResponse()
    {
        return new Response();
    }
    public static class Response extends ExpressApiResponse{
        public ResponseData data;
        public Response(){
        }
        @Override
        public void parseData(String body)
        {
            Gson gson = new Gson(); 
            
            try {
                // Gson ignores JSON keys that ResponseData lacks. On malformed JSON the exception
                // is only printed, so data stays null in a new Response.
                this.data = gson.fromJson(body, ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
        }       
    }
    public static class ResponseData{
            /**
             * The list starts empty, and Gson runs field initializers for classes with a no-arg
             * constructor, so a body without a presets key leaves an empty list rather than null.
             */
            public List<PresetsElement> presets = new ArrayList();
                    public static class PresetsElement{
                                /**
                                 * A missing type or index key leaves the value at 0.
                                 */
                                public int type;
                                public String name;
                                public int index;
                    }
    }
}
