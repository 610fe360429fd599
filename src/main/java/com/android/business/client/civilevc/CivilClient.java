package com.android.business.client.civilevc;

import com.android.business.exception.BusinessException;
import com.telberen.client.ExpressApiRequest;
import com.telberen.client.ExpressApiResponse;
import com.telberen.client.TelberenResponse;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * Sends a built ExpressApiRequest to the platform over HTTP(S) and returns the request's own
 * response, filled from the body. The session token goes in the TOKEN_HEADER header. A 401 answer
 * (the first login step's challenge) becomes BusinessException(3, body); any other non-2xx answer
 * becomes BusinessException(1, "HTTP <status>: <body>"), and an I/O failure BusinessException(1).
 */
public class CivilClient {
	public static final String TOKEN_HEADER = "X-Token";
	private static final int DEFAULT_TIMEOUT = 30 * 1000;
	private static final CivilClient INSTANCE = new CivilClient();

	/**
	 * Volatile, so a server, token or login set on one thread is seen by requests on another.
	 */
	private volatile String scheme;
	private volatile String host;
	private volatile int port;
	/**
	 * Empty or null means no token header is sent.
	 */
	private volatile String token = "";
	private volatile String user;
	private volatile String password;

	public static CivilClient instance() {
		return INSTANCE;
	}

	public void setServer(String host, int port, boolean https) {
		this.scheme = https ? "https" : "http";
		this.host = host;
		this.port = port;
	}

	public void setAuthWithMd5(String user, String pwd) {
		this.user = user;
		this.password = pwd;
	}

	public void setToken(String token) {
		this.token = token;
	}

	public String getToken() {
		return token;
	}

	public TelberenResponse request(ExpressApiRequest req) throws BusinessException {
		return requestWithTimeOut(req, DEFAULT_TIMEOUT);
	}

	/**
	 * @param timeOut connect and read timeout in milliseconds
	 */
	public TelberenResponse requestWithTimeOut(ExpressApiRequest req, int timeOut) throws BusinessException {
		int status;
		String body;
		HttpURLConnection conn = null;
		try {
			// A request that fails to build is never sent.
			if (!req.build()) {
				throw new BusinessException(1, "cannot build " + req.getApiName());
			}
			conn = (HttpURLConnection) new URL(url(req)).openConnection();
			conn.setConnectTimeout(timeOut);
			conn.setReadTimeout(timeOut);
			conn.setRequestMethod(req.getHttpMethod());
			conn.setRequestProperty("Content-Type", "application/json;charset=UTF-8");
			// Read the volatile once, so the check and the header use the same value.
			String t = token;
			if (t != null && !t.isEmpty()) {
				conn.setRequestProperty(TOKEN_HEADER, t);
			}
			// These headers are set after the token, so a header of the same name here replaces
			// it.
			Map<String, String> headers = req.getHttpHeaderPropertyMap();
			if (headers != null) {
				for (Map.Entry<String, String> e : headers.entrySet()) {
					conn.setRequestProperty(e.getKey(), e.getValue());
				}
			}
			// a GET carries no body: writing one would turn it into a POST
			if (!"GET".equals(req.getHttpMethod()) && req.getBody() != null) {
				conn.setDoOutput(true);
				OutputStream out = conn.getOutputStream();
				out.write(req.getBody().getBytes(StandardCharsets.UTF_8));
				out.close();
			}
			status = conn.getResponseCode();
			// HttpURLConnection throws from getInputStream on 4xx/5xx, so error bodies come from
			// getErrorStream. That stream may be null, and read turns null into "".
			body = read(status >= 400 ? conn.getErrorStream() : conn.getInputStream());
		} catch (IOException | URISyntaxException | RuntimeException e) {
			throw new BusinessException(1, e.toString());
		} finally {
			if (conn != null) {
				conn.disconnect();
			}
		}
		// 401 is tested before the general non-2xx check, so the challenge body reaches the caller
		// under code 3.
		if (status == HttpURLConnection.HTTP_UNAUTHORIZED) {
			throw new BusinessException(3, body);
		}
		if (status / 100 != 2) {
			throw new BusinessException(1, "HTTP " + status + ": " + body);
		}
		TelberenResponse resp = req.createResponse();
		resp.setCode(status);
		((ExpressApiResponse) resp).parseData(body);
		return resp;
	}

	/**
	 * server + uri + path segments + "?" + query; characters not allowed in a URL (space,
	 * non-ASCII ...) are percent-quoted, the separators the request joined (/ & =) and the
	 * escapes it wrote into a value (%XX) are kept.
	 */
	String url(ExpressApiRequest req) throws URISyntaxException {
		if (host == null) {
			throw new IllegalStateException("platform server not set");
		}
		// An empty query is passed as null, so the URL gets no trailing "?".
		String query = req.getQuery();
		// The multi-argument URI constructor always quotes '%' as %25. The replaceAll turns %25XX
		// back into %XX, so escapes already in a value are not doubled. Example: query "a=b%20c d"
		// becomes "a=b%20c%20d".
		return new URI(scheme, null, host, port, req.getUri() + req.getPathSegments(),
				query == null || query.isEmpty() ? null : query, null).toASCIIString().replaceAll("%25([0-9A-Fa-f]{2})", "%$1");
	}

	/**
	 * Reads to the end, decodes as UTF-8 and closes the stream; a null stream gives "".
	 */
	private static String read(InputStream in) throws IOException {
		if (in == null) {
			return "";
		}
		ByteArrayOutputStream buf = new ByteArrayOutputStream();
		byte[] b = new byte[4096];
		int n;
		while ((n = in.read(b)) > 0) {
			buf.write(b, 0, n);
		}
		in.close();
		return new String(buf.toByteArray(), StandardCharsets.UTF_8);
	}
}
