/*
 * Base for every API request: a subclass's build passes its data to buildApi, which writes the
 * JSON body, records the id and sets the URI from ClientEnvironment's prefix. Client then reads
 * the method, URI, content type and body through the getters, adds headers with setHeadvalue and
 * gets a matching reply object from createResponse. With autoAdd "T", the body also carries a
 * string id and a system object signed with an MD5 over the sorted params, the time, a random
 * nonce and the app secret.
 */
package com.lorreno.opensdk.api.client;

import com.lorreno.opensdk.api.utils.Utils;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * API基类,所有的API都由此类派生,并负责构建API数据
 *
 */
public abstract class BaseRequest {
    /**
     * Client sends GET with no body for any value other than "POST".
     */
    private String method = "POST";
    private String contentType = "application/json";
    private String uri = "";
    private String body = "";
    /**
     * Set by buildApi and compared by BaseResponse.parse with the id in the reply.
     */
    private int apiId;

    /**
     * 设置HTTP提交方式
     *
     * @param method HTTP提交方式
     */
    public void setMethod(String method) {
        this.method = method;
    }

    /**
     * 获取HTTP提交方式
     *
     * @return 返回设置的HTTP提交方式
     */
    public String getMethod() {
        return method;
    }

    /**
     * 设置请求URI
     *
     * @param uri 请求URI
     */
    public void setUri(String uri) {
        this.uri = uri;
    }

    /**
     * 获取请求URI
     *
     * @return 返回设置的请求URI
     */
    public String getUri() {
        return uri;
    }

    /**
     * 设置请求正文
     *
     * @param body 请求正文
     */
    public void setBody(String body) {
        this.body = body;
    }

    /**
     * 获取请求正文
     *
     * @return 返回设置的请求正文
     */
    public String getBody() {
        return body;
    }

    /**
     * 设置ContentType头，
     *
     * @param contentType ContentType头设置的值
     */
    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    /**
     * 获取ContentType头值
     *
     * @return ContentType头值
     */
    public String getContentType() {
        return contentType;
    }

    /**
     * 获取API的ID
     *
     * @return 返回API的ID
     */
    public int getApiId() {
        return apiId;
    }

    /**
     * 创建HTTP请求正文
     *
     * @param id 请求ID
     * @return 创建结果；
     */
    public abstract boolean build(int id);

    /**
     * 构建HTTP请求正文
     *
     * @param uri     请求路由
     * @param params  params值
     * @param id      Id值
     * @param autoAdd 是否自动增加计数
     * @return 构建结果
     */
    public boolean buildApi(String uri, JSONObject params, int id, String autoAdd) {
        // A null params object becomes an empty JSON object, so the body always has a params
        // member.
        if (params == null)
            return buildApi(uri, "{}", id, autoAdd);
        else
            return buildApi(uri, params.toString(), id, autoAdd);
    }

    public boolean buildApi(String uri, String params, int id, String autoAdd) {
        StringBuilder sb = new StringBuilder();
        sb.append("{");

        // Recorded even when autoAdd is "F" and no id is written to the body, so a reply that
        // carries an id is still checked against it.
        this.apiId = id;

        // Only the exact string "T" adds id and system; every bean shown passes "F", which gives
        // just {"params":...}.
        if (autoAdd.equals("T")) {
            sb.append("\"id\"");
            sb.append(":");
            sb.append("\"").append(id).append("\",");

            // The counter advances after the id is written, so with count 5 this body carries "5"
            // and the next build gets 6.
            Client.addCount();

            sb.append("\"system\"");
            sb.append(":");
            sb.append(getSystem(params)).append(",");
        }

        sb.append("\"params\"");
        sb.append(":");
        sb.append(params);
        sb.append("}");

        setUri(ClientEnvironment.getPrefixUri() + uri);
        setBody(sb.toString());
        return true;
    }

    /**
     * 设置http请求头信息
     *
     * @param conn HttpURLConnection对象
     */
    public void setHeadvalue(HttpURLConnection conn) {
        conn.addRequestProperty("x-lc-mac", ClientEnvironment.getClientMac());
        conn.addRequestProperty("x-lc-clientType", ClientEnvironment.getClientType());
        conn.addRequestProperty("x-lc-os", ClientEnvironment.getClientVersion());
        conn.addRequestProperty("x-lc-sdkVersion", ClientEnvironment.getSdkVersion());
        conn.addRequestProperty("x-lc-apiVer", ClientEnvironment.getApiVersion());
        conn.addRequestProperty("x-lc-safeCode", ClientEnvironment.getClientSafeCode());
    }

    /**
     * 生成json格式system对象
     *
     * @param params json格式params值
     * @return 返回sign等信息
     */
    public String getSystem(String params) {

        StringBuilder param = new StringBuilder();
        try {
            JSONObject paramsJson = new JSONObject(params);
            Iterator iterator = paramsJson.keys();
            List keys = new ArrayList();

            while (iterator.hasNext()) {
                String key = iterator.next().toString();
                keys.add(key);
            }
            // Keys are sorted in String order so the sign text does not depend on JSONObject's
            // iteration order; for {"b":1,"a":"x"} it starts "a:x,b:1,".
            Collections.sort(keys);

            for (Object key : keys) {
                param.append(key).append(":").append(paramsJson.get((String) key).toString()).append(",");
            }
        } catch (JSONException e1) {
            // On malformed params the error is only printed, and the sign then covers just time,
            // nonce and appSecret.
            e1.printStackTrace();
        }


        // The time is in seconds, not milliseconds; the same time and nonce strings go into both
        // the signed text and the system object.
        String time = Long.toString(System.currentTimeMillis() / 1000);
        String nonce = Utils.randomString(32);
        param.append("time").append(":").append(time).append(",");

        param.append("nonce").append(":").append(nonce).append(",");

        // appSecret is the last item, with no trailing comma, and it goes only into the MD5 input,
        // never into the body.
        param.append("appSecret").append(":").append(ClientEnvironment.getAppSecret());

        StringBuilder systemStr = new StringBuilder();
        systemStr.append("{");
        systemStr.append("\"ver\"").append(":").append("\"").append(ClientEnvironment.getSysVersion()).append("\",");

        systemStr.append("\"sign\"").append(":").append("\"").append(Utils.md5hex(param.toString())).append("\",");

        systemStr.append("\"appId\"").append(":").append("\"").append(ClientEnvironment.getAppId()).append("\",");

        systemStr.append("\"time\"").append(":").append("\"").append(time).append("\",");

        systemStr.append("\"nonce\"").append(":").append("\"").append(nonce);

        systemStr.append("\"}");

        return systemStr.toString();
    }

    /**
     * 创建Response对象
     *
     * @return 返回创建的Response对象
     */
    public abstract BaseResponse createResponse();
}
