/*
 * Base for API replies. Client fills in the HTTP code, message and body. parse then reads the JSON
 * body, checks its id against the request's and stores result.code and result.msg. It builds a
 * Page when result.page is present and hands result.data to the subclass's parseData. A false
 * return means only an id mismatch; JSON errors are logged and still return true, leaving any
 * fields already set.
 */
package com.lorreno.opensdk.api.client;

import com.lorreno.opensdk.api.utils.BaseLogger;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Response基类,包含所有response对外公共信息
 *
 */
public abstract class BaseResponse {
    private int code;
    private String desc;
    private String body;
    /**
     * params对象中的返回码字段
     */
    protected String apiRetCode;
    /**
     * params对象中的返回码字段描述信息
     */
    protected String apiRetMsg;
    /**
     * 分页对象
     */
    protected Page page;

    /**
     * 获取HTTP响应码
     *
     * @return HTTPResponse代码
     */
    public int getCode() {
        return code;
    }

    /**
     * 设置HTTP响应码
     *
     * @param code HTTP响应码
     */
    public void setCode(int code) {
        this.code = code;
    }

    /**
     * 获取HTTP响应描述
     *
     * @return HTTP响应代码描述
     */
    public String getDesc() {
        return desc;
    }

    /**
     * 设置HTTP响应描述
     *
     * @param desc HTTP响应描述
     */
    public void setDesc(String desc) {
        this.desc = desc;
    }

    /**
     * 获取HTTP响应正文
     *
     * @return HTTP响应正文
     */
    public String getBody() {
        return body;
    }

    /**
     * 设置HTTP响应正文
     *
     * @param body HTTP响应正文
     */
    public void setBody(String body) {
        this.body = body;
    }

    /**
     * 解析HTTP响应信息
     *
     * @return false表示响应ID与请求ID不一致，否则为true
     */
    public boolean parse(int apiId) {
        try {
            JSONObject bodyJsonObject = new JSONObject(getBody());
            // The id is read as a string and then parsed, matching the quoted id that buildApi
            // writes; a reply with no id skips the check.
            if (bodyJsonObject.has("id") && Integer.parseInt(bodyJsonObject.getString("id")) != apiId) {
                BaseLogger.e("request.id != response.id, request again(max:" + 2 + ")...");
                // Client answers false by rebuilding and resending the request once.
                return false;
            }
            JSONObject resultJsonObject = bodyJsonObject.getJSONObject("result");
            // msg is read before code, so a result missing msg leaves apiRetCode null as well, and
            // Client.request(Object) then returns null.
            this.apiRetMsg = resultJsonObject.getString("msg");
            this.apiRetCode = resultJsonObject.getString("code");
            //获取的参数附带分页信息
            if (resultJsonObject.has("page")) {
                this.page = new Page(resultJsonObject.getJSONObject("page").getInt("size"), resultJsonObject.getJSONObject("page").getInt("total"));
            }

            if (resultJsonObject.has("data")) {

                JSONObject dataObj = resultJsonObject.getJSONObject("data");
                if (dataObj != null) {
                    // Subclasses map this object into their own public data field.
                    parseData(dataObj);
                }
            }

        } catch (JSONException e) {
            // Any JSONException, such as a missing result object or an empty body, ends up here;
            // parse still returns true, so Client does not resend.
            BaseLogger.e("ApiResponse parse fail(" + e.getMessage() + ")...");
        }
        return true;
    }

    public abstract void parseData(JSONObject data);

    /**
     * 获取params响应码
     *
     * @return params响应码
     */
    public String getApiRetCode() {
        return apiRetCode;
    }

    /**
     * 获取params响应描述
     *
     * @return params响应码描述
     */
    public String getApiRetMsg() {
        return apiRetMsg;
    }

    /**
     * 获取分页信息
     *
     * @return 分页信息
     */
    public Page getPage() {
        return page;
    }


    /**
     * 定义分页对象结构
     */
    protected class Page {
        public int size;

        public int total;

        public Page(int size, int total) {
            this.size = size;
            this.total = total;
        }
    }
}
