/*
 * Sends API requests over HttpURLConnection to the host given to setHost, using https when the
 * host ends in ":443" and http otherwise. request(Object) takes a bean's RequestData, finds and
 * fills the enclosing request class by reflection, and returns the parsed Response.data or null.
 * request(BaseRequest) and request_cost send a request, parse 200 replies and resend once when the
 * reply id doesn't match. requestOnce and requestOnce_cost build the body with the shared static
 * count as id, write it, read the reply and wrap it in the request's own response type. setHost
 * must be called before any request.
 */
package com.lorreno.opensdk.api.client;

import com.lorreno.opensdk.api.utils.BaseLogger;
import com.lorreno.opensdk.api.utils.ssl.TrustAllX509TrustManager;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * API客户端,负责与平台交互
 *
 */
public class Client {
    static {
        // This setting applies JVM-wide to every HttpURLConnection, not just to this client's
        // connections.
        HttpURLConnection.setFollowRedirects(true);
    }

    private String host;

    /**
     * 请求ID，必须唯一
     **/
    public static synchronized void addCount() {
        // buildApi calls this when autoAdd is "T"; builds with "F" leave count unchanged, so such
        // requests all share one id value.
        Client.count++;
    }

    /**
     * Shared by every Client instance; its current value is the id passed to build.
     */
    private static int count = 0;

    /**
     * 设置HServer服务器地址
     *
     * @param host HServer服务器地址
     */
    public void setHost(String host) {
        this.host = host;

        TrustAllX509TrustManager.setHost(host);
    }

    /**
     * 获取HServer服务器地址
     *
     * @return HServer服务器地址
     */
    public String getHost() {
        return this.host;
    }

    /**
     * 向HServer发送API请求
     *
     * @param object      请求对象
     * @param timeoutInMS 超时时间(0表示不限制)
     * @return 返回Response的data对象
     * @throws Exception
     */
    @SuppressWarnings("unchecked")
    public <T> T request(Object object, int timeoutInMS) throws Exception {
        String name = object.getClass().getName();
        if (!name.endsWith("$RequestData")) {
            return null;
        }

        // For an UpgradeDevice.RequestData object, the class name
        // com.lorreno.opensdk.api.bean.UpgradeDevice$RequestData trims to
        // com.lorreno.opensdk.api.bean.UpgradeDevice.
        name = name.substring(0, name.length() - "$RequestData".length());
        // newInstance needs a public no-argument constructor, and getField needs a public field
        // named data on both the request and the response classes.
        BaseRequest request = (BaseRequest) (Class.forName(name).newInstance());

        Field requestField = request.getClass().getField("data");
        requestField.set(request, object);

        BaseResponse response = request(request, timeoutInMS);
        // Returns null unless the HTTP code is 200 and the API code is "1000" or "0"; a reply
        // whose result.code could not be read has a null API code and also yields null.
        if (response == null || response.getCode() != 200 || (!"1000".equals(response.getApiRetCode()) && !"0".equals(response.getApiRetCode()))) {
            return null;
        }

        // This cast is unchecked, so a T that doesn't match the ResponseData type fails with
        // ClassCastException at the caller.
        return (T) response.getClass().getField("data").get(response);
    }

    /**
     * 向HServer发送API请求
     *
     * @param request     请求对象
     * @param timeoutInMS 超时时间(0表示不限制)
     * @return 返回Response对象
     * @throws Exception
     */
    @SuppressWarnings("unchecked")
    public <T extends BaseResponse> T request(BaseRequest request, int timeoutInMS) throws Exception {
        BaseResponse response = requestOnce(request, timeoutInMS);
        // Allows one resend: a first id mismatch drops tryCount to 0 and sends again, and a second
        // mismatch ends the loop and returns that response.
        int tryCount = 1; //重试次数

        if (response != null) {
            BaseLogger.i("HTTPResponse: " + response.getCode() + " " + response.getDesc());

            // A first response that isn't 200 is returned unparsed, with a null API code and
            // message.
            if (response.getCode() == 200) {
                while (!response.parse(request.getApiId()) && tryCount != 0) {
                    tryCount--;
                    // requestOnce calls build again with the current count, so the resend carries
                    // the same id unless another build has advanced it meanwhile.
                    response = requestOnce(request, timeoutInMS);
                }
            }
        }
        return (T) response;
    }

    /**
     * @param startAndEnd  未使用
     * @param readresponse 读响应时间
     */
    public <T extends BaseResponse> T request_cost(BaseRequest request, long[] startAndEnd, long[] readresponse, int timeoutInMS) throws Exception {
        // Only this first attempt is timed into readresponse; a resend goes through requestOnce
        // and leaves readresponse[0] as it was.
        BaseResponse response = requestOnce_cost(request, startAndEnd, readresponse, timeoutInMS);
        int tryCount = 1; //重试次数

        if (response != null) {
            BaseLogger.i("HTTPResponse: " + response.getCode() + " " + response.getDesc());

            if (response.getCode() == 200) {
                while (!response.parse(request.getApiId()) && tryCount != 0) {
                    tryCount--;
                    response = requestOnce(request, timeoutInMS);
                }
            }
        }
        return (T) response;
    }

