/*
 * Turns the JSON body of a pushed MQTT notification into the JSON string the model layer consumes,
 * tagged with a numeric command under the "cmd" key. format parses the body, reads its "method"
 * field and picks one private handler, passing it the body's "info" sub-object. Handlers either
 * tag that object in place, build a fresh object with renamed fields, or return null to drop the
 * notification. Batch handlers emit several objects joined by SPLIT_ARRAY_SYMBOL, and methods that
 * match no handler pass through whole with a general command. A static flag set through
 * setSubscribeAlarm decides whether alarm methods reach their own handlers, and that flag is
 * shared by every caller.
 */
package com.android.business.adapter.messageevc;

import android.text.TextUtils;

import com.android.business.common.PushMessageCode;
import com.android.business.utils.AndroidJsonUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 消息格式化工具类.
 * 将mqtt消息格式化成模型层定义的消息格式<br>
 */
public class MessageFormat {
    /**
     * Each value below is compared against the body's "method" field in format, and the matching
     * branch chooses the handler.
     */
    public static final String NOTIFY_ALARM_PICTURE = "vms.notifyAlarmPicture";//通知更新了报警图片 webLogin
    public static final String NOTIFY_ALARM_MESSAGE = "vms.alarm.msg"; // 消息报警消息通知
    public static final String NOTIFY_notifyChannelVisibleArea = "vms.notifyChannelVisibleArea";//通知账户某通道的可视域发生变化 webLogin
    public static final String NOTIFY_notifyDevLocation = "vms.notifyDevLocation";//通知账户某设备位置信息变化 webLogin
    public static final String NOTIFY_addOrg = "vms.addOrg";//通知增加节点 webLogin
    public static final String NOTIFY_modifyOrg = "vms.modifyOrg";//通知修改节点 webLogin
    public static final String NOTIFY_deleteOrg = "vms.deleteOrg";//通知多个节点删除 webLogin
    public static final String NOTIFY_moveOrg = "vms.moveOrg";//通知多个节点移动
    public static final String NOTIFY_notifyDeviceStatus = "vms.notifyDeviceStatus";//通知账户某设备在线状态变化 webLogin
    public static final String NOTIFY_addDev = "vms.addDev";//通知增加设备 webLogin
    public static final String NOTIFY_modifyDev = "vms.modifyDev";//通知修改设备 webLogin
    public static final String NOTIFY_deleteDev = "vms.deleteDev";//通知多个设备删除 webLogin
    public static final String NOTIFY_moveDev = "vms.moveDev";//通知多个设备移动
    public static final String NOTIFY_notifyDevChannelStatus = "vms.notifyDevChannelStatus";//通知账户某设备通道在线状态变化 webLogin
    public static final String NOTIFY_notifyPTZLockStatus = "vms.notifyPTZLockStatus";//通知某资源(设备或通道）锁定状态发生改变 webLogin
    public static final String NOTIFY_notifyLockUser = "vms.notifyLockUser";//重复登录强制登录时发给原先账号
    public static final String NOTIFY_deleteUser = "vms.deleteUser";//多用户删除时的通知
    public static final String NOTIFY_notifyUserPassword = "vms.notifyUserPassword";//用户密码修改通知 webLogin
    public static final String NOTIFY_notifyUserOverDate = "vms.notifyUserOverDate";//用户到期通知 webLogin
    public static final String NOTIFY_notifyUserState = "vms.notifyUserState";//用户禁用状态修改通知 webLogin
    public static final String NOTIFY_notifyUserRole = "vms.notifyUserRole";//用户角色通知（角色授权权限通知） webLogin
    public static final String NOTIFY_notifySyncTime = "vms.notifySyncTime";//同步时间通知 webLogin
    public static final String NOTIFY_addUser = "vms.addUser";//用户添加 webLogin
    public static final String NOTIFY_notifyUserOnlineStatus = "vms.notifyUserOnlineStatus";//用户上下线通知 webLogin
    public static final String NOTIFY_VIDEO_SHARE_ADD = "psib.video.share.add";//视频分享链接添加 webLogin
    public static final String NOTIFY_VIDEO_SHARE_DEL = "psib.video.share.del";//视频分享链接删除 webLogin
    /**
     * Separator placed between the JSON objects of a batch result from deleteOrg, deleteDev and
     * moveDev; none follows the last object.
     */
    public static final String SPLIT_ARRAY_SYMBOL = "|";
    private static final int GROUP_BASE_LENGTH = 3;//编码基长
    private static final int CMD_BASE = 100000;
    /**
     * Key under which every produced message carries its PushMessageCode value.
     */
    private static final String JSON_CMD = "cmd";//cmd命令字
    /**
     * Read by format on every call. While false, the alarm and alarm-picture methods skip their
     * handlers and reach notifyGenernalCommand instead. It starts true and changes only through
     * setSubscribeAlarm.
     */
    private static boolean isSubscribeAlarmNotify = true;

