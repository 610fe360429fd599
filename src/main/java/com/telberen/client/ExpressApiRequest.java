package com.telberen.client;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Map;

/**
 * Base of the platform REST requests. A subclass fills its fields, and its build() hands the
 * method, the joined query ("k1=v1&k2=v2"), the path segments ("/a/b"), the operation name and the
 * JSON body to buildExpressApi. CivilClient sends what is kept here to uri + path segments + query.
 */
public abstract class ExpressApiRequest {
	/**
	 * uri starts empty. The other fields stay null until build() or a setter fills them.
	 */
	private String uri = "";
	private Map<String, String> httpHeaderPropertyMap;
	private String httpMethod;
	private String query;
	private String pathSegments;
	private String apiName;
	private String body;

	public abstract boolean build();

	public abstract TelberenResponse createResponse();

	/**
	 * Always returns true, so a subclass's build() can return this call's result directly.
	 */
	protected boolean buildExpressApi(String httpMethod, String urlParam, String urlPathParam, String apiName,
			String body) {
		this.httpMethod = httpMethod;
		this.query = urlParam;
		this.pathSegments = urlPathParam;
		this.apiName = apiName;
		this.body = body;
		return true;
	}

	/**
	 * A query value percent-encoded as UTF-8, a space as %20, so that "&" or "=" in it stays part
	 * of the value; CivilClient keeps these escapes as they are.
	 */
	protected static String encodeQueryValue(String value) throws UnsupportedEncodingException {
		// URLEncoder does form encoding and turns a space into "+". A literal "+" is already "%2B"
		// by then, so the replace only touches spaces: "a b+c" gives "a%20b%2Bc".
		return URLEncoder.encode(value, "UTF-8").replace("+", "%20");
	}

	public void setUri(String uri) {
		this.uri = uri;
	}

	public String getUri() {
		return uri;
	}

	public void setHttpHeaderPropertyMap(Map<String, String> httpHeaderPropertyMap) {
		// The map itself is kept, so later changes the caller makes to it are seen here.
		this.httpHeaderPropertyMap = httpHeaderPropertyMap;
	}

	public Map<String, String> getHttpHeaderPropertyMap() {
		return httpHeaderPropertyMap;
	}

	public String getHttpMethod() {
		return httpMethod;
	}

	public String getQuery() {
		return query;
	}

	public String getPathSegments() {
		return pathSegments;
	}

	public String getApiName() {
		return apiName;
	}

	public String getBody() {
		return body;
	}
}
