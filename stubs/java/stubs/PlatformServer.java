// Stand-in for the video platform's REST server that CivilClient talks to (answers computed from stubs/data/platform.json and the request).
package stubs;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Serves the platform URIs on 127.0.0.1. Each URI is one line in the constructor: method, path
 * prefix (further "/segments" come to the handler as call.segs), whether it needs a live session
 * token (header X-Token), and the handler. A handler returns the JSON body of a 200 answer or
 * throws Refused(status, body).
 */
public class PlatformServer {
	public static final String DATA_FILE = "stubs/data/platform.json";
	public static final String TOKEN_HEADER = "X-Token";

	/** What a handler sees of a request. */
	public static class Call {
		public String method;
		public List<String> segs = new ArrayList<>();
		public Map<String, String> query = new HashMap<>();
		public JsonObject body = new JsonObject();
		public JsonObject user; // the session's user, for routes that need a token
		public String token;
	}

	public interface Handler {
		Object answer(Call call) throws Refused;
	}

	public static class Refused extends Exception {
		final int status;
		final Object body;

		public Refused(int status, Object body) {
			super(String.valueOf(body));
			this.status = status;
			this.body = body;
		}
	}

	private static class Route {
		String method;
		String path;
		boolean needsToken;
		Handler handler;
	}

	private static class Session {
		JsonObject user;
		long expires;
	}

	private final int requestedPort;
	private final JsonObject data;
	private final List<Route> routes = new ArrayList<>();
	private final Map<String, JsonObject> challenges = new ConcurrentHashMap<>(); // randomKey -> user
	private final Map<String, Session> sessions = new ConcurrentHashMap<>();
	private HttpServer server;
	private ExecutorService executor;

	public PlatformServer(int port) throws IOException {
		requestedPort = port;
		data = JsonParser.parseString(new String(Files.readAllBytes(Paths.get(DATA_FILE)), StandardCharsets.UTF_8))
				.getAsJsonObject();
		route("POST", "/videoService/accounts/authorize", false, this::authorize);
		route("PUT", "/videoService/accounts/token/keepalive", true, this::keepAlive);
		route("POST", "/videoService/accounts/unauthorize", true, this::unauthorize);
		route("GET", "/videoService/accounts/menu", true, this::menus);
		route("GET", "/videoService/accounts/extends/menus", true, this::menus);
	}

	public void route(String method, String path, boolean needsToken, Handler handler) {
		Route r = new Route();
		r.method = method;
		r.path = path;
		r.needsToken = needsToken;
		r.handler = handler;
		routes.add(r);
	}

	public void start() throws IOException {
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", requestedPort), 0);
		executor = Executors.newCachedThreadPool();
		server.setExecutor(executor);
		server.createContext("/", this::handle);
		server.start();
	}

	public void stop() {
		server.stop(0);
		executor.shutdownNow();
	}

	public int getPort() {
		return server.getAddress().getPort();
	}

	public JsonObject getData() {
		return data;
	}

	private void handle(HttpExchange ex) throws IOException {
		int status = 200;
		Object answer;
		try {
			answer = dispatch(ex);
		} catch (Refused r) {
			status = r.status;
			answer = r.body;
		} catch (RuntimeException e) {
			status = 400;
			answer = error(e.toString());
		}
		byte[] out = new Gson().toJson(answer).getBytes(StandardCharsets.UTF_8);
		ex.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
		ex.sendResponseHeaders(status, out.length);
		OutputStream os = ex.getResponseBody();
		os.write(out);
		os.close();
	}

	private Object dispatch(HttpExchange ex) throws Refused, IOException {
		String path = ex.getRequestURI().getPath();
		Route route = null;
		for (Route r : routes) {
			if ((path.equals(r.path) || path.startsWith(r.path + "/"))
					&& (route == null || r.path.length() > route.path.length())) {
				route = r;
			}
		}
		if (route == null) {
			throw new Refused(404, error("no such URI " + path));
		}
		if (!route.method.equals(ex.getRequestMethod())) {
			throw new Refused(405, error(ex.getRequestMethod() + " not allowed on " + route.path));
		}
		Call call = new Call();
		call.method = ex.getRequestMethod();
		for (String s : path.substring(route.path.length()).split("/")) {
			if (!s.isEmpty()) {
				call.segs.add(s);
			}
		}
		String q = ex.getRequestURI().getRawQuery();
		if (q != null) {
			for (String pair : q.split("&")) {
				int eq = pair.indexOf('=');
				call.query.put(decode(eq < 0 ? pair : pair.substring(0, eq)), eq < 0 ? "" : decode(pair.substring(eq + 1)));
			}
		}
		InputStream in = ex.getRequestBody();
		String body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
		if (!body.trim().isEmpty()) {
			if ("GET".equals(call.method)) {
				throw new Refused(400, error("GET with a body"));
			}
			call.body = JsonParser.parseString(body).getAsJsonObject();
		}
		call.token = ex.getRequestHeaders().getFirst(TOKEN_HEADER);
		if (route.needsToken) {
			Session s = call.token == null ? null : sessions.get(call.token);
			if (s == null || s.expires < System.currentTimeMillis()) {
				throw new Refused(401, error("no live session for this token"));
			}
			call.user = s.user;
		}
		return route.handler.answer(call);
	}

