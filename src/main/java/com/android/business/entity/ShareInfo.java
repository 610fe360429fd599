/*
 * Mutable record of one share entry: the target user id and name, the owner, four permission
 * flags, an operation code, an active time and a message flag. Accessors only store and return
 * fields, with no checks or derived values.
 */
package com.android.business.entity;

/**
 * 享受共享类已分享列表   和修改权限
 *
 */
public class ShareInfo  extends DataInfo {

    /**
     * Holds an id, while userName holds a separate value that is set and read on its own.
     */
    private String user;//共享到的用户id
    private String owner;//归属者
    private boolean videoMonitor;//视频监控
    private boolean configure;//设备配置
    private boolean alarmMsg;//报警消息
    private boolean videoRecord;//录像记录
    private int opreation;//0共享  1取消共享 2修改共享
    /**
     * A long with no unit fixed by this class; it reads 0 until set.
     */
    private long activeTime;
    private boolean ifMessage;//是否消息提示
    private String userName;

    public void setUser(String user) {
        this.user = user;
    }

    public String getUser() {
        return user;
    }

    public void setOwner(String owner) {
        this.owner = owner;
    }

    public String getOwner() {
        return owner;
    }

    public void setVideoMonitor(boolean videoMonitor) {
        this.videoMonitor = videoMonitor;
    }

    /**
     * The boolean getters other than isIfMessage use a get prefix, so bean-style tools see a
     * different property form for them.
     */
    public boolean getVideoMonitor() {
        return videoMonitor;
    }

    public void setConfigure(boolean configure) {
        this.configure = configure;
    }

    public boolean getConfigure() {
        return configure;
    }

    public void setAlarmMsg(boolean alarmMsg) {
        this.alarmMsg = alarmMsg;
    }

    public boolean getAlarmMsg() {
        return alarmMsg;
    }

    public void setVideoRecord(boolean videoRecord) {
        this.videoRecord = videoRecord;
    }

    public boolean getVideoRecord() {
        return videoRecord;
    }

    public void setOpreation(int opreation) {
        this.opreation = opreation;
    }

    public int getOpreation() {
        return opreation;
    }

    public void setActiveTime(long activeTime) {
        this.activeTime = activeTime;
    }

    public long getActiveTime() {
        return activeTime;
    }

    public boolean isIfMessage() {
        return ifMessage;
    }

    public void setIfMessage(boolean ifMessage) {
        this.ifMessage = ifMessage;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
