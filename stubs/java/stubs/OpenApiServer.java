// Stand-in for the cloud open-API server (POST /openapi/<name>, {"params":{...}} in, {"result":{"code","msg","data"}} out) that com.lorreno.opensdk.api.client.Client talks to.
package stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Serves a small account: own devices with channels (one waiting to be bound), a device shared
 * to the account, cloud records, alarm messages, groups, shares and roles. Every answer is
 * computed from the request and this data; changes (bind, groups, roles) stay for the server's
 * lifetime.
 */
public class OpenApiServer {
    public static final String NO_DEVICE = "DV1002";     // the device does not exist
    public static final String NOT_BOUND = "DV1003";     // the device is not bound to this account
    public static final String BAD_PARAM = "OP1009";     // a parameter is missing or malformed
    public static final String NO_METHOD = "OP1000";     // the method is not served
    public static final String NO_TOKEN = "TK1002";      // no token given

    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    static class Device {
        String id, name, model, bindCode, pwd;
        boolean bound, sharedToMe;
        int platForm;
        List<String> channels = new ArrayList<String>();
    }

    static class Group {
        long id, parent, ts;
        String name;
        List<String> members = new ArrayList<String>();   // "deviceId/channelId"
    }

    private final Map<String, Device> devices = new LinkedHashMap<String, Device>();
    // deviceId, channelId, beginTime, endTime, size
    private final String[][] records = {
            {"4M0A1B2PAZ", "0", "2024-05-01 08:00:00", "2024-05-01 08:10:00", "20480"},
            {"4M0A1B2PAZ", "0", "2024-05-01 09:30:00", "2024-05-01 09:45:00", "30720"},
            {"4M0A1B2PAZ", "0", "2024-05-01 13:00:00", "2024-05-01 13:05:00", "10240"},
            {"4M0A1B2PAZ", "0", "2024-05-02 07:00:00", "2024-05-02 07:20:00", "40960"},
            {"5F0C3D4PAZ", "1", "2024-05-01 10:00:00", "2024-05-01 10:30:00", "61440"},
    };
    // alarmId, deviceId, channelId, type, time, name
    private final List<String[]> alarms = new ArrayList<String[]>();
    // deviceId, channelId, phoneNumber, functions
    private final String[][] shares = {
            {"4M0A1B2PAZ", "0", "13800000001", "RealMonitor|Replay"},
            {"4M0A1B2PAZ", "0", "13800000002", "RealMonitor"},
    };
    private static final int MAX_SHARES = 5;
    private final List<Group> groups = new ArrayList<Group>();
    // roleId -> {roleName, authFunctions, isDefault}
    private final Map<Long, String[]> roles = new LinkedHashMap<Long, String[]>();
    private long nextId = 100;

    private final HttpServer server;

    public OpenApiServer(int port) throws IOException {
        device("4M0A1B2PAZ", "Front door", "CAM-A1", true, false, "", "Door");
        device("5F0C3D4PAZ", "Warehouse", "NVR-4", true, false, "", "Gate", "Dock", "Yard", "Office");
        device("6K0E5F6PAZ", "Garden", "CAM-B2", false, false, "GRDN01", "Garden", "Porch");
        device("7S0G7H8PAZ", "Neighbour", "CAM-A1", false, true, "", "Street");
        // a device reached directly over P2P (platForm 1), outside the account's lists
        device("8D0I9J0PAZ", "Lobby", "CAM-C3", false, false, "", "Lobby").platForm = 1;
        alarms.add(new String[]{"9001", "4M0A1B2PAZ", "0", "1", "2024-05-01 08:01:00", "Motion"});
        alarms.add(new String[]{"9002", "4M0A1B2PAZ", "0", "1", "2024-05-01 09:31:00", "Motion"});
        alarms.add(new String[]{"9003", "4M0A1B2PAZ", "0", "0", "2024-05-01 13:02:00", "Alarm input"});
        alarms.add(new String[]{"9004", "5F0C3D4PAZ", "1", "1", "2024-05-01 10:05:00", "Motion"});
        group(1, 0, "Home", "4M0A1B2PAZ/0");
        group(2, 0, "Shop", "5F0C3D4PAZ/0", "5F0C3D4PAZ/1");
        group(3, 2, "Shop back");
        roles.put(1L, new String[]{"Viewer", "RealMonitor|Replay", "1"});
        roles.put(2L, new String[]{"Operator", "RealMonitor|Replay|PTZ|AlarmMsg", "0"});

        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/openapi/", this::handle);
        server.start();
    }

