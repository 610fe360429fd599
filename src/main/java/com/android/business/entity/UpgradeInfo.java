/*
 * Carries a device upgrade's state: the phase, the progress, the expected restart time, an error
 * code and a dependency package version string.
 */
package com.android.business.entity;

/**
 * 设备升级信息
 */
public class UpgradeInfo extends DataInfo {

    /**设备重启预计完成时间*/
    private long restartTime = 0;
    /**当前进度*/
    private int progress;
    private UpgradeDescribe upgradeDescribe;

    /**错误码*/
    private int errorCode;
    /**返回的依赖升级包版本号*/
    private String version;


    /**
     * The phase of the upgrade: file download, upgrade, or idle. Its field stays null until
     * setUpgradeDescribe is called.
     */
    public enum UpgradeDescribe
    {
        FileDownload,
        Upgrade,
        Idle;
    }

    public long getRestartTime() {
        return restartTime;
    }

    public void setRestartTime(long restartTime) {
        this.restartTime = restartTime;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public UpgradeDescribe getUpgradeDescribe() {
        return upgradeDescribe;
    }

    public void setUpgradeDescribe(UpgradeDescribe upgradeDescribe) {
        this.upgradeDescribe = upgradeDescribe;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getVersion() {
        return version;
    }
}