    /**
     * 不重试code
     *
     * @param request 请求对象
     * @return 返回Response对象
     * @throws Exception
     */
    private BaseResponse requestOnce(BaseRequest request, int timeoutInMS) throws Exception {
        // build runs on every send, so the body is recomputed each time; a build returning false
        // yields null instead of throwing.
        if (!request.build(Client.count)) {
            BaseLogger.e("request building fail.");
            return null;
        }

        BaseLogger.i("HTTPRequest : " + request.getClass().getSimpleName());

        InputStream is = null;
        HttpURLConnection conn = null;

        try {
            if (this.host.endsWith(":443")) {
                URL url = new URL("https://" + this.host + request.getUri());

                conn = (HttpURLConnection) url.openConnection();
            } else {
                URL url = new URL("http://" + this.host + request.getUri());

                conn = (HttpURLConnection) url.openConnection();
            }

            conn.setDoInput(true);
            conn.setUseCaches(false);
            conn.setRequestProperty("Content-type", request.getContentType());
            conn.setRequestProperty("Connection", "close");


            // A timeout of zero or less leaves the connection's default timeouts in place.
            if (timeoutInMS > 0) {
                conn.setConnectTimeout(timeoutInMS);
                conn.setReadTimeout(timeoutInMS);
            }

            //设置http请求头
            request.setHeadvalue(conn);

            if (request.getMethod().equals("POST")) {
                conn.setRequestMethod("POST");
                conn.setDoOutput(true);

                OutputStream os = conn.getOutputStream();
                os.write(request.getBody().getBytes("UTF-8"));
                os.flush();
                os.close();


            } else {
                conn.setRequestMethod("GET");


            }

            is = conn.getInputStream();

            StringBuilder sb = new StringBuilder();
            // getInputStream throws for 4xx and 5xx codes, so this check only excludes other
            // statuses, which get an empty body.
            if (conn.getResponseCode() == 200) {
                BufferedReader reader = new BufferedReader(new InputStreamReader(is, "UTF-8"));
                String line = null;

                while ((line = reader.readLine()) != null) {
                    // readLine drops line breaks, so a multi-line reply is joined into one line,
                    // which does not affect JSON parsing.
                    sb.append(line);
                }
                reader.close();
            }
            is.close();

            // createResponse returns the request's own Response type, so parse later calls the
            // matching parseData.
            BaseResponse response = request.createResponse();
            response.setCode(conn.getResponseCode());
            response.setDesc(conn.getResponseMessage());
            response.setBody(sb.toString());

            return response;
        } catch (Exception e) {
            e.printStackTrace();

            // The exception is printed and rethrown to the caller, and finally still disconnects.
            throw e;
        } finally {
            if (conn != null) conn.disconnect();
        }
    }

    /**
     * request耗时
     *
     * @param startAndEnd  未使用
     * @param readresponse 读响应时间
     */
    private BaseResponse requestOnce_cost(BaseRequest request, long[] startAndEnd, long[] readresponse, int timeoutInMS) throws Exception {
        if (!request.build(Client.count)) {
            BaseLogger.e("request building fail.");
            return null;
        }

        BaseLogger.i("HTTPRequest : " + request.getClass().getSimpleName());

        InputStream is = null;
        HttpURLConnection conn = null;
        long start = 0;
        try {
            if (this.host.endsWith(":443")) {
                URL url = new URL("https://" + this.host + request.getUri());

                conn = (HttpURLConnection) url.openConnection();
            } else {
                URL url = new URL("http://" + this.host + request.getUri());

                conn = (HttpURLConnection) url.openConnection();
            }

            conn.setDoInput(true);
            conn.setUseCaches(false);
            conn.setRequestProperty("Content-type", request.getContentType());
            conn.setRequestProperty("Connection", "close");


            if (timeoutInMS > 0) {
                conn.setConnectTimeout(timeoutInMS);
                conn.setReadTimeout(timeoutInMS);
            }

            //设置http请求头
            request.setHeadvalue(conn);

            if (request.getMethod().equals("POST")) {
                conn.setRequestMethod("POST");
                conn.setDoOutput(true);

                // Timing starts just before the output stream opens, so it covers connecting,
                // writing the body and waiting for the reply headers.
                start = System.currentTimeMillis();

                OutputStream os = conn.getOutputStream();

                os.write(request.getBody().getBytes("UTF-8"));

                os.flush();
                os.close();


            } else {
                conn.setRequestMethod("GET");

                start = System.currentTimeMillis();
                // GET connects explicitly here so that the timer also covers the connect.
                conn.connect();
            }


            is = conn.getInputStream();
            // readresponse needs at least one element; for a start of 1000 and getInputStream
            // returning at 1250, this stores 250 ms.
            readresponse[0] = System.currentTimeMillis() - start;

            StringBuilder sb = new StringBuilder();
            if (conn.getResponseCode() == 200) {
                BufferedReader reader = new BufferedReader(new InputStreamReader(is, "UTF-8"));
                String line = null;

                while ((line = reader.readLine()) != null) {
                    sb.append(line);
                }
                reader.close();
            }
            is.close();

            BaseResponse response = request.createResponse();
            response.setCode(conn.getResponseCode());
            response.setDesc(conn.getResponseMessage());
            response.setBody(sb.toString());

            return response;
        } catch (Exception e) {
            e.printStackTrace();

            throw e;
        } finally {
            if (conn != null) conn.disconnect();
        }
    }

}