    /** The value for LCOpenSDK_Api.setHost. */
    public String host() {
        return "127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private Device device(String id, String name, String model, boolean bound, boolean shared, String code, String... channels) {
        Device d = new Device();
        d.id = id;
        d.name = name;
        d.model = model;
        d.bound = bound;
        d.sharedToMe = shared;
        d.bindCode = code;
        d.pwd = "pw-" + id;
        d.platForm = 2;
        for (String c : channels) {
            d.channels.add(c);
        }
        devices.put(id, d);
        return d;
    }

    private void group(long id, long parent, String name, String... members) {
        Group g = new Group();
        g.id = id;
        g.parent = parent;
        g.name = name;
        g.ts = 1714521600L + id;
        for (String m : members) {
            g.members.add(m);
        }
        groups.add(g);
    }

    /** A business refusal, carried in result.code with HTTP 200. */
    static class Refused extends Exception {
        final String code;

        Refused(String code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        String code = "0", msg = "success";
        JSONObject data = new JSONObject();
        try {
            String name = ex.getRequestURI().getPath().substring("/openapi/".length());
            JSONObject params = new JSONObject(read(ex.getRequestBody())).getJSONObject("params");
            if (name.equals("pass")) {
                name = params.optString("method");
            }
            if (params.optString("token").isEmpty()) {
                throw new Refused(NO_TOKEN, "token required");
            }
            synchronized (this) {
                answer(name, params, data);
            }
        } catch (Refused r) {
            code = r.code;
            msg = r.getMessage();
            data = null;
        } catch (JSONException | RuntimeException e) {
            code = BAD_PARAM;
            msg = String.valueOf(e.getMessage());
            data = null;
        }
        JSONObject result = new JSONObject();
        try {
            result.put("code", code).put("msg", msg);
            if (data != null) {
                result.put("data", data);
            }
            byte[] out = new JSONObject().put("result", result).toString().getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
            ex.sendResponseHeaders(200, out.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(out);
            }
        } catch (JSONException e) {
            throw new IOException(e);
        }
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        byte[] b = new byte[4096];
        for (int n; (n = in.read(b)) > 0; ) {
            buf.write(b, 0, n);
        }
        return buf.toString("UTF-8");
    }

