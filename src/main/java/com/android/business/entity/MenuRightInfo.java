/*
 * Holds two string lists, one for granted menu rights and one for forbidden ones. The setters keep
 * the caller's list reference, so later changes to that list show through the getters, and an
 * unset list reads null.
 */
package com.android.business.entity;

import java.util.List;

public class MenuRightInfo extends DataInfo {


    private List<String> menuRights;
    private List<String> menuForbiden;

    public void setMenuRights(List<String> menuRights) {
        this.menuRights = menuRights;
    }

    public List<String>  getMenuRights() {
        return menuRights;
    }

    public void setMenuForbiden(List<String> menuForbiden) {
        this.menuForbiden = menuForbiden;
    }

    public List<String> getMenuForbiden() {
        return menuForbiden;
    }


}
