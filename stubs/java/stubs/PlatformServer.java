// Stand-in for the video platform's REST server that CivilClient talks to (answers computed from stubs/data/platform.json and the request).
package stubs;

import static com.lorreno.opensdk.api.utils.Utils.md5hex;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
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
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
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
	private static final String DATA_FILE = "stubs/data/platform.json";
	private static final String TOKEN_HEADER = "X-Token";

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
	private final Map<String, JsonObject> challenges = new ConcurrentHashMap<>(); // randomKey -> {user, client}
	private final Map<String, Session> sessions = new ConcurrentHashMap<>();
	/** "METHOD uri body" of every request, in order of arrival. */
	public final List<String> calls = Collections.synchronizedList(new ArrayList<String>());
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
		route("POST", "/auth/oauth", false, this::oauth);
		route("GET", "/videoService/devicesManager/deviceAllOrg", true, this::allOrgs);
		route("POST", "/videoService/devicesManager/orgsInfo", true, this::orgsInfo);
		route("GET", "/videoService/devicesManager/deviceTree", true, this::deviceTree);
		route("POST", "/videoService/devicesManager/devices", true, this::devices);
		route("PUT", "/videoService/ptz", true, c -> ptz(c, "pan", "tilt", "zoom"));
		route("PUT", "/videoService/ptz/fi/focus", true, c -> ptz(c, "change"));
		route("PUT", "/videoService/ptz/fi/iris", true, c -> ptz(c, "change"));
		route("PUT", "/videoService/ptz/location/channels", true, c -> ptz(c));
		route("GET", "/videoService/ptz/preset/channels", true, c -> presets(channel(c.segs, 0)));
		for (String op : new String[] {"goto", "set", "delete"}) {
			route("PUT", "/videoService/ptz/preset/" + op + "/channels", true, c -> preset(c, op));
		}
		route("GET", "/videoService/record/records", true, this::records);
		route("GET", "/videoService/record/records/alarm", true, this::alarmRecords);
		route("GET", "/videoService/record/records/daily", true, this::dailyRecords);
		route("POST", "/psib/videoShare/list", true, this::shareList);
		route("POST", "/psib/videoShare/add", true, this::shareAdd);
		route("PUT", "/psib/videoShare/cancel", true, this::shareCancel);
		// URIs no adapter names (the caller hands them to CivilImpl): the plainest answer the data allows
		route("POST", "/ras/user/list", true, c -> results(users(str(c.body.getAsJsonObject("condition"), "deptCode"), null)));
		route("GET", "/ras/user/byName", true, c -> page(users(null, c.query.get("condition")), c.query, "page", "pageSize"));
		route("POST", "/ras/dept/users", true, c -> results(users(null, str(c.body.getAsJsonObject("condition"), "name"))));
		route("GET", "/ras/user/detail", true, c -> rasUser(known(user("userId", seg(c, 0)), "user")));
		route("GET", "/ras/user/token", true, c -> rasUser(c.user));
		route("POST", "/ras/user/details", true, this::userDetails);
		route("PUT", "/ras/user/revise", true, this::reviseUser);
		route("POST", "/ras/user/attention/list", true, this::attentionList);
		route("PUT", "/ras/user/attention/add", true, c -> attention(c, true));
		route("POST", "/ras/user/attention/delete", true, c -> attention(c, false));
		route("GET", "/ras/dept/children", true, c -> results(depts(known(dept(c.query.get("deptCode")), "dept"), false)));
		route("GET", "/ras/dept/childrenAll", true, c -> results(depts(known(dept(seg(c, 0)), "dept"), true)));
		route("GET", "/ras/dept/detail", true, c -> known(dept(seg(c, 0)), "dept"));
		route("GET", "/vsl/alarm/types", true, c -> field("groups", data.get("alarmTypes")));
		route("POST", "/vsl/alarm/messages", true, this::alarmMessages);
		route("GET", "/vsl/alarm/describe", true, c -> known(alarm(c.query.get("alarmCode")), "alarm"));
		route("PUT", "/vsl/alarm/describe", true, this::describeAlarm);
		route("PUT", "/vsl/alarm/handle", true, this::handleAlarm);
		route("GET", "/vsl/event/config", true, this::eventConfig);
		route("GET", "/vsl/event/messages", true, this::eventMessages);
		route("GET", "/mapService/emap/config", true, c -> data.get("emapConfig"));
		route("GET", "/mapService/emap/points", true, this::mapPoints);
	}

	private void route(String method, String path, boolean needsToken, Handler handler) {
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
					&& (route == null || r.path.length() > route.path.length()
					|| r.path.equals(route.path) && r.method.equals(ex.getRequestMethod()))) {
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
		calls.add(call.method + " " + ex.getRequestURI() + " " + body);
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
		synchronized (data) {
			return route.handler.answer(call);
		}
	}

	// ---- account URIs ----

	/**
	 * Step one (no signature): a 401 challenge bound to the asking client's ip and mac; step two:
	 * same client, md5hex(md5hex(userName:realm:password):randomKey), and a session. pid is the
	 * account type: only platform users (0) are known here.
	 */
	private Object authorize(Call call) throws Refused {
		JsonObject user = user("userName", str(call.body, "userName"));
		if (user == null) {
			throw new Refused(403, error("unknown user"));
		}
		if (call.body.has("pid") && call.body.get("pid").getAsInt() != 0) {
			throw new Refused(403, error("unknown account type " + call.body.get("pid")));
		}
		String realm = data.get("realm").getAsString();
		String client = str(call.body, "ipAddress") + "/" + str(call.body, "macAddress");
		if (!call.body.has("signature")) {
			String randomKey = UUID.randomUUID().toString().replace("-", "");
			JsonObject issued = new JsonObject();
			issued.add("user", user);
			issued.addProperty("client", client);
			challenges.put(randomKey, issued);
			JsonObject challenge = new JsonObject();
			challenge.addProperty("randomKey", randomKey);
			challenge.addProperty("realm", realm);
			challenge.addProperty("encryptType", data.get("encryptType").getAsString());
			challenge.addProperty("method", "local");
			throw new Refused(401, challenge);
		}
		String randomKey = str(call.body, "randomKey");
		JsonObject issued = randomKey == null ? null : challenges.remove(randomKey);
		String expected = md5hex(md5hex(str(user, "userName") + ":" + realm + ":" + str(user, "password")) + ":" + randomKey);
		if (issued == null || !issued.get("user").equals(user) || !expected.equals(str(call.body, "signature"))) {
			throw new Refused(403, error("wrong signature or randomKey"));
		}
		if (!client.equals(str(issued, "client"))) {
			throw new Refused(403, error("challenge was issued to " + str(issued, "client") + ", not " + client));
		}
		return openSession(user, str(call.body, "ipAddress"));
	}

	private JsonObject openSession(JsonObject user, String ip) {
		String token = UUID.randomUUID().toString();
		int duration = data.get("duration").getAsInt();
		Session s = new Session();
		s.user = user;
		s.expires = System.currentTimeMillis() + Math.max(duration, 1) * 1000L;
		sessions.put(token, s);
		JsonObject res = new JsonObject();
		res.addProperty("userName", str(user, "userName"));
		res.addProperty("userId", str(user, "userId"));
		res.addProperty("token", token);
		res.addProperty("duration", duration);
		res.addProperty("emapUrl", str(user, "emapUrl"));
		res.addProperty("lastLoginIp", ip);
		return res;
	}

	/** POST /auth/oauth: the third-party token must be the one the data file holds for loginName. */
	private Object oauth(Call call) throws Refused {
		JsonObject d = call.body.getAsJsonObject("data");
		JsonObject user = d == null ? null : user("userName", str(d, "loginName"));
		if (user == null || !str(user, "authToken").equals(str(d, "authToken"))) {
			throw new Refused(403, error("oauth token refused"));
		}
		return openSession(user, str(call.body, "ipAddr"));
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

	// ---- organisations, devices, channels ----

	private Object allOrgs(Call call) {
		JsonArray out = new JsonArray();
		for (JsonElement e : data.getAsJsonArray("orgs")) {
			JsonObject org = e.getAsJsonObject().deepCopy();
			org.addProperty("subOrgCount", children(str(org, "orgCode"), 1).stream().filter(n -> n.get("nodeType").getAsInt() == 1).count());
			out.add(org);
		}
		JsonObject res = results(out);
		res.addProperty("totalCount", out.size());
		return res;
	}

	private Object orgsInfo(Call call) {
		JsonArray orgs = new JsonArray();
		for (JsonElement code : call.body.getAsJsonArray("orgCodes")) {
			JsonObject org = find("orgs", "orgCode", code.getAsString());
			if (org != null) {
				JsonObject o = new JsonObject();
				o.addProperty("orgCode", str(org, "orgCode"));
				o.addProperty("orgName", str(org, "name"));
				o.addProperty("parentCode", str(org, "parentOrgCode"));
				o.addProperty("sort", org.get("sort").getAsInt());
				orgs.add(o);
			}
		}
		return field("orgs", orgs);
	}

	/** The tree nodes: orgs (1), devices (2) and channels (3), each with its parent's id. */
	private List<JsonObject> nodes() {
		List<JsonObject> nodes = new ArrayList<>();
		for (JsonElement e : data.getAsJsonArray("orgs")) {
			JsonObject o = e.getAsJsonObject();
			nodes.add(node(str(o, "orgCode"), str(o, "name"), str(o, "parentOrgCode"), 1, o.get("sort").getAsInt()));
		}
		for (JsonElement e : data.getAsJsonArray("devices")) {
			JsonObject d = e.getAsJsonObject();
			nodes.add(node(str(d, "code"), str(d, "name"), str(d, "orgCode"), 2, 0));
			for (JsonElement c : d.getAsJsonArray("channels")) {
				JsonObject ch = c.getAsJsonObject();
				JsonObject n = node(str(ch, "channelCode"), str(ch, "channelName"), str(d, "code"), 3, 0);
				n.addProperty("channelSeq", ch.get("channelSeq").getAsInt());
				n.addProperty("online", str(ch, "status"));
				nodes.add(n);
			}
		}
		for (JsonObject n : nodes) {
			n.addProperty("isParent", n.get("nodeType").getAsInt() < 3);
		}
		return nodes;
	}

	private static JsonObject node(String id, String name, String parentId, int nodeType, int sort) {
		JsonObject n = new JsonObject();
		n.addProperty("id", id);
		n.addProperty("name", name);
		n.addProperty("parentId", parentId);
		n.addProperty("nodeType", nodeType);
		n.addProperty("sort", sort);
		return n;
	}

	/** The nodes below id ("" = the top) down to deep levels, each followed by its own (pre-order). */
	private List<JsonObject> children(String id, int deep) {
		List<JsonObject> out = new ArrayList<>();
		if (deep < 1) {
			return out;
		}
		for (JsonObject n : nodes()) {
			if (String.valueOf(id).equals(str(n, "parentId"))) {
				out.add(n);
				out.addAll(children(str(n, "id"), deep - 1));
			}
		}
		return out;
	}

	/** GET deviceTree?id&deep&page&pageSize: pages of at most treePageSize nodes; nextPage is the next page number, 0 on the last. */
	private Object deviceTree(Call call) throws Refused {
		String id = call.query.get("id");
		if (id != null && !id.isEmpty() && find("orgs", "orgCode", id) == null && findDevice(id) == null) {
			return page(new ArrayList<JsonObject>(), call.query, "page", "pageSize");
		}
		Map<String, String> q = new HashMap<>(call.query);
		int size = Math.min(Integer.parseInt(q.get("pageSize")), data.get("treePageSize").getAsInt());
		q.put("pageSize", String.valueOf(size));
		return page(children(id, Math.max(1, Integer.parseInt(q.get("deep")))), q, "page", "pageSize");
	}

	/** POST devices {orgCode, deviceCodes}: the devices asked for, in that org if one is named, with their channels. */
	private Object devices(Call call) {
		String org = str(call.body, "orgCode");
		JsonArray out = new JsonArray();
		for (JsonElement code : call.body.getAsJsonArray("deviceCodes")) {
			JsonObject d = findDevice(code.getAsString());
			if (d != null && (org == null || org.isEmpty() || org.equals(str(d, "orgCode")))) {
				JsonObject dev = d.deepCopy();
				JsonObject unit = new JsonObject();
				unit.add("channels", dev.remove("channels"));
				JsonArray units = new JsonArray();
				units.add(unit);
				dev.add("units", units);
				out.add(dev);
			}
		}
		return field("devices", out);
	}

	// ---- PTZ ----

	/** Moves are checked (known channel, speeds in -1..1) and acknowledged; a camera isn't rebuilt. */
	private Object ptz(Call call, String... speeds) throws Refused {
		channel(call.segs, 0);
		for (String f : speeds) {
			double v = call.body.get(f).getAsDouble();
			if (v < -1 || v > 1) {
				throw new Refused(400, error(f + " out of -1..1: " + v));
			}
		}
		return new JsonObject();
	}

	private Object presets(JsonObject channel) {
		JsonArray out = new JsonArray();
		for (JsonElement e : channel.getAsJsonArray("presets")) {
			JsonObject p = e.getAsJsonObject().deepCopy();
			p.addProperty("type", 1);
			out.add(p);
		}
		return field("presets", out);
	}

	/** PUT preset/{goto|set|delete}/channels/<channel>/<index>: goto and delete need the preset, set adds it. */
	private Object preset(Call call, String op) throws Refused {
		JsonArray presets = channel(call.segs, 0).getAsJsonArray("presets");
		int index = Integer.parseInt(seg(call, 1));
		JsonElement found = null;
		for (JsonElement e : presets) {
			if (e.getAsJsonObject().get("index").getAsInt() == index) {
				found = e;
			}
		}
		if (op.equals("set") && found == null) {
			JsonObject p = new JsonObject();
			p.addProperty("index", index);
			p.addProperty("name", "Preset " + index);
			presets.add(p);
		} else if (found == null) {
			throw new Refused(404, error("no preset " + index));
		} else if (op.equals("delete")) {
			presets.remove(found);
		}
		return new JsonObject();
	}

	// ---- records ----

	/** GET records: the channel's records that overlap begin..end, filtered by each non-empty filter, by start time, paged. */
	private Object records(Call call) throws Refused {
		Map<String, String> q = call.query;
		channel(Collections.singletonList(q.get("channelCode")), 0);
		List<JsonObject> out = new ArrayList<>();
		for (JsonElement e : data.getAsJsonArray("records")) {
			JsonObject r = e.getAsJsonObject();
			if (str(r, "channelCode").equals(q.get("channelCode"))
					&& str(r, "beginTime").compareTo(q.get("endTime")) < 0 && str(r, "endTime").compareTo(q.get("beginTime")) > 0
					&& matches(r, q, "location") && matches(r, q, "recordType") && matches(r, q, "videoStream")) {
				out.add(r);
			}
		}
		out.sort(Comparator.comparing(r -> str(r, "beginTime")));
		JsonObject res = page(out, q, "page", "pageSize");
		res.add("records", res.remove("results"));
		return res;
	}

	private static boolean matches(JsonObject r, Map<String, String> q, String f) {
		String want = q.get(f);
		return want == null || want.isEmpty() || want.equals(str(r, f));
	}

	/** GET records/alarm/<alarmCode>: that alarm's records, one result per channel. */
	private Object alarmRecords(Call call) throws Refused {
		Map<String, JsonObject> byChannel = new java.util.LinkedHashMap<>();
		for (JsonElement e : data.getAsJsonArray("records")) {
			JsonObject r = e.getAsJsonObject();
			if (seg(call, 0).equals(str(r, "alarmCode"))) {
				JsonObject res = byChannel.computeIfAbsent(str(r, "channelCode"), c -> field("channelCode", new JsonPrimitive(c)));
				if (!res.has("records")) {
					res.add("records", new JsonArray());
				}
				res.getAsJsonArray("records").add(r);
			}
		}
		JsonArray out = new JsonArray();
		byChannel.values().forEach(out::add);
		return results(out);
	}

	/** GET records/daily?channelCode&begin=yyyy-MM-dd (this machine's day)&days&location: 1 for each day a record starts on. */
	private Object dailyRecords(Call call) throws Refused {
		Map<String, String> q = call.query;
		channel(Collections.singletonList(q.get("channelCode")), 0);
		LocalDate begin = LocalDate.parse(q.get("begin"));
		JsonArray monthly = new JsonArray();
		for (int i = 0; i < Integer.parseInt(q.get("days")); i++) {
			int has = 0;
			for (JsonElement e : data.getAsJsonArray("records")) {
				JsonObject r = e.getAsJsonObject();
				LocalDate day = ZonedDateTime.parse(str(r, "beginTime"), DateTimeFormatter.ofPattern("yyyyMMdd'T'HHmmssX"))
						.withZoneSameInstant(ZoneId.systemDefault()).toLocalDate();
				if (str(r, "channelCode").equals(q.get("channelCode")) && matches(r, q, "location") && day.equals(begin.plusDays(i))) {
					has = 1;
				}
			}
			monthly.add(has);
		}
		return field("monthly", monthly);
	}

	// ---- video shares ----

	/** POST list: queryType 1 = shared by currentUserCode, 2 = shared with him, else both; status 0 = any; ordered, paged. */
	private Object shareList(Call call) {
		JsonObject c = call.body.getAsJsonObject("condition");
		String me = str(c, "currentUserCode");
		int type = c.get("queryType").getAsInt();
		int status = c.get("status").getAsInt();
		List<JsonObject> out = new ArrayList<>();
		for (JsonElement e : data.getAsJsonArray("shares")) {
			JsonObject s = e.getAsJsonObject();
			boolean mine = me.equals(str(s, "sharerCode")), toMe = me.equals(str(s, "sharedCode"));
			if ((type == 1 ? mine : type == 2 ? toMe : mine || toMe) && (status == 0 || status == s.get("status").getAsInt())) {
				out.add(s);
			}
		}
		JsonArray order = call.body.getAsJsonArray("order");
		if (order != null && order.size() > 0 && str(order.get(0).getAsJsonObject(), "orderBy") != null) {
			String by = str(order.get(0).getAsJsonObject(), "orderBy");
			Comparator<JsonObject> cmp = Comparator.comparing(s -> String.valueOf(str(s, by)));
			out.sort("desc".equalsIgnoreCase(str(order.get(0).getAsJsonObject(), "order")) ? cmp.reversed() : cmp);
		}
		Map<String, String> q = new HashMap<>();
		q.put("page", call.body.get("page").getAsString());
		q.put("pageSize", call.body.get("pageSize").getAsString());
		return page(out, q, "page", "pageSize");
	}

	/** POST add: one share per channel and user; channels and users must be given, channels known. */
	private Object shareAdd(Call call) throws Refused {
		JsonArray channels = call.body.getAsJsonArray("channels");
		JsonArray users = call.body.getAsJsonArray("users");
		if (channels == null || users == null || channels.size() == 0 || users.size() == 0) {
			throw new Refused(400, error("channels and users are required"));
		}
		JsonArray shares = data.getAsJsonArray("shares");
		JsonArray out = new JsonArray();
		for (JsonElement ce : channels) {
			JsonObject ch = ce.getAsJsonObject();
			channel(Collections.singletonList(str(ch, "channelCode")), 0);
			for (JsonElement ue : users) {
				JsonObject s = ch.deepCopy();
				s.addProperty("id", shares.size() + 1);
				s.addProperty("sharerCode", str(call.body, "sharerCode"));
				s.addProperty("sharerName", str(known(user("userId", str(call.body, "sharerCode")), "sharer"), "userName"));
				s.addProperty("sharedCode", str(ue.getAsJsonObject(), "sharedCode"));
				s.addProperty("sharedName", str(ue.getAsJsonObject(), "sharedName"));
				s.addProperty("type", call.body.get("type").getAsInt());
				s.addProperty("status", 1);
				s.addProperty("memo", str(call.body, "memo"));
				s.addProperty("createTime", now());
				shares.add(s);
				JsonObject r = new JsonObject();
				r.addProperty("code", String.valueOf(shares.size()));
				r.addProperty("sharedName", str(s, "sharedName"));
				r.addProperty("type", s.get("type").getAsInt());
				r.addProperty("channelName", str(s, "channelName"));
				out.add(r);
			}
		}
		return results(out);
	}

	/** PUT cancel/<id>: the share's status becomes 2 (cancelled). */
	private Object shareCancel(Call call) throws Refused {
		JsonObject s = known(find("shares", "id", seg(call, 0)), "share");
		s.addProperty("status", 2);
		return new JsonObject();
	}

	// ---- users and departments ----

	/** Users of a department ("" or null = all) whose name holds the given text (null = any). */
	private List<JsonObject> users(String deptCode, String name) {
		List<JsonObject> out = new ArrayList<>();
		for (JsonElement e : data.getAsJsonArray("users")) {
			JsonObject u = e.getAsJsonObject();
			if ((deptCode == null || deptCode.isEmpty() || deptCode.equals(str(u, "deptCode")))
					&& (name == null || str(u, "name").contains(name) || str(u, "userName").contains(name))) {
				out.add(rasUser(u));
			}
		}
		return out;
	}

	private JsonObject rasUser(JsonObject u) {
		JsonObject r = new JsonObject();
		for (String f : new String[] {"userName", "name", "deptCode", "userType", "userPhone", "userMemo", "userPicUrl",
				"userTrafficTool", "userPoliceStatus"}) {
			r.addProperty(f, str(u, f));
		}
		r.addProperty("userCode", str(u, "userId"));
		r.addProperty("id", u.get("userId").getAsInt());
		r.addProperty("deptName", str(dept(str(u, "deptCode")), "deptName"));
		return r;
	}

	private Object userDetails(Call call) {
		JsonArray out = new JsonArray();
		for (JsonElement code : call.body.getAsJsonArray("codeList")) {
			JsonObject u = user("userId", code.getAsString());
			if (u != null) {
				out.add(rasUser(u));
			}
		}
		return field("result", out);
	}

	private Object reviseUser(Call call) throws Refused {
		JsonObject u = known(user("userId", seg(call, 0)), "user");
		for (Map.Entry<String, JsonElement> e : call.body.entrySet()) {
			if (!e.getValue().isJsonNull()) {
				u.add(e.getKey(), e.getValue());
			}
		}
		return new JsonObject();
	}

	private Object attentionList(Call call) throws Refused {
		JsonArray out = new JsonArray();
		for (JsonElement code : known(user("userId", str(call.body, "userCode")), "user").getAsJsonArray("attentions")) {
			JsonObject a = new JsonObject();
			a.addProperty("attentionCode", code.getAsString());
			a.addProperty("attentionName", str(user("userId", code.getAsString()), "name"));
			out.add(a);
		}
		return field("attentionDataList", out);
	}

	private Object attention(Call call, boolean add) throws Refused {
		JsonArray list = known(user("userId", str(call.body, "userCode")), "user").getAsJsonArray("attentions");
		JsonPrimitive code = new JsonPrimitive(str(known(user("userId", str(call.body, "attentionCode")), "user"), "userId"));
		list.remove(code);
		if (add) {
			list.add(code);
		}
		return new JsonObject();
	}

	private JsonObject dept(String code) {
		return find("depts", "deptCode", code);
	}

	/** The departments below one: its children, or (all) every one below it. */
	private List<JsonObject> depts(JsonObject parent, boolean all) {
		List<JsonObject> out = new ArrayList<>();
		for (JsonElement e : data.getAsJsonArray("depts")) {
			JsonObject d = e.getAsJsonObject();
			if (str(parent, "deptCode").equals(str(d, "parentCode"))) {
				JsonObject r = d.deepCopy();
				r.addProperty("isParent", !depts(d, false).isEmpty());
				out.add(r);
				if (all) {
					out.addAll(depts(d, true));
				}
			}
		}
		return out;
	}

	// ---- alarms, events, e-map ----

	private JsonObject alarm(String code) {
		return find("alarms", "alarmCode", code);
	}

	/**
	 * POST messages {baseInfo{page,pageSize}, searchInfo{channelCode, deviceCode, alarmType[], alarmGrade[], alarmStatus[],
	 * handleStatus[], start/endAlarmDate, start/endHandleDate}}: matching alarms, paged. An empty list or a missing date
	 * doesn't filter; dates are yyyyMMdd'T'HHmmss'Z', compared as text.
	 */
	private Object alarmMessages(Call call) {
		JsonObject search = call.body.getAsJsonObject("searchInfo");
		JsonObject base = call.body.getAsJsonObject("baseInfo");
		List<JsonObject> out = new ArrayList<>();
		for (JsonElement e : data.getAsJsonArray("alarms")) {
			JsonObject a = e.getAsJsonObject();
			Map<String, String> q = new HashMap<>();
			if (search != null) {
				q.put("channelCode", str(search, "channelCode"));
				q.put("deviceCode", str(search, "deviceCode"));
			}
			if (matches(a, q, "channelCode") && matches(a, q, "deviceCode") && anyOf(search, a, "alarmType")
					&& anyOf(search, a, "alarmGrade") && anyOf(search, a, "alarmStatus") && anyOf(search, a, "handleStatus")
					&& within(search, a, "alarmDate", "startAlarmDate", "endAlarmDate")
					&& within(search, a, "handleDate", "startHandleDate", "endHandleDate")) {
				out.add(a);
			}
		}
		Map<String, String> q = new HashMap<>();
		q.put("page", base.get("page").getAsString());
		q.put("pageSize", base.get("pageSize").getAsString());
		return page(out, q, "page", "pageSize");
	}

	/** The platform's time stamp of now, yyyyMMdd'T'HHmmss'Z' in UTC. */
	private static String now() {
		return DateTimeFormatter.ofPattern("yyyyMMdd'T'HHmmss'Z'").format(ZonedDateTime.now(ZoneId.of("UTC")));
	}

	private static boolean anyOf(JsonObject search, JsonObject a, String f) {
		JsonArray l = search == null ? null : search.getAsJsonArray(f);
		return l == null || l.size() == 0 || l.contains(a.get(f));
	}

	private static boolean within(JsonObject search, JsonObject a, String f, String from, String to) {
		String d = str(a, f), lo = str(search, from), hi = str(search, to);
		return (lo == null || d != null && d.compareTo(lo) >= 0) && (hi == null || d != null && d.compareTo(hi) <= 0);
	}

	private Object describeAlarm(Call call) throws Refused {
		JsonObject a = known(alarm(seg(call, 0)), "alarm");
		a.addProperty("alarmDescribe", str(call.body, "alarmDescribe"));
		a.addProperty("isEffective", call.body.get("isEffective").getAsInt());
		return new JsonObject();
	}

	/** PUT handle/<alarmCode> {handleUser, handleMessage, handleStat}. */
	private Object handleAlarm(Call call) throws Refused {
		JsonObject a = known(alarm(seg(call, 0)), "alarm");
		a.addProperty("handleUser", str(call.body, "handleUser"));
		a.addProperty("handleMessage", str(call.body, "handleMessage"));
		a.addProperty("handleStatus", call.body.get("handleStat").getAsInt());
		a.addProperty("handleDate", now());
		return new JsonObject();
	}

	private Object eventConfig(Call call) {
		JsonObject res = data.getAsJsonObject("eventConfig").deepCopy();
		JsonArray ids = new JsonArray();
		for (JsonElement e : data.getAsJsonArray("events")) {
			JsonObject ev = e.getAsJsonObject();
			JsonObject id = new JsonObject();
			id.addProperty("type", ev.get("type").getAsInt());
			id.addProperty("msgId", str(ev, "msgId"));
			ids.add(id);
			break;
		}
		res.add("initMessageId", ids);
		return res;
	}

	/** GET messages?msgId&msgNum&type: up to msgNum events of that type from msgId on; no waiting. */
	private Object eventMessages(Call call) {
		Map<String, String> q = call.query;
		JsonArray out = new JsonArray();
		String next = q.get("msgId");
		for (JsonElement e : data.getAsJsonArray("events")) {
			JsonObject ev = e.getAsJsonObject();
			if (out.size() < Integer.parseInt(q.get("msgNum")) && matches(ev, q, "type")
					&& Long.parseLong(str(ev, "msgId")) >= Long.parseLong(q.get("msgId"))) {
				out.add(str(ev, "content"));
				next = String.valueOf(Long.parseLong(str(ev, "msgId")) + 1);
			}
		}
		JsonObject res = results(out);
		res.addProperty("nextMsgId", next);
		res.addProperty("totalCount", out.size());
		return res;
	}

	/** GET points?bbox=x1,y1,x2,y2: the channels placed inside the box. */
	private Object mapPoints(Call call) {
		String[] box = call.query.get("bbox").split(",");
		JsonArray out = new JsonArray();
		for (JsonElement e : data.getAsJsonArray("devices")) {
			JsonObject d = e.getAsJsonObject();
			for (JsonElement c : d.getAsJsonArray("channels")) {
				JsonObject ch = c.getAsJsonObject();
				double x = ch.get("gpsX").getAsDouble(), y = ch.get("gpsY").getAsDouble();
				if (x >= Double.parseDouble(box[0]) && y >= Double.parseDouble(box[1])
						&& x <= Double.parseDouble(box[2]) && y <= Double.parseDouble(box[3])) {
					JsonObject p = new JsonObject();
					p.addProperty("channelId", str(ch, "channelCode"));
					p.addProperty("name", str(ch, "channelName"));
					p.addProperty("deviceCode", str(d, "code"));
					p.addProperty("orgCode", str(d, "orgCode"));
					p.addProperty("gpsX", x);
					p.addProperty("gpsY", y);
					// the tree's status is "1" online; the e-map says "0" online, "1" offline
					p.addProperty("online", "1".equals(str(ch, "status")) ? "0" : "1");
					out.add(p);
				}
			}
		}
		JsonObject res = field("result", out);
		res.addProperty("success", true);
		return res;
	}

	// ---- helpers ----

	private JsonObject find(String list, String field, String value) {
		for (JsonElement e : data.getAsJsonArray(list)) {
			if (String.valueOf(str(e.getAsJsonObject(), field)).equals(value)) {
				return e.getAsJsonObject();
			}
		}
		return null;
	}

	private JsonObject findDevice(String code) {
		return find("devices", "code", code);
	}

	/** The channel named by segs[i]; an unknown one is a 404. */
	private JsonObject channel(List<String> segs, int i) throws Refused {
		String code = segs.size() > i ? segs.get(i) : null;
		for (JsonElement e : data.getAsJsonArray("devices")) {
			for (JsonElement c : e.getAsJsonObject().getAsJsonArray("channels")) {
				if (str(c.getAsJsonObject(), "channelCode").equals(code)) {
					return c.getAsJsonObject();
				}
			}
		}
		throw new Refused(404, error("unknown channel " + code));
	}

	private static String seg(Call call, int i) throws Refused {
		if (call.segs.size() <= i) {
			throw new Refused(400, error("missing path segment " + (i + 1)));
		}
		return call.segs.get(i);
	}

	private static JsonObject known(JsonObject o, String what) throws Refused {
		if (o == null) {
			throw new Refused(404, error("unknown " + what));
		}
		return o;
	}

	private static JsonObject field(String name, JsonElement value) {
		JsonObject o = new JsonObject();
		o.add(name, value);
		return o;
	}

	private static JsonObject results(JsonArray list) {
		return field("results", list);
	}

	private static JsonObject results(List<JsonObject> list) {
		JsonArray a = new JsonArray();
		list.forEach(a::add);
		return results(a);
	}

	/** One page (from 1) of list: results, totalCount, and nextPage = the next page's number or 0. */
	private static JsonObject page(List<JsonObject> list, Map<String, String> q, String pageKey, String sizeKey) {
		int page = Math.max(1, Integer.parseInt(q.get(pageKey)));
		int size = Math.max(1, Integer.parseInt(q.get(sizeKey)));
		int from = Math.min(list.size(), (page - 1) * size);
		int to = Math.min(list.size(), from + size);
		JsonObject res = results(list.subList(from, to));
		res.addProperty("totalCount", list.size());
		res.addProperty("nextPage", to < list.size() ? page + 1 : 0);
		return res;
	}


	private JsonObject user(String field, String value) {
		for (JsonElement e : data.getAsJsonArray("users")) {
			if (e.getAsJsonObject().get(field).getAsString().equals(value)) {
				return e.getAsJsonObject();
			}
		}
		return null;
	}

	private static String str(JsonObject o, String field) {
		JsonElement e = o == null ? null : o.get(field);
		return e == null || e.isJsonNull() ? null : e.getAsString();
	}

	private static JsonObject error(String message) {
		JsonObject o = new JsonObject();
		o.addProperty("error", message);
		return o;
	}

	private static String decode(String s) {
		return URLDecoder.decode(s, StandardCharsets.UTF_8);
	}
}
