/*
 * Mutable holder for one tab tip: the text to show, whether a number background is drawn, whether
 * the icon stays when its tab is selected, the owning tab and tag, and a font size in pixels. Each
 * setter only stores a field and each getter returns it, with no checks, so unset ints read 0 and
 * unset strings read null.
 */
package com.android.business.entity;

public class MainTipEvent extends  DataInfo{
    private String count;   //显示信息
    private boolean isShowNumber;//是否显示数据背景
    private boolean isSelectNotHide;//是否要选中的时候隐藏图标要显示一个白色的数据背景
    private int tabItemID;//标记属于哪个Tab
    private int textSizePx;//字体大小

    public void setCount(String count) {
        this.count = count;
    }

    /**
     * The count is held as a String, so it carries whatever text the caller put there rather than
     * a computed number.
     */
    public String getCount() {
        return count;
    }

    private String tagName;//区分是哪个标签对应的

    public void setTagName(String  tagName) {
        this.tagName = tagName;
    }

    public String getTagName() {
        return tagName;
    }

    public void setIsShowNumber(boolean isShowNumber) {
        this.isShowNumber = isShowNumber;
    }

    public boolean getIsShowNumber() {
        return isShowNumber;
    }

    public void setIsSelectNotHide(boolean isSelectNotHide) {
        this.isSelectNotHide = isSelectNotHide;
    }

    public boolean getIsSelectNotHide() {
        return isSelectNotHide;
    }

    public void setTabItemID(int tabItemID) {
        this.tabItemID = tabItemID;
    }

    public int getTabItemID() {
        return tabItemID;
    }


    public void setTextSizePx(int textSizePx) {
        this.textSizePx = textSizePx;
    }

    public int getTextSizePx() {
        return textSizePx;
    }
}