    /**
     * mqtt消息格式转换.
     * @param mqttBody mqtt中请求的原始body
     */
    public static String format(String mqttBody) {
        // Returns null when the body cannot be parsed into an object, so format yields null
        // without looking at the method.
        JSONObject jRootObj = AndroidJsonUtils.parseObject(mqttBody);
        if (jRootObj == null) {
            return null;
        }
        // optString gives an empty string when "method" is missing. That matches none of the
        // branches, so such a body ends in the general pass-through below.
        String method = jRootObj.optString("method");
        // The "info" sub-object may be absent. Handlers below that read it return null when it
        // is missing.
        JSONObject infoObj = AndroidJsonUtils.getSubObject(jRootObj, "info");
        // The alarm branches need both a method match and the subscription flag. Example: with the
        // flag false, a body whose method is vms.alarm.msg fails this branch and every later one,
        // and comes back as the whole root object tagged with the general command.
        if (TextUtils.equals(method, NOTIFY_ALARM_MESSAGE) && isSubscribeAlarmNotify) {
            return getAlarmString(infoObj);
        } else if (TextUtils.equals(method, NOTIFY_ALARM_PICTURE) && isSubscribeAlarmNotify) {//通知更新了报警图片
            return getAlarmPictureString(infoObj);
        } else if (TextUtils.equals(method, NOTIFY_notifyChannelVisibleArea)) {//通知账户某通道的可视域发生变化
            return notifyChannelVisibleArea(infoObj);
        } else if (TextUtils.equals(method, NOTIFY_notifyDevLocation)) {//通知账户某设备位置信息变化
            return notifyDevLocation(infoObj);
        } else if (TextUtils.equals(method, NOTIFY_addOrg)) {//通知增加节点
            return addOrg(infoObj);
        } else if (TextUtils.equals(method, NOTIFY_modifyOrg)) {//通知修改节点
            return modifyOrg(infoObj);
        } else if (TextUtils.equals(method, NOTIFY_deleteOrg)) {//通知多个节点删除
            return deleteOrg(infoObj);
        } else if (TextUtils.equals(method, NOTIFY_moveOrg)) {//通知节点移动
            return moveOrg(infoObj);
        } else if (TextUtils.equals(method, NOTIFY_notifyDeviceStatus)) {//通知账户某设备在线状态变化
            return notifyDeviceStatus(infoObj);
        } else if (TextUtils.equals(method, NOTIFY_addDev)) {//通知增加设备
            return addDev(infoObj);
        } else if (TextUtils.equals(method, NOTIFY_modifyDev)) {//通知修改设备
            return modifyDev(infoObj);
        } else if (TextUtils.equals(method, NOTIFY_deleteDev)) {//通知多个设备删除
            return deleteDev(infoObj);
        } else if (TextUtils.equals(method, NOTIFY_moveDev)) {//通知设备移动
            return moveDev(infoObj);
        } else if (TextUtils.equals(method, NOTIFY_notifyDevChannelStatus)) {//通知账户某设备通道在线状态变化
            return notifyDevChannelStatus(infoObj);
        } else if (TextUtils.equals(method, NOTIFY_notifyPTZLockStatus)) {//通知某资源(设备或通道）锁定状态发生改变
            return notifyPTZLockStatus(infoObj);
        } else if (TextUtils.equals(method, NOTIFY_deleteUser)) {//多用户删除时的通知
            return deleteUser(infoObj);
        } else if (TextUtils.equals(method, NOTIFY_notifyUserPassword)) {//用户密码修改通知
            return notifyUserPassword(infoObj);
        } else if (TextUtils.equals(method, NOTIFY_notifyUserOverDate)) {//用户到期通知
            return notifyUserOverDate(infoObj);
        } else if (TextUtils.equals(method, NOTIFY_notifyUserState)) {//用户禁用状态修改通知
            return notifyUserState(infoObj);
        } else if (TextUtils.equals(method, NOTIFY_notifyUserRole)) {//用户角色通知（角色授权权限通知）
            return notifyUserRole(infoObj);
        } else if (TextUtils.equals(method, NOTIFY_notifySyncTime)) {//同步时间通知
            return notifySyncTime(infoObj);
        } else if (TextUtils.equals(method, NOTIFY_addUser)) {//用户添加
            return addUser(infoObj);
        } else if (TextUtils.equals(method, NOTIFY_notifyUserOnlineStatus)) {//用户上下线通知
            return notifyUserOnlineStatus(infoObj);
        } else if (TextUtils.equals(method, NOTIFY_VIDEO_SHARE_ADD)) {//视频分享生成，服务端通知
            return notifyVideoShareAdd(infoObj);
        } else if (TextUtils.equals(method, NOTIFY_VIDEO_SHARE_DEL)) {//视频分享删除，服务端通知
            return notifyVideoShareDel(infoObj);
        }
        // Reached for unknown methods and for alarm methods while unsubscribed. Unlike the
        // handlers above, it receives the whole root object rather than the info part.
        return notifyGenernalCommand(jRootObj);
    }