    private void answer(String method, JSONObject p, JSONObject data) throws Refused, JSONException {
        switch (method) {
            case "deviceList": {
                List<Device> own = new ArrayList<Device>();
                for (Device d : devices.values()) {
                    if (d.bound) own.add(d);
                }
                JSONArray list = new JSONArray();
                for (int i : range(p.optString("queryRange"), own.size())) {
                    list.put(deviceJson(own.get(i), true));
                }
                data.put("devices", list).put("count", own.size());
                break;
            }
            case "shareDeviceList": {
                JSONArray list = new JSONArray();
                for (Device d : devices.values()) {
                    if (d.sharedToMe) list.put(deviceJson(d, true));
                }
                data.put("devices", list).put("count", list.length());
                break;
            }
            case "deviceInfo": {
                Device d = find(p);
                JSONObject j = deviceJson(d, true);
                for (String k : new String[]{"deviceId", "name", "deviceModel", "status", "platForm", "ability", "encryptMode", "channelNum", "channels"}) {
                    data.put(k, j.get(k));
                }
                if (d.platForm == 1) {
                    data.put("devLoginName", "admin").put("devLoginPassword", d.pwd).put("streamPort", 37777);
                }
                break;
            }
            case "getServerConfig":
                // the P2P server the SDK logs in to, named by this server's own address
                data.put("p2pAuthId", "auth-" + p.getString("token")).put("servers", new JSONArray()
                        .put(new JSONObject().put("type", "p2p").put("host", "127.0.0.1").put("port", String.valueOf(server.getAddress().getPort()))));
                break;
            case "modifyDeviceAlarmStatus":
                // the cloud's record of a change the SDK made on the device
                find(p);
                break;
            case "modifyDevicePwd":
                find(p).pwd = p.getString("newPwd");
                break;
            case "getAlarmServerConfig":
                data.put("servers", new JSONArray()
                        .put(new JSONObject().put("type", "cloud").put("host", "127.0.0.1").put("port", String.valueOf(server.getAddress().getPort()))));
                break;
            case "checkDeviceBindOrNot": {
                Device d = find(p);
                data.put("isBind", d.bound || d.sharedToMe).put("isMine", d.bound);
                break;
            }
            case "bindDevice": {
                Device d = find(p);
                if (d.bound || d.sharedToMe) throw new Refused("DV1004", "device already bound");
                if (!d.bindCode.equals(p.optString("code"))) throw new Refused("DV1005", "wrong device code");
                d.bound = true;
                break;
            }
            case "unBindDevice": {
                Device d = own(p);
                d.bound = false;
                for (Group g : groups) {
                    g.members.removeIf(m -> m.startsWith(d.id + "/"));
                }
                break;
            }
            case "queryCloudRecordNum":
            case "queryCloudRecords": {
                Device d = own(p);
                String ch = channel(d, p);
                LocalDateTime from = time(p, "beginTime"), to = time(p, "endTime");
                List<String[]> found = new ArrayList<String[]>();
                for (String[] r : records) {
                    if (r[0].equals(d.id) && r[1].equals(ch)
                            && !LocalDateTime.parse(r[2], TIME).isBefore(from) && !LocalDateTime.parse(r[3], TIME).isAfter(to)) {
                        found.add(r);
                    }
                }
                if (method.equals("queryCloudRecordNum")) {
                    data.put("recordNum", found.size());
                    break;
                }
                JSONArray list = new JSONArray();
                for (int i : range(p.optString("queryRange"), found.size())) {
                    String[] r = found.get(i);
                    list.put(new JSONObject().put("recordId", String.valueOf(1000 + indexOf(records, r)))
                            .put("deviceId", r[0]).put("channelId", r[1]).put("beginTime", r[2]).put("endTime", r[3])
                            .put("size", r[4]).put("encryptMode", 0).put("thumbUrl", ""));
                }
                data.put("records", list);
                break;
            }
            case "getAlarmMessage": {
                Device d = own(p);
                String ch = channel(d, p);
                LocalDateTime from = time(p, "beginTime"), to = time(p, "endTime");
                int count = Integer.parseInt(p.optString("count"));
                String next = p.optString("nextAlarmId");
                long after = next.isEmpty() || next.equals("-1") ? Long.MIN_VALUE : Long.parseLong(next);
                JSONArray list = new JSONArray();
                String last = "-1";
                int left = 0;
                for (String[] a : alarms) {
                    LocalDateTime t = LocalDateTime.parse(a[4], TIME);
                    if (!a[1].equals(d.id) || !a[2].equals(ch) || Long.parseLong(a[0]) <= after || t.isBefore(from) || t.isAfter(to)) {
                        continue;
                    }
                    if (list.length() == count) {
                        left++;
                        continue;
                    }
                    list.put(new JSONObject().put("alarmId", Long.parseLong(a[0])).put("deviceId", a[1]).put("channelId", a[2])
                            .put("type", Integer.parseInt(a[3])).put("name", a[5]).put("localDate", a[4])
                            .put("time", t.toEpochSecond(ZoneOffset.UTC)).put("thumbUrl", "").put("picurlArray", new JSONArray()));
                    last = a[0];
                }
                data.put("alarms", list).put("count", list.length()).put("nextAlarmId", left > 0 ? last : "-1");
                break;
            }
            case "groupList": {
                JSONArray list = new JSONArray();
                for (Group g : groups) {
                    if (g.parent == 0) {
                        list.put(new JSONObject().put("groupId", g.id).put("groupName", g.name).put("ts", g.ts).put("level", "1"));
                    }
                }
                data.put("groups", list);
                break;
            }
            case "addGroup": {
                long parent = p.optLong("parentGroupId");
                if (parent != 0) group(p);
                String name = p.optString("groupName");
                if (name.isEmpty()) throw new Refused(BAD_PARAM, "groupName required");
                long id = nextId++;
                group(id, parent, name);
                data.put("groupId", id);
                break;
            }
            case "addGroupDevice": {
                Group g = group(p);
                Device d = own(p);
                String member = d.id + "/" + channel(d, p);
                if (!g.members.contains(member)) g.members.add(member);
                break;
            }
            case "groupDeviceList": {
                Group g = group(p);
                Map<String, JSONObject> byDevice = new LinkedHashMap<String, JSONObject>();
                for (String m : g.members) {
                    String[] dc = m.split("/");
                    Device d = devices.get(dc[0]);
                    JSONObject dj = byDevice.get(d.id);
                    if (dj == null) {
                        dj = deviceJson(d, false).put("channels", new JSONArray());
                        byDevice.put(d.id, dj);
                    }
                    dj.getJSONArray("channels").put(channelJson(d, Integer.parseInt(dc[1])));
                }
                data.put("devices", new JSONArray(byDevice.values()));
                break;
            }
            case "deviceAuthInfo": {
                Device d = own(p);
                String ch = channel(d, p);
                JSONArray list = new JSONArray();
                for (String[] s : shares) {
                    if (s[0].equals(d.id) && s[1].equals(ch)) {
                        list.put(new JSONObject().put("phoneNumber", s[2]).put("functions", s[3]));
                    }
                }
                data.put("shareInfos", list).put("allowShareCount", MAX_SHARES).put("leftShareCount", MAX_SHARES - list.length());
                break;
            }
            case "roleList": {
                int count = p.optInt("count");
                long after = p.optLong("nextRoleId");
                JSONArray list = new JSONArray();
                long last = -1;
                boolean more = false;
                for (Map.Entry<Long, String[]> e : roles.entrySet()) {
                    if (e.getKey() <= after) continue;
                    if (list.length() == count) {
                        more = true;
                        break;
                    }
                    String[] r = e.getValue();
                    list.put(new JSONObject().put("roleId", e.getKey()).put("roleName", r[0]).put("authFunctions", r[1])
                            .put("isDefault", Integer.parseInt(r[2])));
                    last = e.getKey();
                }
                data.put("roles", list).put("nextRoleId", more ? last : -1);
                break;
            }
            case "addRole": {
                String name = p.optString("roleName");
                if (name.isEmpty() || p.optString("authFunctions").isEmpty()) throw new Refused(BAD_PARAM, "roleName and authFunctions required");
                long id = nextId++;
                roles.put(id, new String[]{name, p.optString("authFunctions"), "0"});
                data.put("roleId", id);
                break;
            }
            default:
                throw new Refused(NO_METHOD, "method not served: " + method);
        }
    }

