/*
 * Builds a GET request for Storage.Record.GetChannelMonthRecordStatus, sending channel, location,
 * begin and days filters as query parameters, and decodes the reply into a channel sequence plus
 * one status value per day. build() joins the query string reflected from urlParam, a path suffix
 * that is always empty because urlPathParam holds only the skipped placeholder fields, and a Gson
 * body made from data. createResponse() provides the Response that parses the reply body into its
 * data field.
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

public class StorageRecordGetChannelMonthRecordStatus extends ExpressApiRequest {
    public static class RequestData {
        public int _nouse;
        public boolean hasFieldOf_nouse;
    }
    public static class ResponseData {
        public int channelSeq;
        /**
         * 按日的录像状态
         */
        public List<Integer> monthly = new ArrayList<>();
    }

    public static class UrlPathParam {
        public boolean hasFieldOf_nouse;
        public int _nouse;
    }

    /**
     * All four fields are Strings, so each is sent only when non-null and is sent verbatim without
     * encoding; days is a String here, not a number.
     */
    public static class UrlParam {
        public String begin;
        public String location;
        public String days;
        public String channelCode;
    }

    public RequestData data = new RequestData();
    public UrlPathParam urlPathParam = new UrlPathParam();
    public UrlParam urlParam = new UrlParam();

    /**
     * With only channelCode "C1" and days "3" set, the result holds those two pairs in getFields
     * order, such as days=3&channelCode=C1; with nothing set it is empty.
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
                        // Not reached for this UrlParam, since every one of its fields is a
                        // String.
                        fieldValue = value + "";
                    }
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
     * Returns "" for this request, since both fields of urlPathParam are dropped by isDefauleField
     * before any type check.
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
    private boolean isDefauleField(String fieldName){

        if (fieldName.equals("_nouse") || fieldName.equals("hasFieldOf_nouse")){
            return true;
        }
        return false;
    }

    @Override
    public boolean build() {

        Gson gson = new Gson();
        // The arguments are evaluated left to right, and the body is
        // {"_nouse":0,"hasFieldOf_nouse":false} because Gson writes the defaults.
        return buildExpressApi("GET",
                getUrlParam(),
                getUrlPathParam(),
                "Storage.Record.GetChannelMonthRecordStatus",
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
                // channelSeq is read as an int, so the reply must carry a number there; other
                // values raise a JsonParseException subtype.
                data = gson.fromJson(body, ResponseData.class);

            } catch (JsonParseException e) {
                // The error is only printed; data stays null on a fresh Response, so callers must
                // check it.
                e.printStackTrace();
            }

        }
    }
}