    /**
     * Adds the send-data command to the given object in place, replacing any existing "cmd" value,
     * and returns the object's text. Null input gives null.
     */
    public static String notifyGenernalCommand(JSONObject jRootObj) {
        if (jRootObj == null) {
            return null;
        }
        try {
            jRootObj.put(JSON_CMD,PushMessageCode.DPSDK_CMD_SENDDATATOMDL.getValue());
        } catch (JSONException e) {
            // If put fails, the exception is only printed, and the object is still returned
            // without the command.
            e.printStackTrace();
        }
        return jRootObj.toString();
    }

    /**
     * 报警消息格式转换.
     * @param jRootObj 报警请求body
     * @return 新的报警消息
     */
    public static String getAlarmString(JSONObject jRootObj) {
        if (jRootObj == null) {
            return null;
        }
            try {
                // Tags the info object itself, so every alarm field from the server is kept and
                // passed on unchanged beside "cmd".
                jRootObj.put(JSON_CMD, PushMessageCode.DPSDK_CMD_REPORT_ALARM.getValue());
            } catch (JSONException e) {
                e.printStackTrace();
            }

        return jRootObj.toString();
    }

    /**
     * @param jRootObj 消息请求body
     * @return 消息推送包含图片报警
     */
    private static String getAlarmPictureString(JSONObject jRootObj) {
        if (jRootObj == null) {
            return null;
        }
        try {
            // A new object is built rather than tagging the input, so only the three fields below
            // reach the model layer, and they arrive under new names.
            JSONObject jWriteRoot = new JSONObject();
            jWriteRoot.put(JSON_CMD, PushMessageCode.DPSDK_CMD_REPORT_ALARM_PICTURE.getValue());
            // alarmCode is renamed alarmID and picture becomes message; optString turns missing
            // fields into empty strings.
            jWriteRoot.put("alarmID",jRootObj.optString("alarmCode"));
            // optLong yields 0 when "alarmDate" is missing or cannot be read as a number.
            jWriteRoot.put("time",jRootObj.optLong("alarmDate"));
            jWriteRoot.put("message",jRootObj.optString("picture"));
            return jWriteRoot.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 通道可视域
     * @param jRootObj 可视域请求body
     */
    private static String notifyChannelVisibleArea(JSONObject jRootObj) {
        // Always null, so this notification produces no message for the model layer.
        return null;
    }

    /**
     * 设备位置变化信息
     * @param jRootObj 设备位置变化请求body
     */
    private static String notifyDevLocation(JSONObject jRootObj) {
        // Always null, so a device location change produces no message.
        return null;
    }

    /**
     * 组织节点增加
     * @param jRootObj 请求body
     * @return 组织节点增加消息
     */
    private static String addOrg(JSONObject jRootObj) {
        if (jRootObj == null) {
            return null;
        }
        JSONObject jWriteRoot = null;
        try {
            jWriteRoot = new JSONObject();
            // optString turns missing codes into empty strings rather than null, so the output
            // always has both the group and parentGroup keys.
            String orgCode = jRootObj.optString("orgCode");
            jWriteRoot.put(JSON_CMD,PushMessageCode.DPSDK_CMD_MESSAGE_ADD_ORG.getValue());
            jWriteRoot.put("group",orgCode);
            jWriteRoot.put("parentGroup",jRootObj.optString("parentCode"));
            return jWriteRoot.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 组织节点变化信息
     * @param jRootObj 组织节点变化请求body
     * @return 组织节点修改消息
     */
    private static String modifyOrg(JSONObject jRootObj) {
        if (jRootObj == null) {
            return null;
        }
        JSONObject jWriteRoot = null;
        try {
            jWriteRoot = new JSONObject();
            // Only the organization code is passed on; no other field of the input is copied.
            String orgCode = jRootObj.optString("orgCode");
            jWriteRoot.put(JSON_CMD,PushMessageCode.DPSDK_CMD_MESSAGE_MODIFY_ORG.getValue());
            jWriteRoot.put("group",orgCode);
            return jWriteRoot.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 组织被删除
     * @param jRootObj 组织删除通知
     * @return 组织删除消息，多条以SPLIT_ARRAY_SYMBOL分隔
     */
    private static String deleteOrg(JSONObject jRootObj) {
        if (jRootObj == null) {
            return null;
        }
        String strDel = "";
        try {
            // Each element of "orgs" becomes its own message object. Example: orgs with codes A
            // and B give two objects, one with group A and one with group B, joined as
            // {...A...}|{...B...}. An empty array gives an empty string.
            JSONArray orgs = jRootObj.optJSONArray("orgs");
            for (int i = 0; i < orgs.length(); i++) {
                // getJSONObject throws when an element is not an object. The catch below then
                // discards the whole batch and returns null, even for elements already converted.
                JSONObject devJson = orgs.getJSONObject(i);
                JSONObject jWriteRoot = new JSONObject();
                jWriteRoot.put(JSON_CMD,PushMessageCode.DPSDK_CMD_MESSAGE_DELETE_ORG.getValue());
                jWriteRoot.put("group",devJson.optString("orgCode"));
                strDel += jWriteRoot.toString();
                // The separator goes only between objects, so no empty piece follows the last
                // object when the result is split.
                if(i < (orgs.length() - 1)){
                    strDel += SPLIT_ARRAY_SYMBOL;
                }
            }
            return strDel;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 组织移动
     * @param jRootObj 组织移动请求body
     * @return 组织移动消息
     */
    private static String moveOrg(JSONObject jRootObj) {
        // The input is not read. Any move produces a single group-change message that carries no
        // node codes, only the command.
        JSONObject jWriteRoot = null;
        try {
            jWriteRoot = new JSONObject();
            jWriteRoot.put(JSON_CMD,PushMessageCode.DPSDK_CMD_GROUP_CHANGE.getValue());
            return jWriteRoot.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 设备状态变化信息
     * @param jRootObj 设备状态变化请求body
     * @return 设备状态变化消息
     */
    private static String notifyDeviceStatus(JSONObject jRootObj) {
        if (jRootObj == null) {
            return null;
        }
        try {
            JSONObject jWriteRoot = new JSONObject();
            jWriteRoot.put(JSON_CMD,PushMessageCode.DPSDK_CMD_DEVICE_STATUS_NOTIFY.getValue());
            // Only onlineStatus 1 maps to 1. Every other value, including a missing field read as
            // 0, maps to 2, so unknown states are reported as offline.
            jWriteRoot.put("status",jRootObj.optInt("onlineStatus") == 1 ? 1:2);//1在线 2离线
            // The value 1 marks a device-level change, as opposed to 2 for a channel-level change.
            jWriteRoot.put("notifytype",1);//设备状态1，通道状态2
            jWriteRoot.put("deviceId",jRootObj.optString("deviceCode"));
            String out = jWriteRoot.toString();
            return out;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 增加设备
     * @return 设备增加消息
     */
    private static String addDev(JSONObject jRootObj) {
        if (jRootObj == null) {
            return null;
        }
        try {
            JSONObject jWriteRoot = new JSONObject();
            jWriteRoot.put(JSON_CMD,PushMessageCode.DPSDK_CMD_MESSAGE_ADD_DEVICE.getValue());
            // The parent organization becomes "group", and the server's "code" field becomes
            // "device".
            jWriteRoot.put("group",jRootObj.optString("orgCode"));
            jWriteRoot.put("device",jRootObj.optString("code"));
            return jWriteRoot.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 修改设备
     */
    private static String modifyDev(JSONObject jRootObj) {
        if (jRootObj == null) {
            return null;
        }
        try {
            JSONObject jWriteRoot = new JSONObject();
            jWriteRoot.put(JSON_CMD,PushMessageCode.DPSDK_CMD_MESSAGE_MODIFY_DEVICE.getValue());
            String orgCode = jRootObj.optString("orgCode");
            jWriteRoot.put("newCodeId",orgCode);
            String oldOrg = jRootObj.optString("oldOrgCode");
            // Falls back to the new organization when no old one is given, so oldCodeId is filled
            // whenever orgCode is. Example: orgCode X with no oldOrgCode gives newCodeId X and
            // oldCodeId X, the same code on both sides.
            if(TextUtils.isEmpty(oldOrg)){
                oldOrg = orgCode;
            }
            jWriteRoot.put("oldCodeId",oldOrg);
            jWriteRoot.put("deviceId",jRootObj.optString("code"));
            return jWriteRoot.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 删除设备
     */
    private static String deleteDev(JSONObject jRootObj) {
        if (jRootObj == null) {
            return null;
        }
        String strDelDevice = "";
        try {
            // Uses the same batching as deleteOrg: one message per entry of "devices", joined by
            // SPLIT_ARRAY_SYMBOL. An empty array gives an empty string, and the result is null if
            // any entry cannot be read as an object.
            JSONArray devices = jRootObj.optJSONArray("devices");
            for (int i = 0; i < devices.length(); i++) {
                JSONObject devJson = devices.getJSONObject(i);
                JSONObject jWriteRoot = new JSONObject();
                jWriteRoot.put(JSON_CMD,PushMessageCode.DPSDK_CMD_MESSAGE_DELETE_DEVICE.getValue());
                jWriteRoot.put("group",devJson.optString("orgCode"));
                jWriteRoot.put("device",devJson.optString("deviceCode"));
                strDelDevice += jWriteRoot.toString();
                if(i < (devices.length() - 1)){
                    strDelDevice += SPLIT_ARRAY_SYMBOL;
                }
            }
            return strDelDevice;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 移动设备
     */
    private static String moveDev(JSONObject jRootObj) {
        if (jRootObj == null) {
            return null;
        }
        String strDelDevice = "";
        try {
            // Each moved device is reported with the modify-device command and the same keys as
            // modifyDev. Here oldCodeId has no fallback, so it is empty when an entry lacks
            // oldOrgCode.
            JSONArray devices = jRootObj.optJSONArray("devices");
            for (int i = 0; i < devices.length(); i++) {
                JSONObject devJson = devices.getJSONObject(i);
                JSONObject jWriteRoot = new JSONObject();
                jWriteRoot.put(JSON_CMD,PushMessageCode.DPSDK_CMD_MESSAGE_MODIFY_DEVICE.getValue());
                jWriteRoot.put("newCodeId",devJson.optString("orgCode"));
                jWriteRoot.put("oldCodeId",devJson.optString("oldOrgCode"));
                jWriteRoot.put("deviceId",devJson.optString("deviceCode"));
                strDelDevice += jWriteRoot.toString();
                if(i < (devices.length() - 1)){
                    strDelDevice += SPLIT_ARRAY_SYMBOL;
                }
            }
            return strDelDevice;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 设备通道在线状态
     * @param jRootObj 对应的请求数据
     * @return 通道状态变化消息
     */
    private static String notifyDevChannelStatus(JSONObject jRootObj) {
        if (jRootObj == null) {
            return null;
        }
        JSONObject jWriteRoot = null;
        try {
            jWriteRoot = new JSONObject();
            jWriteRoot.put(JSON_CMD,PushMessageCode.DPSDK_CMD_CHNL_STATUS_NOTIFY.getValue());
            // The channel is identified only by channelId. Unlike notifyDeviceStatus, no device
            // code or notifytype is added.
            jWriteRoot.put("id",jRootObj.optString("channelId"));
            // Uses the same mapping as device status: 1 stays 1, and every other value, including
            // missing, becomes 2.
            jWriteRoot.put("status",jRootObj.optInt("onlineStatus") == 1 ? 1:2);//1在线，2离线
            return jWriteRoot.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 资源锁定状态变化
     * @param jRootObj 对应的请求数据
     */
    private static String notifyPTZLockStatus(JSONObject jRootObj) {
        // Always null, so a lock-state change produces no message.
        return null;
    }

    /**
     * 多用户时删除用户
     */
    private static String deleteUser(JSONObject jRootObj) {
        // Always null, so a user deletion produces no message.
        return null;
    }

    /**
     * 用户密码修改通知
     */
    private static String notifyUserPassword(JSONObject jRootObj) {
        // The input is not read; the message holds only the password-change command.
        JSONObject jWriteRoot = null;
        try {
            jWriteRoot = new JSONObject();
            jWriteRoot.put(JSON_CMD,PushMessageCode.DPSKD_CMD_USERPSW_CHANGE.getValue());
            return jWriteRoot.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 用户到期
     */
    private static String notifyUserOverDate(JSONObject jRootObj) {
        // Always null, so user expiry produces no message.
        return null;
    }

    /**
     * 用户禁用状态修改通知
     */
    private static String notifyUserState(JSONObject jRootObj) {
        // Always null, so a change in the user's disabled state produces no message.
        return null;
    }

    /**
     * 用户角色变化
     */
    private static String notifyUserRole(JSONObject jRootObj) {
        // As in notifyUserPassword, nothing from the input is copied, and the message is only the
        // command.
        JSONObject jWriteRoot = null;
        try {
            jWriteRoot = new JSONObject();
            jWriteRoot.put(JSON_CMD,PushMessageCode.DPSDK_CMD_MESSAGE_USER_ROLE_CHANGED.getValue());
            return jWriteRoot.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 同步时间
     */
    private static String notifySyncTime(JSONObject jRootObj) {
        // Always null, so time-sync notifications produce no message.
        return null;
    }

    /**
     * 用户添加，不生成消息
     */
    private static String addUser(JSONObject jRootObj) {
        // Always null, as the comment above states for user additions.
        return null;
    }

    /**
     * 用户上下线通知
     */
    private static String notifyUserOnlineStatus(JSONObject jRootObj) {
        // Always null, so user online and offline changes produce no message.
        return null;
    }

    /**
     * 分享生成
     */
    private static String notifyVideoShareAdd(JSONObject jRootObj) {
        if (jRootObj == null) {
            return null;
        }
        try {
            // Tags the info object in place, so all share fields from the server pass through
            // beside "cmd".
            jRootObj.put(JSON_CMD, PushMessageCode.DPSDK_CMD_VIDEO_SHARE_ADD.getValue());
            return jRootObj.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 分享删除
     */
    private static String notifyVideoShareDel(JSONObject jRootObj) {
        if (jRootObj == null) {
            return null;
        }
        try {
            // Uses the same in-place tagging as notifyVideoShareAdd, but with the delete command.
            jRootObj.put(JSON_CMD, PushMessageCode.DPSDK_CMD_VIDEO_SHARE_DEL.getValue());
            return jRootObj.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }
    /**
     * Because the flag is static, it applies to all later format calls in the process. Alarm
     * bodies that were already formatted are unaffected.
     */
    public static void setSubscribeAlarm(boolean isSubscribe) {
        isSubscribeAlarmNotify = isSubscribe;
    }
}