	// ---- account URIs ----

	/** Step one (no signature): a 401 challenge; step two: checks the signature and opens a session. */
	private Object authorize(Call call) throws Refused {
		JsonObject user = user("userName", str(call.body, "userName"));
		if (user == null) {
			throw new Refused(403, error("unknown user"));
		}
		String realm = data.get("realm").getAsString();
		if (!call.body.has("signature")) {
			String randomKey = UUID.randomUUID().toString().replace("-", "");
			challenges.put(randomKey, user);
			JsonObject challenge = new JsonObject();
			challenge.addProperty("randomKey", randomKey);
			challenge.addProperty("realm", realm);
			challenge.addProperty("encryptType", data.get("encryptType").getAsString());
			throw new Refused(401, challenge);
		}
		String randomKey = str(call.body, "randomKey");
		JsonObject issuedTo = randomKey == null ? null : challenges.remove(randomKey);
		String expected = signature(str(user, "userName"), str(user, "password"), randomKey, realm);
		if (issuedTo != user || !expected.equals(str(call.body, "signature"))) {
			throw new Refused(403, error("wrong signature or randomKey"));
		}
		String token = UUID.randomUUID().toString();
		int duration = data.get("duration").getAsInt();
		Session s = new Session();
		s.user = user;
		s.expires = System.currentTimeMillis() + duration * 1000L;
		sessions.put(token, s);
		JsonObject res = new JsonObject();
		res.addProperty("userName", str(user, "userName"));
		res.addProperty("userId", str(user, "userId"));
		res.addProperty("token", token);
		res.addProperty("duration", duration);
		res.addProperty("emapUrl", str(user, "emapUrl"));
		res.addProperty("lastLoginIp", str(call.body, "ipAddress"));
		return res;
	}

	/** The signature the second login step must carry: sha256hex(userName + password + randomKey + realm). */
	public static String signature(String userName, String password, String randomKey, String realm) {
		try {
			byte[] d = MessageDigest.getInstance("SHA-256")
					.digest((userName + password + randomKey + realm).getBytes(StandardCharsets.UTF_8));
			StringBuilder sb = new StringBuilder();
			for (byte b : d) {
				sb.append(String.format("%02x", b));
			}
			return sb.toString();
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}

	private Object keepAlive(Call call) throws Refused {
		Session s = sessions.get(String.valueOf(str(call.body, "token")));
		if (s == null) {
			throw new Refused(401, error("unknown token"));
		}
		int duration = call.body.has("duration") ? call.body.get("duration").getAsInt() : 0;
		s.expires = System.currentTimeMillis() + (duration > 0 ? duration : data.get("duration").getAsInt()) * 1000L;
		return new JsonObject();
	}

	private Object unauthorize(Call call) throws Refused {
		String token = str(call.body, "token");
		Session s = token == null ? null : sessions.get(token);
		if (s == null || !str(s.user, "userName").equals(str(call.body, "userName"))) {
			throw new Refused(404, error("no such session for this user"));
		}
		sessions.remove(token);
		return new JsonObject();
	}

	/** GET .../menu/<userCode>: the menus of that user. */
	private Object menus(Call call) throws Refused {
		JsonObject user = call.segs.size() == 1 ? user("userId", call.segs.get(0)) : null;
		if (user == null) {
			throw new Refused(404, error("unknown userCode " + call.segs));
		}
		JsonArray menus = user.getAsJsonArray("menus");
		JsonObject res = new JsonObject();
		res.add("results", menus);
		res.addProperty("totalCount", menus.size());
		return res;
	}

	// ---- helpers ----

	private JsonObject user(String field, String value) {
		for (JsonElement e : data.getAsJsonArray("users")) {
			if (e.getAsJsonObject().get(field).getAsString().equals(value)) {
				return e.getAsJsonObject();
			}
		}
		return null;
	}

	public static String str(JsonObject o, String field) {
		JsonElement e = o.get(field);
		return e == null || e.isJsonNull() ? null : e.getAsString();
	}

	public static JsonObject error(String message) {
		JsonObject o = new JsonObject();
		o.addProperty("error", message);
		return o;
	}

	private static String decode(String s) {
		return URLDecoder.decode(s, StandardCharsets.UTF_8);
	}
}
