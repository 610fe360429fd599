/*
 * Models one picture or video shown in a folder list: its folder id, name, modification time, full
 * path, duration, check state, item type and view type. Each field has a getter and setter, and
 * changeCheckStatus is the one method with logic. The int constants give the view and file type
 * values, and the two annotations only label ints meant to hold them.
 */
package com.android.business.entity;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** 文件夹中具体文件存储实体类 */
public class FileDataInfo extends DataInfo {

    /** 当前 View 的类型 */
    @Retention(RetentionPolicy.SOURCE)
    public @interface ViewType {}
    /**
     * With SOURCE retention the ViewType annotation is dropped at compile time and declares no
     * value set, so nothing checks that viewType holds VIEW_NORMAL or VIEW_OBVIOUS.
     */
    public static final int VIEW_NORMAL = 0x00; //正常样式
    public static final int VIEW_OBVIOUS = 0x01; //大样式

    /** 当前文件类型 */
    @Retention(RetentionPolicy.SOURCE)
    public @interface FileType {}
    /**
     * The values 0x01 and 0x10 are distinct bits. No field here is typed with FileType, so nothing
     * restricts an int to these two values.
     */
    public static final int ITEM_PICTURE = 0x01; //图片格式
    public static final int ITEM_VIDEO = 0x10;  //视频格式

    private long headerId; //该文件夹 id
    private String strFileName; //该文件名
    private String strModifyTime; //修改时间
    private String strFilePath; //图片或视频文件全路径
    private boolean isChecked; //是否已选;
    private String strVideoDuration; //视频时长
    private int itemType; //文件样式
    private @ViewType int viewType; //View 类型

    public long getHeaderId() {
        return headerId;
    }

    public void setHeaderId(long headerId) {
        this.headerId = headerId;
    }

    public String getStrFileName() {
        return strFileName;
    }

    public void setStrFileName(String strFileName) {
        this.strFileName = strFileName;
    }

    public String getStrModifyTime() {
        return strModifyTime;
    }

    public void setStrModifyTime(String strModifyTime) {
        this.strModifyTime = strModifyTime;
    }

    public String getStrFilePath() {
        return strFilePath;
    }

    public void setStrFilePath(String strFilePath) {
        this.strFilePath = strFilePath;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public String getStrVideoDuration() {
        return strVideoDuration;
    }

    public void setStrVideoDuration(String strVideoDuration) {
        this.strVideoDuration = strVideoDuration;
    }

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public @ViewType int getViewType() {
        return viewType;
    }

    public void setViewType(@ViewType int viewType) {
        this.viewType = viewType;
    }

    /**
     * Flips the selection, so false becomes true and two calls restore the original state; use
     * setChecked to force a specific value.
     */
    public void changeCheckStatus(){
        isChecked = !isChecked;
    }
}
