/*
 * Builds a GET request for Storage.Record.GetAlarmRecords and decodes its JSON reply into nested
 * lists of results and record segments. build() gathers three parts: a query string reflected from
 * urlParam's public fields, a path suffix reflected from urlPathParam, and a Gson body made from
 * data. Both reflective builders skip fields named _nouse and hasFieldOf_nouse, so here the query
 * string is always empty and alarmCode is the only field that can add a path segment.
 * createResponse() supplies the Response whose parseData fills its data field from the reply body.
 */
package com.telberen.client.api.Storage.Record;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.ExpressApiRequest;
import com.telberen.client.ExpressApiResponse;
import com.telberen.client.TelberenResponse;

import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class StorageRecordGetAlarmRecords extends ExpressApiRequest {

    public static class RequestData {
        public int _nouse;
        public boolean hasFieldOf_nouse;
    }
    public static class ResponseData {
        public static class ResultsElement {
            public static class RecordsElement {
                public String recordType;
                public int size;
                public String recordSubType;
                public String beginTime;
                public String videoStream;
                public String file;
                public String location;
                public String endTime;
                public boolean locked;
            }
            public String channelSeq;
            /**
             * 回放类型
             */
            public int playbackType;
            /**
             * 录像片段集合
             */
            public List<RecordsElement> records = new ArrayList<>();
            public String channelCode;
        }
        /**
         * 返回结果集合
         */
        public List<ResultsElement> results = new ArrayList<>();
    }

    public static class UrlPathParam {
        /**
         * 告警事件Code
         */
        public String alarmCode;
    }

    public static class UrlParam {
        /**
         * 保留字段
         */
        public int _nouse;
        public boolean hasFieldOf_nouse;
    }

    /**
     * Callers set these holders before build(), which reads them reflectively when it runs.
     */
    public RequestData data = new RequestData();
    public UrlPathParam urlPathParam = new UrlPathParam();
    public UrlParam urlParam = new UrlParam();

    /**
     * Joins each public field of urlParam, except the two skipped names, as name=value pairs
     * separated by &, in the order Class.getFields returns them, which Java does not guarantee;
     * values are not URL-encoded.
     */
    public String getUrlParam(){

        Class classType = urlParam.getClass();
        Field[] fileds = classType.getFields();
        String strUrlParam = "";

        for (Field field : fileds){

            String name = field.getName();

            if (isDefauleField(name)) continue;

            try {
                Object value = null;
                value = field.get(urlParam);
                // Null fields are left out; primitive fields are boxed by Field.get and so always
                // appear, even at their default 0 or false.
                if (value != null){
                    Type type = field.getGenericType();
                    String typeStr = type.toString();
                    String fieldValue = "";
                    if (typeStr.equals("class java.lang.String")){
                        fieldValue = (String)value;
                    } else if (typeStr.equals("java.util.List<java.lang.String>")){
                        // A List<String> gets a comma after every item, so [a, b] gives a,b, with
                        // the trailing comma, and an empty list gives name=.
                        List<String> list = (List<String>)value;
                        for (String item : list){
                            fieldValue += item + ",";
                        }
                    }
                    else{
                        fieldValue = value + "";
                    }
                    // Only the first pair has no leading &, so x=1 followed by y=2 gives x=1&y=2.
                    if (!strUrlParam.equals("")){
                        strUrlParam += String.format("&%s=%s", name, fieldValue);
                    }
                    else{
                        strUrlParam = String.format("%s=%s", name, fieldValue);
                    }
                }
            } catch (Exception e) {
                // Any reflection or cast failure becomes an unchecked exception, and the original
                // cause is not attached.
                throw new RuntimeException("getUrlParam invocation has error");
            }

        }
        return strUrlParam;
    }

    /**
     * Turns each String field of urlPathParam into a /value segment, so alarmCode "A1" yields
     * "/A1"; empty strings are dropped and fields of any other type, primitives included, add
     * nothing.
     */
    public String getUrlPathParam(){

        Class classType = urlPathParam.getClass();
        Field[] fields = classType.getFields();
        String strUrlPathParam = "";

        for (Field field : fields){

            String name = field.getName();

            if (isDefauleField(name)) continue;

            try {
                Object value = null;
                value = field.get(urlPathParam);
                if (value != null){
                    Type type = field.getGenericType();
                    String typeStr = type.toString();
                    if (typeStr.equals("class java.lang.String")){
                        if (!((String)value).equals("")){
                            strUrlPathParam += "/" + value;
                        }
                    }
                    else if (typeStr.equals("java.util.List<java.lang.String>")){
                        // Each non-empty list item becomes its own segment, so [a, "", b] gives
                        // /a/b; a null item makes equals throw, which surfaces as the
                        // RuntimeException below.
                        List<String> list = (List<String>)value;
                        for (String item : list){
                            if (item.equals("") ) continue;
                            strUrlPathParam += "/" + item;
                        }
                    }

                }
            } catch (Exception e) {
                throw new RuntimeException("getPathUrlParam invocation has error");
            }

        }

        return strUrlPathParam;
    }
    /**
     * Both reflective builders use this to drop the placeholder fields that every parameter holder
     * carries.
     */
    private boolean isDefauleField(String fieldName){

        if (fieldName.equals("_nouse") || fieldName.equals("hasFieldOf_nouse")){
            return true;
        }
        return false;
    }

    @Override
    public boolean build() {

        Gson gson = new Gson();
        // Java evaluates arguments left to right, so the query string is built before the path;
        // Gson writes data with its defaults, giving {"_nouse":0,"hasFieldOf_nouse":false}.
        return buildExpressApi("GET",
                getUrlParam(),
                getUrlPathParam(),
                "Storage.Record.GetAlarmRecords",
                gson.toJson(data));
    }

    @Override
    public TelberenResponse createResponse() {
        return new Response();
    }

    public static class Response extends ExpressApiResponse{

        public ResponseData data;

        @Override
        public void parseData(String body) {

            Gson gson = new Gson();

            try{
                // Gson fills the nested results and records lists from matching keys; a key
                // missing from the body leaves that field at its initializer, such as an empty
                // list.
                data = gson.fromJson(body, ResponseData.class);

            } catch (JsonParseException e) {
                // On malformed JSON the stack trace is printed and data keeps its previous value,
                // null on a fresh Response, so callers must check it.
                e.printStackTrace();
            }

        }
    }
}
