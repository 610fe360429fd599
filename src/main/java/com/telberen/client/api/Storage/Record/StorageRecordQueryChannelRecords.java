/*
 * Builds a paged GET request for Storage.Record.QueryChannelRecords, with channel, time range,
 * stream, record type and storage location filters as query parameters, and decodes the reply into
 * a page of record segments plus nextPage, channelSeq and playbackType values. build() joins the
 * query string reflected from urlParam, an empty path suffix because urlPathParam holds only the
 * skipped placeholder fields, and a Gson body made from data. createResponse() gives the caller a
 * Response that fills its data from the reply body.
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

public class StorageRecordQueryChannelRecords extends ExpressApiRequest {


    public static class RequestData {
        public int _nouse;
        public boolean hasFieldOf_nouse;
    }
    /**
     * Mirrors the reply JSON: nextPage, channelSeq and playbackType are 0 when their keys are
     * absent, and records is an empty list.
     */
    public static class ResponseData {
        public static class RecordsElement {
            public String recordType;
            public int size;
            public String recordSubType;
            public String beginTime;
            public String videoStream;
            public String paasId;
            public String file;
            public String location;
            public String endTime;
            public String domainCode;
            public boolean locked;
        }
        /**
         * 是否下一页
         */
        public int nextPage;
        public int channelSeq;
        /**
         * 回放类型
         */
        public int playbackType;
        /**
         * 录像片段集合
         */
        public List<RecordsElement> records = new ArrayList<>();
    }

    public static class UrlPathParam {
        public boolean hasFieldOf_nouse;
        public int _nouse;
    }

    /**
     * page and pageSize are ints and are always sent, as page=0&pageSize=0 when unset; the seven
     * String fields are sent only when non-null.
     */
    public static class UrlParam {
        public String endTime;
        public String videoStream;
        public String recordSubType;
        public String recordType;
        /**
         * 分页页码
         */
        public int page;
        /**
         * 存储位置
         */
        public String location;
        public String beginTime;
        /**
         * 分页条数
         */
        public int pageSize;
        /**
         * 通道编码
         */
        public String channelCode;
    }

    public RequestData data = new RequestData();
    public UrlPathParam urlPathParam = new UrlPathParam();
    public UrlParam urlParam = new UrlParam();

    /**
     * Builds name=value pairs joined by & from urlParam's public fields in getFields order; with
     * only channelCode "C1" and page 2 set, it could give page=2&pageSize=0&channelCode=C1.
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
                // Field.get boxes page and pageSize, so this check never skips them.
                if (value != null){
                    Type type = field.getGenericType();
                    String typeStr = type.toString();
                    String fieldValue = "";
                    if (typeStr.equals("class java.lang.String")){
                        fieldValue = (String)value;
                    } else if (typeStr.equals("java.util.List<java.lang.String>")){
                        List<String> list = (List<String>)value;
                        for (String item : list){
                            fieldValue += item + ",";
                        }
                    }
                    else{
                        // Reached only for page and pageSize: an int 2 becomes "2".
                        fieldValue = value + "";
                    }
                    // The first pair has no leading &, and each later one does.
                    if (!strUrlParam.equals("")){
                        strUrlParam += String.format("&%s=%s", name, fieldValue);
                    }
                    else{
                        strUrlParam = String.format("%s=%s", name, fieldValue);
                    }
                }
            } catch (Exception e) {
                // Reflection or cast failures become an unchecked exception without the original
                // cause.
                throw new RuntimeException("getUrlParam invocation has error");
            }

        }
        return strUrlParam;
    }

    /**
     * Returns "" here, since both fields of urlPathParam are skipped by name before any type
     * check.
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
     * Matches only the exact placeholder names, so a real parameter with any other name is never
     * dropped.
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
        // The query string is built before the path because Java evaluates the arguments left to
        // right; the body is {"_nouse":0,"hasFieldOf_nouse":false}.
        return buildExpressApi("GET", getUrlParam(), getUrlPathParam(),
                "Storage.Record.QueryChannelRecords", gson.toJson(data));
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
                // Each element of the reply's records array becomes a RecordsElement; keys it does
                // not declare are ignored by Gson.
                data = gson.fromJson(body, ResponseData.class);

            } catch (JsonParseException e) {
                // The error is only printed; data keeps its previous value, null on a fresh
                // Response, so callers must check it before paging on nextPage.
                e.printStackTrace();
            }

        }
    }
}
