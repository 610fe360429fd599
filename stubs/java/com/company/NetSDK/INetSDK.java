// Stand-in for the vendor device SDK: a one-channel device that keeps one record per hour, PTZ and user accounts.
package com.company.NetSDK;

import java.lang.reflect.Field;
import java.time.LocalDateTime;
import java.time.temporal.ChronoUnit;
import java.util.HashMap;
import java.util.Map;

public class INetSDK {
    public static final int NET_INVALID_HANDLE = 4;
    public static final int NET_ILLEGAL_PARAM = 7;
    public static final int NET_USER_PWD = 100;
    private static final int CHANNELS = 1;

    private static volatile int lastError = 0;
    // handle:user -> password set on the device
    private static final Map<String, String> passwords = new HashMap<String, String>();

    public static int GetLastError() {
        return lastError;
    }

    public static void SetLastError(int error) {
        lastError = error;
    }

    /**
     * Fills out with the channel's hourly records (hh:00:00 to hh:59:59) that touch [start, end],
     * at most out.length, and writes their number into count as the native SDK does.
     */
    public static boolean QueryRecordFile(long loginHandle, int channel, int reserved, NET_TIME start, NET_TIME end,
                                          Object cardId, NET_RECORDFILE_INFO[] out, Integer count, int recordType, boolean bTime) {
        if (loginHandle == 0) {
            lastError = NET_INVALID_HANDLE;
            return false;
        }
        LocalDateTime from = toTime(start);
        LocalDateTime to = toTime(end);
        // record types 0 (all) to 10; the device keeps regular recordings only, which type 0 returns
        if (channel < 0 || channel >= CHANNELS || to.isBefore(from) || recordType < 0 || recordType > 10) {
            lastError = NET_ILLEGAL_PARAM;
            return false;
        }
        int n = 0;
        for (LocalDateTime h = from.truncatedTo(ChronoUnit.HOURS); recordType == 0 && !h.isAfter(to) && n < out.length; h = h.plusHours(1)) {
            LocalDateTime e = h.plusMinutes(59).plusSeconds(59);
            NET_RECORDFILE_INFO r = out[n++];
            r.ch = channel;
            r.size = 3600 * 64;
            r.starttime = fromTime(h);
            r.endtime = fromTime(e);
            r.filename = String.format("/mnt/sd/%s/%d/%02d.00.00-%02d.59.59.dav", h.toLocalDate(), channel, h.getHour(), h.getHour());
        }
        setInteger(count, n);
        return true;
    }

    /**
     * Accepts the move commands (0-3 up/down/left/right, 0x20-0x23 diagonals) with a speed of 1 to 8.
     */
    public static boolean SDKPTZControl(long loginHandle, int channel, int cmd, byte param1, byte param2, byte param3, boolean stop) {
        if (loginHandle == 0) {
            lastError = NET_INVALID_HANDLE;
            return false;
        }
        boolean move = (cmd >= 0 && cmd <= 3) || (cmd >= 0x20 && cmd <= 0x23);
        if (!move || channel < 0 || channel >= CHANNELS || param2 < 1 || param2 > 8) {
            lastError = NET_ILLEGAL_PARAM;
            return false;
        }
        return true;
    }

    /**
     * Operation 6 changes a user's password; the old password must match the one set before, if any.
     */
    public static boolean OperateUserInfoNew(long loginHandle, int type, USER_INFO_NEW newInfo, USER_INFO_NEW oldInfo, int waitTime) {
        if (loginHandle == 0) {
            lastError = NET_INVALID_HANDLE;
            return false;
        }
        String user = text(oldInfo.name);
        String newPwd = text(newInfo.passWord);
        if (type != 6 || user.isEmpty() || newPwd.isEmpty()) {
            lastError = NET_ILLEGAL_PARAM;
            return false;
        }
        synchronized (passwords) {
            String key = loginHandle + ":" + user;
            String current = passwords.get(key);
            if (current != null && !current.equals(text(oldInfo.passWord))) {
                lastError = NET_USER_PWD;
                return false;
            }
            passwords.put(key, newPwd);
        }
        return true;
    }

    private static String text(char[] chars) {
        int n = 0;
        while (n < chars.length && chars[n] != 0) {
            n++;
        }
        return new String(chars, 0, n);
    }

    private static LocalDateTime toTime(NET_TIME t) {
        return LocalDateTime.of(t.dwYear, t.dwMonth, t.dwDay, t.dwHour, t.dwMinute, t.dwSecond);
    }

    private static NET_TIME fromTime(LocalDateTime d) {
        NET_TIME t = new NET_TIME();
        t.dwYear = d.getYear();
        t.dwMonth = d.getMonthValue();
        t.dwDay = d.getDayOfMonth();
        t.dwHour = d.getHour();
        t.dwMinute = d.getMinute();
        t.dwSecond = d.getSecond();
        return t;
    }

    // the native SDK writes the count into the caller's Integer (JNI SetIntField)
    private static void setInteger(Integer target, int value) {
        try {
            Field f = sun.misc.Unsafe.class.getDeclaredField("theUnsafe");
            f.setAccessible(true);
            sun.misc.Unsafe unsafe = (sun.misc.Unsafe) f.get(null);
            unsafe.putInt(target, unsafe.objectFieldOffset(Integer.class.getDeclaredField("value")), value);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
