/*
 * Mutable description of one menu entry: its code and name, two icon strings and two path strings,
 * visibility and data-scope flags, a sort value, an authorization flag and the subsystem it
 * belongs to. Every member is a plain getter or setter with no validation or derived values, so
 * the object stores exactly what callers put in.
 */
package com.android.business.entity;

public class MenuItem extends DataInfo {
    private String menuCode;//菜单编码
    private String menuName;//菜单名称
    private String menuIcon1;//菜单灰白
    private String menuIcon2;//菜单彩色

    private String menuPath1;//菜单路径
    private String menuPath2;//菜单路径

    /**
     * Held as a boolean, so the 1/0 form named in the comment maps to true/false here.
     */
    private boolean isMenu;//是否是显示菜单 1 显示,0 隐藏
    private boolean isDataScope;// 1=是数据菜单；0=否数据菜单
    private int sort;//排序
    /**
     * Starts false, so an item counts as unauthorized until setHasAuth(true) is called.
     */
    private boolean hasAuth = false;//是否有权限
    private String subSystemCode;//子系统编号
    private String systemName;

    public String getMenuCode() {
        return menuCode;
    }

    public void setMenuCode(String menuCode) {
        this.menuCode = menuCode;
    }

    public String getMenuName() {
        return menuName;
    }

    public void setMenuName(String menuName) {
        this.menuName = menuName;
    }

    public String getMenuIcon1() {
        return menuIcon1;
    }

    public void setMenuIcon1(String menuIcon1) {
        this.menuIcon1 = menuIcon1;
    }

    public String getMenuIcon2() {
        return menuIcon2;
    }

    public void setMenuIcon2(String menuIcon2) {
        this.menuIcon2 = menuIcon2;
    }

    public String getMenuPath1() {
        return menuPath1;
    }

    public void setMenuPath1(String menuPath1) {
        this.menuPath1 = menuPath1;
    }

    public String getMenuPath2() {
        return menuPath2;
    }

    public void setMenuPath2(String menuPath2) {
        this.menuPath2 = menuPath2;
    }

    /**
     * The boolean accessors use the is/set form on the bare property name, so setMenu and
     * setDataScope write isMenu and isDataScope.
     */
    public boolean isMenu() {
        return isMenu;
    }

    public void setMenu(boolean menu) {
        isMenu = menu;
    }

    public boolean isDataScope() {
        return isDataScope;
    }

    public void setDataScope(boolean dataScope) {
        isDataScope = dataScope;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public String getSubSystemCode() {
        return subSystemCode;
    }

    public void setSubSystemCode(String subSystemCode) {
        this.subSystemCode = subSystemCode;
    }

    public String getSystemName() {
        return systemName;
    }

    public void setSystemName(String systemName) {
        this.systemName = systemName;
    }

    public boolean isHasAuth() {
        return hasAuth;
    }

    public void setHasAuth(boolean hasAuth) {
        this.hasAuth = hasAuth;
    }
}
