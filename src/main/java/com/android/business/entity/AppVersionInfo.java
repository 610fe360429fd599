/*
 * Holds update details for an app: the latest version, the name of the APK download, the base
 * version and the update text, each a plain string behind a getter and setter.
 */
package com.android.business.entity;

/**
 * 第三方APP 信息
 *
 */
public class AppVersionInfo extends DataInfo {
    /**最新版本号*/
    private String lastVersion;
    /**最新Apk下载地址具体名称*/
    private String apkUrl;
    /**基础版本号*/
    private String  baseVersion;
    
    //更新信息提示
    private String updateInfo;

    /**
     * Each getter returns null until its setter runs; nothing here compares version strings, so
     * ordering them is left to callers.
     */
    public String getLastVersion() {
        return lastVersion;
    }

    public void setLastVersion(String lastVersion) {
        this.lastVersion = lastVersion;
    }

    public String getApkUrl() {
        return apkUrl;
    }

    public void setApkUrl(String apkUrl) {
        this.apkUrl = apkUrl;
    }

    public String getBaseVersion() {
        return baseVersion;
    }

    public void setBaseVersion(String baseVersion) {
        this.baseVersion = baseVersion;
    }

    public String getUpdateInfo() {
        return updateInfo;
    }

    public void setUpdateInfo(String updateInfo) {
        this.updateInfo = updateInfo;
    }
}