    private Device find(JSONObject p) throws Refused {
        Device d = devices.get(p.optString("deviceId"));
        if (d == null) throw new Refused(NO_DEVICE, "device not exist");
        return d;
    }

    private Device own(JSONObject p) throws Refused {
        Device d = find(p);
        if (!d.bound) throw new Refused(NOT_BOUND, "device not bound to this account");
        return d;
    }

    private String channel(Device d, JSONObject p) throws Refused {
        String ch = p.optString("channelId");
        try {
            if (Integer.parseInt(ch) < d.channels.size() && Integer.parseInt(ch) >= 0) return ch;
        } catch (NumberFormatException ignored) {
        }
        throw new Refused("DV1006", "channel not exist");
    }

    private Group group(JSONObject p) throws Refused {
        long id = p.optLong("groupId", p.optLong("parentGroupId"));
        for (Group g : groups) {
            if (g.id == id) return g;
        }
        throw new Refused("GR1001", "group not exist");
    }

    private static LocalDateTime time(JSONObject p, String key) throws Refused {
        try {
            return LocalDateTime.parse(p.optString(key), TIME);
        } catch (RuntimeException e) {
            throw new Refused(BAD_PARAM, key + " must be yyyy-MM-dd HH:mm:ss");
        }
    }

    /** "start-end", 1-based and inclusive, cut to the list size; empty means all. */
    private static List<Integer> range(String queryRange, int size) throws Refused {
        int from = 1, to = size;
        if (!queryRange.isEmpty()) {
            String[] se = queryRange.split("-");
            try {
                from = Integer.parseInt(se[0].trim());
                to = Math.min(size, Integer.parseInt(se[1].trim()));
            } catch (RuntimeException e) {
                throw new Refused(BAD_PARAM, "queryRange must be start-end");
            }
            if (from < 1) throw new Refused(BAD_PARAM, "queryRange starts at 1");
        }
        List<Integer> out = new ArrayList<Integer>();
        for (int i = from - 1; i < to; i++) out.add(i);
        return out;
    }

    private static int indexOf(String[][] table, String[] row) {
        for (int i = 0; i < table.length; i++) {
            if (table[i] == row) return i;
        }
        return -1;
    }

    private JSONObject deviceJson(Device d, boolean withChannels) throws JSONException {
        JSONObject j = new JSONObject().put("deviceId", d.id).put("name", d.name).put("deviceModel", d.model)
                .put("status", 1).put("platForm", d.platForm).put("ability", "").put("encryptMode", 0)
                .put("channelNum", d.channels.size());
        JSONArray chs = new JSONArray();
        for (int i = 0; withChannels && i < d.channels.size(); i++) {
            chs.put(channelJson(d, i));
        }
        return j.put("channels", chs);
    }

    private JSONObject channelJson(Device d, int i) throws JSONException {
        return new JSONObject().put("channelId", i).put("channelName", d.channels.get(i)).put("channelOnline", true);
    }
}
